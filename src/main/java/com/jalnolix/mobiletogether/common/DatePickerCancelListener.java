/*
 * When the date picker dialog is cancelled, asks the activity to check whether its timers and
 * actions should continue.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class DatePickerCancelListener implements DialogInterface.OnCancelListener {
	final MobileTogetherWorkingActivity activity;

	DatePickerCancelListener(MobileTogetherWorkingActivity activity_) {
		activity= activity_;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.checkTimersAndActionsToContinue();

	}
}
