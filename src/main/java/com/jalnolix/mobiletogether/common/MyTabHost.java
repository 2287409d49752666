/*
 * Tab host that ignores tab switches while the working activity has pending changes;
 * setTabDirectly switches without that check.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TabHost;

class MyTabHost extends TabHost
{
    @Override
    public void setCurrentTab(int index) {
        if(getWorkingActivity().hasPendingChanges())
            return;
        super.setCurrentTab(index);
    }

    public MyTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    MobileTogetherWorkingActivity getWorkingActivity() {
        return (MobileTogetherWorkingActivity) getContext();
    }

    void setTabDirectly(int id)
    {
        super.setCurrentTab(id);
    }
}
