/*
 * Runnable that applies a stored position as offset progress to a RangeSeekBar and ignores any
 * other view. The long position is cast to int, so values outside the int range wrap.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

@SuppressWarnings("synthetic-access")
class ViewPositionRunnable implements Runnable 
{
	final MobileTogetherWorkingActivity activity;
	final View view;
	final long position;

	@Override
	public void run() 
	{       				
		if (view instanceof RangeSeekBar)
		{
			RangeSeekBar slider = (RangeSeekBar)view;
			slider.setOffsetProgress((int) position);
		}
	}

	ViewPositionRunnable(MobileTogetherWorkingActivity _activity, View _view, long _position)
	{
		this.activity = _activity;
		this.view = _view;
		this.position = _position;
	}	
}
