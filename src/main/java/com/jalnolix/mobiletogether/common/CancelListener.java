package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

/**
 * Listener for the cancel event of a dialog. Dismisses the dialog and lets
 * pending timers and actions continue.
 */
class CancelListener
        implements DialogInterface.OnCancelListener
{
    final MobileTogetherWorkingActivity activity;

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // A null dialog is tolerated; timers and actions are still checked.
        if (dialog != null) {
            dialog.dismiss();
        }
        this.activity.checkTimersAndActionsToContinue();
    }

    CancelListener(
            final MobileTogetherWorkingActivity activity
    )
    {
        this.activity = activity;
    }
}
