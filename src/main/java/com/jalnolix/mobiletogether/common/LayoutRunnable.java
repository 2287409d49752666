/*
 * Requests a new layout of the working scroll view, then registers a RelayoutListener built from
 * this runnable on the view's tree observer, so the listener can read the activity, view and
 * scroll flag once layout runs.
 */
package com.jalnolix.mobiletogether.common;

class LayoutRunnable implements Runnable
{
	final MobileTogetherWorkingActivity activity;
	final WorkingScrollView view;
	final boolean shouldScroll;

	@Override
	public void run()
	{
		view.requestLayout();
		view.getViewTreeObserver().addOnGlobalLayoutListener(new RelayoutListener(this));
	}

	LayoutRunnable(MobileTogetherWorkingActivity a, WorkingScrollView b, boolean z)
	{
		activity = a;
		view = b;
		shouldScroll = z;
	}
}
