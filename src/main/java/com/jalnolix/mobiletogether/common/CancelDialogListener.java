/*
 * Dialog button handler that cancels the dialog. It also finishes the activity, but only when a
 * solution is configured and the activity is the splash screen.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final MobileTogetherActivityBase activity;

    CancelDialogListener(MobileTogetherActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();

        if(AppConfigBase.getInstance().hasSolution() && this.activity instanceof MobileTogetherSplashScreenActivity) {
            this.activity.finish();
        }
    }
}
