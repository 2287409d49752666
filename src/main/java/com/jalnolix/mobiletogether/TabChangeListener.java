/*
 * When the tab changes, refreshes the solution list with true, then saves the current tab index in
 * the app settings as the last design file tab.
 */
package com.jalnolix.mobiletogether;

import android.widget.TabHost;

class TabChangeListener implements TabHost.OnTabChangeListener  
{
	@Override
	public void onTabChanged(String tabId){ 
		activity.refreshSolutionList(true);  
		MobileTogetherActivity.getSettings().setLastDesignFileTab(MobileTogetherActivity.getTabHost(activity).getCurrentTab());
	}
    
	final MobileTogetherActivity activity;

    TabChangeListener(MobileTogetherActivity _a) 
    { 
    	activity = _a;
    }	
}
