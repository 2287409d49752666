/*
 * Takes the server name at the clicked index, so serverNames must match the order of the listed
 * items. It stores that name on the activity and removes the selection dialog. Then it shows the
 * running-solutions warning, or dialog 9 when the server has none.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class ServerDeleteClickListener implements DialogInterface.OnClickListener
{
	final MobileTogetherActivityBase activity;
	final String[] serverNames;
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.m_sServerNameToHandle = serverNames[which];
		activity.removeDialog(MobileTogetherActivityBase.SELECT_SERVER_TO_DEL_DIALOG_ID);
		
		if (activity.GetApi().HasRunningSolution(activity.m_sServerNameToHandle))
		{
			activity.ShowMessageBox_DeleteServerWithRunningSolutions(activity.m_sServerNameToHandle);
		}
		else
			activity.showDialog(9);
	}

	ServerDeleteClickListener(MobileTogetherActivityBase activity, String[] serverNames)
	{
		this.activity = activity;
		this.serverNames = serverNames;
	}
	
}
