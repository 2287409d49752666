/*
 * Passes a date chosen in the picker, together with the activity's date picker control, to the
 * working activity. It then removes the managed date dialog so it is rebuilt on next use.
 */
package com.jalnolix.mobiletogether.common;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickerListener implements DatePickerDialog.OnDateSetListener
{
    final MobileTogetherWorkingActivity activity;

    DatePickerListener (MobileTogetherWorkingActivity activity) {
		this.activity = activity;
	}
    
    @Override
    public void onDateSet (DatePicker picker, int year, int month, int day) {

    	// The month arrives zero-based from DatePickerDialog (January is 0) and is passed on
    	// unchanged.
    	MobileTogetherWorkingActivity.onDatePicked(activity, MobileTogetherWorkingActivity.getDatePickerControl(activity), year, month, day);
		activity.removeDialog(MobileTogetherActivityBase.DATE_DIALOG_ID);
    }
}
