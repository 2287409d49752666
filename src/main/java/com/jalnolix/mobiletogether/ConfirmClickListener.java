/*
 * Confirm handler that closes the dialog, removes the file named by the last loaded design path
 * from the current server, and refreshes the solution list; with no current server it only closes
 * the dialog.
 */
package com.jalnolix.mobiletogether;

import android.content.DialogInterface;

import com.jalnolix.mobiletogether.common.ServerSettings;

class ConfirmClickListener implements DialogInterface.OnClickListener
{
	final MobileTogetherActivity activity;
	
    @Override
    public void onClick(DialogInterface dialog, int id) {
    	dialog.dismiss();
    	ServerSettings settings = MobileTogetherActivity.getSettings().getCurrentServer();
    	if (settings != null)
    	{
    		settings.removeFileByName(MobileTogetherActivity.GetLastLoadedDesignFilePath(), true);
    		activity.refreshSolutionList(false);
    	}
    }

	ConfirmClickListener(MobileTogetherActivity _a)
	{
		activity = _a;
	}
}
