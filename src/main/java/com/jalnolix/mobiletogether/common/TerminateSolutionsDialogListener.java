/*
 * Dialog listener that, on any button, dismisses the dialog, has baseActivity terminate the
 * running solutions for serverName, and then notifies activity, in that order; cancelling only
 * dismisses. Two activity references are kept, so the termination and the follow-up callback can
 * go to different objects.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

@SuppressWarnings("synthetic-access")
class TerminateSolutionsDialogListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener 
{
	final MobileTogetherActivityBase baseActivity;
	MobileTogetherActivityBase activity;
	String serverName;

	TerminateSolutionsDialogListener(MobileTogetherActivityBase _baseActivity, 
			MobileTogetherActivityBase _activity, 
			String _serverName)
	{
		this.baseActivity = _baseActivity;
		activity = _activity;
		serverName = _serverName;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
		baseActivity.TerminateRunningSolutionsForServer(serverName);
		activity.AfterTerminateRunningSolutionsMessageBox();
	}

	@Override
	public void onCancel(DialogInterface dialog) 
	{
		if (dialog != null)
			dialog.dismiss();
	}

}
