/*
 * Dismisses the dialog on any button click, if there is one, then calls
 * checkTimersAndActionsToContinue on the activity for every dialog id except 46.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class ClickDialogListener implements DialogInterface.OnClickListener
{
	final MobileTogetherWorkingActivity activity;
	
	final int dialogId;

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if (dialog != null)
			dialog.dismiss();
		if (dialogId != 46)
			activity.checkTimersAndActionsToContinue();
	}

	ClickDialogListener(MobileTogetherWorkingActivity activity, int dialogId)
	{
		this.activity = activity;
		this.dialogId = dialogId;
	}

}
