/*
 * Runs later to have the layout listener's activity scroll the given scroll view to its focused
 * control.
 */
package com.jalnolix.mobiletogether.common;

class ScrollToFocusRunnable implements Runnable {

    final GlobalLayoutListener listener;
    final WorkingScrollView scrollView;

    @Override
    public void run() {
        listener.activity.scrollToFocusedControl(scrollView);
    }

    ScrollToFocusRunnable(GlobalLayoutListener listener, WorkingScrollView scrollView) {
        this.listener = listener;
        this.scrollView = scrollView;
    }
}
