/*
 * Drawer click handler that forwards each position above 0 to selectDrawerItem on the activity; a
 * click at position 0 does nothing.
 */
package com.jalnolix.mobiletogether;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final MobileTogetherActivity activity;

    ItemClickListener(MobileTogetherActivity mobileTogetherActivity) {
        activity = mobileTogetherActivity;
    }
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (position > 0)
            MobileTogetherActivity.selectDrawerItem(activity, position);
    }
}
