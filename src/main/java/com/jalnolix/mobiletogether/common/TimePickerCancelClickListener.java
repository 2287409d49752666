package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class TimePickerCancelClickListener implements DialogInterface.OnClickListener {
    final MobileTogetherWorkingActivity activity;

    TimePickerCancelClickListener(MobileTogetherWorkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int button/*ok == -1, cancel == -2*/) {
        // Dialog 19 is removed for either button.
        activity.removeDialog(MobileTogetherActivityBase.TIME_DIALOG_ID);
        // Only the negative button aborts. It aborts the current action only when the time picker's
        // control id is 0. Pending timers and actions then resume.
        if(button == DialogInterface.BUTTON_NEGATIVE) {
            if (MobileTogetherWorkingActivity.getTimePickerControlId(activity) == 0) {
                activity.GetApi().setChosenTime(-1, -1);
            }
            activity.checkTimersAndActionsToContinue();
        }
    }
}
