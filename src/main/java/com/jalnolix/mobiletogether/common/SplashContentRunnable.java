/*
 * Hands the design file content and its customized flag to the splash activity, then posts
 * WaitingDoneRunnable to the UI thread once the setter has returned.
 */
package com.jalnolix.mobiletogether.common;

class SplashContentRunnable implements Runnable
{
	final MobileTogetherSplashScreenActivity activity;
	final String content;
	final boolean customized;
	@Override
	public void run()
	{
		activity.SetCustomizedDesignFileContent(customized, content);
		activity.runOnUiThread(new WaitingDoneRunnable(this));
	}

	SplashContentRunnable(MobileTogetherSplashScreenActivity activity, boolean customized, String content)
	{
		this.activity = activity;
		this.customized = customized;
		this.content = content;
	}
}
