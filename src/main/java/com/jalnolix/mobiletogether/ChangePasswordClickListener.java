/*
 * On click, loads provider info from the activity, stores it as the server whose password is to
 * change, and opens dialog 22 only if that stored value is non-null.
 */
package com.jalnolix.mobiletogether;

import android.view.View;

class ChangePasswordClickListener implements View.OnClickListener
{
	final MobileTogetherServerSettingActivity activity;
	
    @Override
    public void onClick(View v)
    {
    	activity.SetServerToChangePassword(activity.loadProviderInfo(true));
    	if (activity.GetServerToChangePassword() != null)
    	{
    		activity.showDialog(22);
    	}
    }
    
    ChangePasswordClickListener(MobileTogetherServerSettingActivity a)
    {
    	activity = a;
    }
}
