/*
 * One-shot global layout listener. It unregisters itself, relayouts the group when scrolling is
 * requested and allowed, then always reapplies the activity's current layout state.
 */
package com.jalnolix.mobiletogether.common;

import android.view.ViewTreeObserver;

class RelayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final LayoutRunnable holder;

    /* package */ RelayoutListener(LayoutRunnable holder)
    {
        this.holder = holder;
    }

    public void onGlobalLayout()
    {
        // Removal comes first so later layout passes, including any this call triggers, do not run
        // it again.
        this.holder.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.holder.shouldScroll && MobileTogetherWorkingActivity.getCurrentInstance().canRelayout())
        {
            this.holder.activity.relayoutGroup();
        }
        this.holder.activity.applyLayoutState(this.holder.activity.getLayoutState(), true);
    }

}
