/*
 * Sets the scroll view's vertical offset to the stored value when run; the owning listener is
 * stored but not read here.
 */
package com.jalnolix.mobiletogether.common;

class ScrollYRunnable implements Runnable
{
	final ScrollRestoreLayoutListener owner;
	final FixedHeightScrollView scrollView;
	final int scrollY;

	ScrollYRunnable(ScrollRestoreLayoutListener owner, FixedHeightScrollView scrollView, int scrollY)
	{
		this.owner = owner;
		this.scrollView = scrollView;
		this.scrollY = scrollY;
	}

	@Override
	public void run()
	{
		scrollView.setScrollY(scrollY);
	}

}
