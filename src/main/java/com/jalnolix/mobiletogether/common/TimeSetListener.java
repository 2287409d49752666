/*
 * Time picker callback that passes the chosen hour and minute, with the control from
 * getTimePickerControl, to onTimePicked. It then removes the managed time dialog, so the next
 * showing builds it afresh.
 */
package com.jalnolix.mobiletogether.common;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final MobileTogetherWorkingActivity activity;

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        MobileTogetherWorkingActivity.onTimePicked(activity, MobileTogetherWorkingActivity.getTimePickerControl(activity), hourOfDay, minute);
        activity.removeDialog(MobileTogetherActivityBase.TIME_DIALOG_ID);
    }

    TimeSetListener(MobileTogetherWorkingActivity activity) {
        this.activity = activity;
    }
}
