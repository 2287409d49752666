/*
 * Check-change listener that writes each new checked state into the shared settings as the
 * reload-workflows-on-startup flag, using the static getSettings() rather than the held activity.
 */
package com.jalnolix.mobiletogether;

import android.widget.CompoundButton;

class AutoOpenCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MobileTogetherSettingsListActivity activity;

    AutoOpenCheckedListener(MobileTogetherSettingsListActivity mobileTogetherSettingsListActivity) {
        activity = mobileTogetherSettingsListActivity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MobileTogetherSettingsListActivity.getSettings().setReloadWorkflowsOnStartup(isChecked);
    }
}
