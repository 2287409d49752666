/*
 * Turns seek bar movement into integer changes for the working activity. Before
 * handleIntegerChange runs, each update checks that the bar is enabled, that it has a nonzero id
 * and that a refresh is allowed. When a refresh is refused, the value goes to the change handler
 * if changes are pending. The static updatingSeekBarProgress flag guards onProgressChanged against
 * nested calls.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;
import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    void updateProgress(SeekBar view, int value)
    {
        if (!view.isEnabled())
        {
            return;
        }

        long id = this.activity.controlRegistry.getViewId(view);

        // An id of 0 is treated as no control and ends the update.
        if (id == 0)
        {
            return;
        }

        // Staging the view in slot 0 lets canRefresh inspect it and possibly replace it; the id is
        // then taken from the view read back.
        activity.initialLayouts[0].view = view;

        if (!activity.canRefresh(activity.initialLayouts))
        {
            this.activity.LogW("IGNORE updateProgress");

            if (this.activity.hasPendingChanges())
            {
                MobileTogetherWorkingActivity.getChangeHandler(this.activity).setProgress(value);
            }

            return;
        }

        View actionView = this.activity.initialLayouts[0].view;
        long actionId = this.activity.controlRegistry.getViewId(actionView);
        this.activity.handleIntegerChange(actionId, actionView, value);
    }

    public void onProgressChanged(SeekBar view, int progress, boolean fromUser)
    {
        // the flag keeps progress changes caused by this update from re-entering
        if (!MobileTogetherWorkingActivity.updatingSeekBarProgress && activity.isBusy())
        {
            MobileTogetherWorkingActivity.updatingSeekBarProgress = true;

            updateProgress(view, progress);

            MobileTogetherWorkingActivity.updatingSeekBarProgress = false;
        }
    }

    final MobileTogetherWorkingActivity activity;

    /* package */ SeekBarListener(MobileTogetherWorkingActivity activity)
    {
        this.activity = activity;
    }

    public void onStartTrackingTouch(SeekBar view)
    {
    }

    public void onStopTrackingTouch(SeekBar view)
    {
    }

}
