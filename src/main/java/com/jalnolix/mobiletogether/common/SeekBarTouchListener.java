/*
 * At the start of a drag it sets tracking, resets lastProgress to -1 and posts a
 * ProgressUpdateRunnable after delay milliseconds. When the drag ends it clears tracking and
 * reports the final progress unless it equals lastProgress.
 */
package com.jalnolix.mobiletogether.common;

import android.widget.SeekBar;

class SeekBarTouchListener extends SeekBarListener
{
	long lastProgress = -1;
	boolean tracking = false;
	final MobileTogetherWorkingActivity activity;
	long delay;
	SeekBarTouchListener(MobileTogetherWorkingActivity activity, long delay)
	{
		super(activity);
		this.activity = activity;
		this.delay = delay;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		tracking = true;
		lastProgress = -1;
		seekBar.postDelayed(new ProgressUpdateRunnable(this, (RangeSeekBar)seekBar, this), delay);	  
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		tracking = false;

		if (seekBar.getProgress() != lastProgress)
		{
			updateProgress(seekBar, seekBar.getProgress());
		}

	}




}
