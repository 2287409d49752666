/*
 * Click handler for a time control. It records the clicked view in the first initial-layout slot,
 * then opens the time picker for that view when canRefresh allows. Otherwise it logs the ignored
 * click and hands any pending changes to the change handler.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class TimeClickListener implements View.OnClickListener {
    final MobileTogetherWorkingActivity activity;

    @Override
    public void onClick(View view) {
        activity.initialLayouts[0].view = view;
        if (activity.canRefresh(activity.initialLayouts))
            activity.showTimePicker(activity.initialLayouts[0].view);
        else {
            activity.LogW("IGNORE onClick Time");

            if (activity.hasPendingChanges()) {
                MobileTogetherWorkingActivity.getChangeHandler(activity).handlePendingChanges();
            }
        }
    }

    TimeClickListener(MobileTogetherWorkingActivity activity) {
        this.activity = activity;
    }
}
