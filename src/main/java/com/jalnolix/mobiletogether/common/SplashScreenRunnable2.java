package com.jalnolix.mobiletogether.common;

/**
 * Posted task that calls finishAndStart with the flag fixed at construction.
 */
@SuppressWarnings("synthetic-access")
class SplashScreenRunnable2 implements Runnable 
{
	final MobileTogetherSplashScreenActivity activity;
	final boolean enabled;

	SplashScreenRunnable2(MobileTogetherSplashScreenActivity _activity, boolean _enabled)
	{
		this.activity = _activity;
		this.enabled = _enabled;
	}
	
	@Override
	public void run() 
	{
		activity.finishAndStart(enabled);
	}

}
