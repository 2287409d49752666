/*
 * Routes a checkbox click to the working activity. The clicked view is staged in the first
 * initial-layout slot, and the activity decides whether a refresh may run.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class CheckBoxControlClickListener implements View.OnClickListener
{
    final MobileTogetherWorkingActivity activity;

    /* package */ CheckBoxControlClickListener(MobileTogetherWorkingActivity activity)
    {
        this.activity = activity;
    }


    public void onClick(View view)
    {

        activity.initialLayouts[0].view = view;

        // When the refresh is refused, the click is dropped and any pending changes are flushed
        // through the change handler instead.
        if (!activity.canRefresh(activity.initialLayouts))
        {

            activity.LogW("IGNORE onClick CheckBox");
            if (activity.hasPendingChanges())
            {
                MobileTogetherWorkingActivity.getChangeHandler(activity).handlePendingChanges();
            }

            return;
        }

        // The slot is read back rather than using the clicked view, so a view that canRefresh put
        // there is the one handled. A view missing from the registry yields null and is ignored.
        View actionView =  activity.initialLayouts[0].view;

        Long id = activity.controlRegistry.get(actionView);

        if (id != null) {

            activity.handleCheckBoxClick(id, actionView);
        }

    }
}
