/*
 * Runnable that calls finishAndStart on the splash screen activity with the flag given at
 * construction, so the call can be posted for later.
 */
package com.jalnolix.mobiletogether.common;

@SuppressWarnings("synthetic-access")
class FinishAndStartRunnable implements Runnable 
{
	final MobileTogetherSplashScreenActivity activity;
	final boolean enabled;

	FinishAndStartRunnable(MobileTogetherSplashScreenActivity _activity, boolean _enabled)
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
