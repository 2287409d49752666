/*
 * Runnable that sets the working activity's verification state to k_nVerificationNone, so the
 * reset can be posted to run later.
 */
package com.jalnolix.mobiletogether.common;

@SuppressWarnings("synthetic-access")
class VerificationNoneRunnable implements Runnable 
{
	final MobileTogetherWorkingActivity activity;

	VerificationNoneRunnable(MobileTogetherWorkingActivity _activity)
	{
		this.activity = _activity;
	}
	
	@Override
	public void run() 
	{
		activity.setVerificationState(VerificationState.k_nVerificationNone);	
	}

}
