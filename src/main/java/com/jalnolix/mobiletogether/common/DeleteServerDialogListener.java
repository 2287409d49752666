/*
 * On click, removes dialog 10. If the activity holds a server name to handle, that server is also
 * deleted from the shared settings and OnDeletedServer is called; with a null name only the dialog
 * goes. The which argument is ignored.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class DeleteServerDialogListener implements DialogInterface.OnClickListener
{
	final MobileTogetherActivityBase activity;

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.removeDialog(10);
		if (activity.m_sServerNameToHandle != null)
		{
			MobileTogetherActivityBase.getSettings().removeServerByName(activity.m_sServerNameToHandle);
			activity.OnDeletedServer();
		}
	}

	DeleteServerDialogListener(MobileTogetherActivityBase mobiletogetheractivitybase)
	{
		super();
		activity = mobiletogetheractivitybase;
	}
}
