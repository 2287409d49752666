package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

/**
 * The Yes of dialog 29: merges the server configuration from the URL into the settings, then
 * leaves the splash screen through finishAndStart(true).
 */
class SplashYesClickListener implements DialogInterface.OnClickListener {
   final MobileTogetherSplashScreenActivity activity;
   SplashYesClickListener(MobileTogetherSplashScreenActivity activity) {
      this.activity = activity;
   }
   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      MobileTogetherSplashScreenActivity.applyServerConfigMerge(this.activity, MobileTogetherActivityBase.getSettings());
      this.activity.finishAndStart(true);
   }
}
