/*
 * Cancels the dialog and then calls the splash screen's finishAndStart(true), so the dialog is
 * closed before the splash activity finishes and starts its follow-up.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class SplashDismissClickListener implements DialogInterface.OnClickListener {
   final MobileTogetherSplashScreenActivity activity;

   SplashDismissClickListener(MobileTogetherSplashScreenActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
      this.activity.finishAndStart(true);
   }
}
