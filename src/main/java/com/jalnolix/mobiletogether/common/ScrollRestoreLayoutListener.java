/*
 * Restores scroll positions that were recorded in the activity's pendingViews, where each entry
 * maps a container key to whether the bottom should be kept. The listener removes itself first, so
 * later layouts don't run it again. Each container that is found and has a child is scrolled to
 * that child's top or bottom; the same position is set again in a posted runnable, and then all
 * entries are cleared.
 */
package com.jalnolix.mobiletogether.common;

import android.view.ViewTreeObserver;

class ScrollRestoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MobileTogetherWorkingActivity activity;

    @Override
    public void onGlobalLayout() {

        activity.getContentLayout().getViewTreeObserver().removeOnGlobalLayoutListener(this);

        for (int i = 0; i < activity.pendingViews.size(); ++i) {

            final FixedHeightScrollView scrollPane = activity.findContainerForKey(activity.pendingViews.keyAt(i));
            if (scrollPane == null || scrollPane.getChildCount() <= 0)
                continue;
            final boolean keepBottom = (Boolean) activity.pendingViews.valueAt(i);
            final int scrollY = keepBottom ? scrollPane.getChildAt(0).getBottom() : scrollPane.getChildAt(0).getTop();
            scrollPane.setScrollY(scrollY);
            scrollPane.post(new ScrollYRunnable(this, scrollPane, scrollY));
        }
        activity.pendingViews.clear();
    }

    ScrollRestoreLayoutListener(MobileTogetherWorkingActivity activity) {
        this.activity = activity;
    }
}
