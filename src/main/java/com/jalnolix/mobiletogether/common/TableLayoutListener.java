package com.jalnolix.mobiletogether.common;

import android.view.ViewTreeObserver;

/**
 * Listener for ViewTreeObserver.OnGlobalLayoutListener.
 *
 * The global layout state and/or visibility of views in the view tree has changed
 */
class TableLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    @Override
    public void onGlobalLayout() {
        // Unregisters first, so the height update runs once per registration rather than on every
        // later layout pass.
        host.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Measure the execution time of the table height update
        MobileTogetherActivityBase.MeasureExecutionTimeSectionBegin("OnAfterChangedInfoset => SetTableScrollableAreaHeightFromPageHeight 2");
        // Runs only after a global layout pass, so the page height read here reflects laid-out
        // views.
        host.activity.setTableScrollableAreaHeightFromPageHeight(host.activity.getPageHeight(), false);
        MobileTogetherActivityBase.MeasureExecutionTimeSectionEnd();
    }

    final WorkingLayoutRunnable host;

    TableLayoutListener(WorkingLayoutRunnable host) {
        this.host = host;
    }
}
