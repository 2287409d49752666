/*
 * Dialog click handler that restarts the customized app and then ends the workflow, whichever
 * button was pressed.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class RestartDialogListener implements DialogInterface.OnClickListener
{
	final MobileTogetherActivityBase activity;
	
	RestartDialogListener(MobileTogetherActivityBase a)
	{
		activity = a;
	}
	
	public void onClick(DialogInterface dialog, int which)
	{
		activity.RestartCustomizedApp();
		activity.EndWorkflow();
	}
}
