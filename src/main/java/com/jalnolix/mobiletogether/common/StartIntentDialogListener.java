/*
 * Dialog listener that, on any button, dismisses the dialog and launches the stored intent;
 * cancelling only dismisses. A requestCode of -1 starts the activity without expecting a result,
 * and any other value goes through startActivityForResult.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;
import android.content.Intent;

@SuppressWarnings("synthetic-access")
class StartIntentDialogListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener 
{
	final MobileTogetherActivityBase activity;
	Intent intent;
	int requestCode;

	StartIntentDialogListener(MobileTogetherActivityBase _activity, Intent _intent, int _requestCode)
	{
		this.activity = _activity;
		intent = _intent;
		requestCode = _requestCode;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();

		if (requestCode == -1)
			activity.startActivity(intent);
		else
			activity.startActivityForResult(intent, requestCode);
	}

	@Override
	public void onCancel(DialogInterface dialog) 
	{
		if (dialog != null)
			dialog.dismiss();
	}
}
