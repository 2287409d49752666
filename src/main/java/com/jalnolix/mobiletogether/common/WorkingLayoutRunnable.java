package com.jalnolix.mobiletogether.common;

import android.view.View;

/**
 * Requests a layout of the view, then registers a TableLayoutListener to run after the next global
 * layout. Each run adds a new listener.
 */
@SuppressWarnings("synthetic-access")
class WorkingLayoutRunnable implements Runnable 
{
	final MobileTogetherWorkingActivity activity;
	final View view;

	@Override
	public void run() 
	{	
		// Force a layout pass of the view.
		view.requestLayout();

		// Get notified when the layout is done.
		view.getViewTreeObserver().addOnGlobalLayoutListener(new TableLayoutListener(this));
	}
	
	WorkingLayoutRunnable(MobileTogetherWorkingActivity _activity, View _view)
	{
		this.activity = _activity;
		this.view = _view;
	}

}
