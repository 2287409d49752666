/*
 * Polls a RangeSeekBar while it is being tracked. Each run passes a progress that differs from the
 * owner's lastProgress to updateProgress, and while state.tracking holds it posts a fresh copy of
 * itself after state.delay.
 */
package com.jalnolix.mobiletogether.common;

class ProgressUpdateRunnable implements Runnable
{
	final SeekBarTouchListener owner;

	RangeSeekBar progressBar;
	SeekBarTouchListener state;

	@Override
	public void run()
	{
		// For example, a progress that stays at 5 over several runs is reported only once.
		if (progressBar != null && progressBar.getProgress() != owner.lastProgress)
		{
			owner.lastProgress = progressBar.getProgress();
			owner.updateProgress(progressBar, progressBar.getProgress());
		}

		if (progressBar != null && state != null)
		{
			if (state.tracking)
			{
				progressBar.postDelayed(new ProgressUpdateRunnable(owner, progressBar, state), state.delay);
			}
			else
			{
				// Once tracking ends the fields are cleared, so running this instance again does
				// nothing.
				progressBar = null;
				state = null; //invalidated
			}
		}
	}

	ProgressUpdateRunnable(SeekBarTouchListener owner, RangeSeekBar bar, SeekBarTouchListener state)
	{
		super();
		this.owner = owner;
		progressBar = bar;
		this.state = state;
	}
}
