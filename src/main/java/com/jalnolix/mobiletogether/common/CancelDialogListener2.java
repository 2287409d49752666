/*
 * Dismisses the dialog when it is cancelled, if there is one, then calls
 * checkTimersAndActionsToContinue on the activity for every dialog id except 46.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnCancelListener
{
	final MobileTogetherWorkingActivity activity;
	
	final int dialogId;

	@Override
	public void onCancel(DialogInterface dialog)
	{
		if (dialog != null)
			dialog.dismiss();
		if (dialogId != 46)
			activity.checkTimersAndActionsToContinue();
	}

	CancelDialogListener2(MobileTogetherWorkingActivity activity, int dialogId)
	{
		this.activity = activity;
		this.dialogId = dialogId;
	}

}
