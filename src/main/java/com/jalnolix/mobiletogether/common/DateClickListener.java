/*
 * Handles a click on a date control: the clicked view goes into the activity's first initial
 * layout, and the date picker opens only if the activity allows a refresh; otherwise any pending
 * changes are handled.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class DateClickListener implements View.OnClickListener {
	final MobileTogetherWorkingActivity activity;

	DateClickListener(MobileTogetherWorkingActivity activity_) {
		activity= activity_;
	}

	@Override
	public void onClick(View v) {
		activity.initialLayouts[0].view= v;
		if (!activity.canRefresh(activity.initialLayouts)) {
			activity.LogW("IGNORE onClick Date");
			if (activity.hasPendingChanges())
				MobileTogetherWorkingActivity.getChangeHandler(activity).handlePendingChanges();
			return;
		}

		activity.showDatePicker(activity.initialLayouts[0].view);

	}
}
