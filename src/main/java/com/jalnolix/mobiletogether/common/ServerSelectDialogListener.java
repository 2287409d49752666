/*
 * On click, dismisses the dialog, ends the activity's running solutions for the chosen server,
 * records that server as the one to handle and then shows dialog 9; cancel only dismisses. The
 * which argument is ignored.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class ServerSelectDialogListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener
{

	final MobileTogetherActivityBase activity;

	String serverName;

	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		activity.TerminateRunningSolutionsForServer(serverName);

		activity.SetServerNameToHandle(serverName);

		activity.showDialog(9);
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		if (dialog != null)
			dialog.dismiss();
	}

	ServerSelectDialogListener(MobileTogetherActivityBase a, String s)
	{
		activity = a;
		serverName = s;
	}
}
