/*
 * Handles a click on a radio button: it records the view, and if no refresh is allowed it logs,
 * handles pending changes and stops. Otherwise it looks up the control id of the view that holds
 * after the refresh and passes the click on to the activity.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class RadioClickListener implements View.OnClickListener {
	final MobileTogetherWorkingActivity activity;

	RadioClickListener(MobileTogetherWorkingActivity activity_) {
		activity= activity_;
	}

	@Override
	public void onClick(View v) {
		activity.initialLayouts[0].view= v;
		if (!activity.canRefresh(activity.initialLayouts)) {
			activity.LogW("IGNORE onClick RadioButton");
			if (activity.hasPendingChanges())
				MobileTogetherWorkingActivity.getChangeHandler(activity).handlePendingChanges();
			return;
		}
		// The view is read again because canRefresh receives the array and may replace it.
		final View viewAfterRefresh= activity.initialLayouts[0].view;
		final Long gPathIdAfterRefresh= activity.controlRegistry
				.get(viewAfterRefresh);
		// Views not in the control registry are ignored.
		if (gPathIdAfterRefresh != null)
			activity.handleRadioButtonClick(gPathIdAfterRefresh,
					viewAfterRefresh);
	}
}
