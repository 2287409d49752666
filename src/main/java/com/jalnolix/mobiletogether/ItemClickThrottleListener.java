/*
 * Starts running the solution tapped in a list, but drops any tap that comes within 1000 ms of the
 * last accepted one or while a task is running.
 */
package com.jalnolix.mobiletogether;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.jalnolix.mobiletogether.common.ServerHeaderItem;
import com.jalnolix.mobiletogether.common.SolutionSettings;

class ItemClickThrottleListener implements AdapterView.OnItemClickListener
{
	final MobileTogetherActivity activity;
	
    @Override
    public void onItemClick(AdapterView p, View v, int i, long id) {
    	long currentTime = SystemClock.uptimeMillis();
    	// The stored value is the uptime of the last accepted tap: with 5000 stored, a tap at 5600
    	// is dropped and one at 6100 passes.
    	if (currentTime - MobileTogetherActivity.getAvailableDesignCount(activity) < 1000)
    	{ 
    		activity.LogE("Ignore onItemClick (too many short clicks)");
    		return; 
    	}
    	if (MobileTogetherActivity.m_Task != null) 
    	{ 
    		activity.LogE("Ignore onItemClick (task is running)");
    		return; 
    	} 
    	// The time is stored only after both checks pass, so dropped taps never extend the window;
    	// a header tap still resets it.
    	MobileTogetherActivity.setAvailableDesignCount(activity, currentTime);

    	ListAdapter a = (ListAdapter)p.getAdapter();
    	SolutionSettings file = activity.getSolutionAt(a, i);
    	if (file == null) return;
    	if (file instanceof ServerHeaderItem)
            return;
    	activity.startRunningSolution(file);
    }
	ItemClickThrottleListener(MobileTogetherActivity _a) {  
		activity = _a;
	}
}
