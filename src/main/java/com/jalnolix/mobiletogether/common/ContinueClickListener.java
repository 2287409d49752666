/*
 * Dialog button handler that dismisses the dialog, when one is given, and then lets the activity
 * resume its pending timers and actions.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class ContinueClickListener implements DialogInterface.OnClickListener
{
	final MobileTogetherWorkingActivity activity;
	
	@Override
	public void onClick(DialogInterface dialog, int v)
	{
		final MobileTogetherWorkingActivity activity = this.activity;
		
		if (dialog != null) 
			dialog.dismiss();
		activity.checkTimersAndActionsToContinue();
	}
	
	ContinueClickListener(MobileTogetherWorkingActivity activity)
	{
		this.activity = activity;
	}
};
