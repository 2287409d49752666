/*
 * Clears the API's chosen file content with null, null and 1, then asks the activity to check
 * timers and actions to continue.
 */
package com.jalnolix.mobiletogether.common;

class ContinueActionsRunnable implements Runnable
{
	final MobileTogetherWorkingActivity activity;

	@Override
	public void run()
	{
		activity.GetApi().setChosenFileContent(null, null, 1);
		activity.checkTimersAndActionsToContinue();
	}

	ContinueActionsRunnable(MobileTogetherWorkingActivity a)
	{
		activity = a;
	}
}
