/*
 * Runs once after the next layout pass and scrolls the activity's scroll view to the focused
 * control three times: immediately, then in a message posted to the view, then again 100 ms later.
 * The delayed PendingActionRunnable also resumes paused action handling.
 */
package com.jalnolix.mobiletogether.common;

import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final MobileTogetherWorkingActivity activity;

    @Override
    public void onGlobalLayout()
    {
        WorkingScrollView workingScrollView = activity.getScrollView();
        ViewTreeObserver observer = workingScrollView.getViewTreeObserver();
        // The listener removes itself first, so it fires for one layout only and not for every
        // later layout.
        observer.removeOnGlobalLayoutListener(this);
        activity.scrollToFocusedControl(workingScrollView);
        workingScrollView.post(new ScrollToFocusRunnable(this, workingScrollView));
        workingScrollView.postDelayed(new PendingActionRunnable(this, workingScrollView), 100);
    }

    GlobalLayoutListener(MobileTogetherWorkingActivity mobileTogetherWorkingActivity)
    {
        activity = mobileTogetherWorkingActivity;
    }
}
