/*
 * Dialog button handler that cancels its dialog. When the app has a solution configured and the
 * owning activity is the splash screen, it also finishes that activity.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
  final MobileTogetherActivityBase activity;
  @Override
  public void onClick( DialogInterface dialog, int id )
  {
    dialog.cancel();
    if ( AppConfigBase.getInstance().hasSolution() && activity instanceof MobileTogetherSplashScreenActivity )
      activity.finish();
  }
  CancelDialogClickListener( MobileTogetherActivityBase activity )
  {
    super();
    this.activity = activity;
  }
}
