package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class DatePickerCancelClickListener implements DialogInterface.OnClickListener {
	final MobileTogetherWorkingActivity activity;

	DatePickerCancelClickListener(MobileTogetherWorkingActivity activity_) {
		activity= activity_;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// handle only Cancel
		if (which == DialogInterface.BUTTON_NEGATIVE) {
			// The chosen date is reset to -1/-1/-1 only when the date picker's control id is 0. Otherwise
			// the current choice is kept.
			boolean reverted= (MobileTogetherWorkingActivity.getDatePickerControlId(activity) == 0);
			if (reverted) {
				// dialog was cancelled: revert everything to default
				activity.GetApi().setChosenDate(-1, -1, -1);
			}
			// Runs for both outcomes, so timers and actions continue either way.
			activity.checkTimersAndActionsToContinue();

			// Removing managed dialog 18 makes the next showDialog rebuild it through
			// onCreateDialog.
			activity.removeDialog(MobileTogetherActivityBase.DATE_DIALOG_ID);
		}
	}
}
