/*
 * On cancel, dismisses the dialog if there is one and then has the working activity check which
 * timers and actions should continue.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class TimersCancelListener implements DialogInterface.OnCancelListener {

    final MobileTogetherWorkingActivity activity;

    @Override
    public void onCancel(DialogInterface dialog) {
        if (dialog != null)
            dialog.dismiss();
        activity.checkTimersAndActionsToContinue();
    }

    TimersCancelListener(MobileTogetherWorkingActivity activity) {
        this.activity = activity;
    }
}
