/*
 * Check-change listener that stores each new checked state in the shared settings as the
 * show-workflows-in-list-view flag, reading settings through the static getSettings().
 */
package com.jalnolix.mobiletogether;

import android.widget.CompoundButton;

class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MobileTogetherSettingsListActivity activity;

    SettingCheckedListener(MobileTogetherSettingsListActivity mobileTogetherSettingsListActivity) {
        activity = mobileTogetherSettingsListActivity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MobileTogetherSettingsListActivity.getSettings().setShowWorkflowsInListView(isChecked);
    }
}
