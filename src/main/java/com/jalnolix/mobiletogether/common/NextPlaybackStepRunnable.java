/*
 * Runs the next playback step only if its activity is still the current instance and not
 * finishing, and clears the static abort flag first.
 */
package com.jalnolix.mobiletogether.common;

class NextPlaybackStepRunnable implements Runnable
{
	final MobileTogetherWorkingActivity activity;
	@Override
	public void run()
	{
		if ((activity == MobileTogetherWorkingActivity.getCurrentInstance()) && !activity.isFinishing())
		{	   
			MobileTogetherWorkingActivity.abortRequested = false;
			activity.executeNextPlaybackStep();
			    	
		}
	}
	
	NextPlaybackStepRunnable(MobileTogetherWorkingActivity activity)
	{
		this.activity = activity;
	}
}
