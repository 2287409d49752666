/*
 * Filters touches for the working activity: returning true swallows the event, while false lets
 * the view handle it. Every event resets the static preventScroll flag. A press on a spinner is
 * swallowed when the activity is busy, refuses a refresh or swaps the staged view. A release on
 * any view is swallowed while changes are pending or the activity is busy. All other actions pass
 * through.
 */
package com.jalnolix.mobiletogether.common;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

class WorkingTouchListener implements View.OnTouchListener
{
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        MobileTogetherActivityBase.LogD("MobileTogetherWorkingActivity",
                "getActionHandlingOnTouchListener - onTouch: " + MotionEvent
                        .actionToString(motionEvent.getAction()));

        MobileTogetherWorkingActivity.preventScroll = false;

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && view != null &&
                view instanceof Spinner) {
            activity.initialLayouts[0].view = view;

            if (activity.isBusy() ||
                    !activity.canRefresh(activity.initialLayouts) ||
                    activity.initialLayouts[0].view != view) {
                activity.LogW("IGNORE onTouch1 - " + view.getClass().getSimpleName());

                // Returning true means the spinner's own touch handling never sees this press.
                return true;
            }
        }
        else if (motionEvent.getAction() == MotionEvent.ACTION_UP)
        {
            if (activity.hasPendingChanges() || activity.isBusy())
            {
                activity.LogW("IGNORE onTouch2 - " + view.getClass().getSimpleName());

                return true;
            }
        }

        return false;
    }

    final MobileTogetherWorkingActivity activity;

    /* package */ WorkingTouchListener(MobileTogetherWorkingActivity activity)
    {
        this.activity = activity;
    }
}
