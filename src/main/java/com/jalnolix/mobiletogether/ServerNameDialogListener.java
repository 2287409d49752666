/*
 * On click, stores the name of the server at the activity's current server index, then opens
 * dialog 23, so the name is set before the dialog appears.
 */
package com.jalnolix.mobiletogether;

import android.view.View;

class ServerNameDialogListener implements View.OnClickListener
{
	final MobileTogetherServerSettingActivity activity;
	
    @Override
    public void onClick(View v) {
    	activity.SetServerNameToHandle(MobileTogetherServerSettingActivity.getSettings().getServer(MobileTogetherServerSettingActivity.getServerIndex(activity)).getName());
    	activity.showDialog(23);
    }
    
	ServerNameDialogListener(MobileTogetherServerSettingActivity _a)
	{
		activity = _a;
	}

}
