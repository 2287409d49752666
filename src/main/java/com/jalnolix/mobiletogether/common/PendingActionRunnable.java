/*
 * Runs 100 ms after a layout. It scrolls to the focused control once more and clears the
 * activity's focus id list. If the activity was paused while loading, it clears that flag and
 * starts an async task that handles the remaining actions.
 */
package com.jalnolix.mobiletogether.common;

class PendingActionRunnable implements Runnable
{
    final GlobalLayoutListener parent;
    final WorkingScrollView item;

    @Override
    public void run()
    {
        parent.activity.scrollToFocusedControl(item);
        if (!(parent.activity.focusIds == null))
        {
            parent.activity.focusIds = null;
        }
        MobileTogetherWorkingActivity activity = parent.activity;
        if (activity.isLoadingData)
        {
            // The flag is cleared before the task starts, so another run of this runnable does not
            // start action handling a second time.
            activity.isLoadingData = false;
            activity.LogI("Continue action handling after ScrollPageToControls");
            parent.activity.onExecuteAsyncTask(new MobileTogetherAsyncTask(parent.activity, ServerRequestType.k_nHandleActions));
        }
    }

    PendingActionRunnable(GlobalLayoutListener globalLayoutListener, WorkingScrollView scrollView)
    {
        parent = globalLayoutListener;
        item = scrollView;
    }
}
