/*
 * On click, reloads the login-provider info and, if that yields a server, starts an async task for
 * that server's name.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class RefreshProvidersClickListener implements View.OnClickListener
{
	final MobileTogetherServerSettingsActivityBase settingsActivity;
	
	public void onClick(View v) 
	{
		// The result is stored on the activity and read back below; a null result starts no task.
		settingsActivity.m_ServerToChangePassword = settingsActivity.loadProviderInfo(false);
		if (settingsActivity.m_ServerToChangePassword != null)
			settingsActivity.onExecuteAsyncTask(new MobileTogetherAsyncTask(settingsActivity, settingsActivity.m_ServerToChangePassword.name));
	}
	
	RefreshProvidersClickListener(MobileTogetherServerSettingsActivityBase settings)
	{
		settingsActivity = settings;
	}
}
