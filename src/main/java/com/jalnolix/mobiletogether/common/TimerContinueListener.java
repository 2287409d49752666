/*
 * Dialog button handler that closes the dialog, if there is one, and then has the activity check
 * which timers and actions should continue.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class TimerContinueListener implements DialogInterface.OnClickListener
{
    final MobileTogetherWorkingActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (!(dialog == null))
        {
            dialog.dismiss();
        }
        activity.checkTimersAndActionsToContinue();
    }

    TimerContinueListener(MobileTogetherWorkingActivity mobileTogetherWorkingActivity)
    {
        activity = mobileTogetherWorkingActivity;
    }
}
