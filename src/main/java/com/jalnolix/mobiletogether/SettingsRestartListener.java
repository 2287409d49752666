/*
 * Dialog button handler that stores the theme index given at construction, saves the settings,
 * launches the app's launcher intent and then finishes this activity and, if one exists, the
 * created main activity.
 */
package com.jalnolix.mobiletogether;

import android.content.DialogInterface;
import android.content.Intent;

class SettingsRestartListener implements DialogInterface.OnClickListener {
    final MobileTogetherSettingsListActivity activity;
    final int position;

    SettingsRestartListener(MobileTogetherSettingsListActivity mobileTogetherSettingsListActivity, int position) {
        activity = mobileTogetherSettingsListActivity;
        this.position = position;
    }

    @Override
    public void onClick(final DialogInterface dialog, int arg1)
    {
        MobileTogetherSettingsListActivity.getSettings().setTheme(position);
        // The settings are saved before the new launch starts, so the chosen theme is written
        // before either activity finishes.
        MobileTogetherSettingsListActivity.getSettings().saveSettings(false);
        //  Restart the app
        Intent launchIntent = com.jalnolix.mobiletogether.common.AppConfigBase.getInstance().getLauncherIntent(MobileTogetherSettingsListActivity.getActivityContext());
        activity.startActivity(launchIntent);
        activity.finish();
        if (com.jalnolix.mobiletogether.common.MobileTogetherActivity.GetCreatedActivity() != null) {
            com.jalnolix.mobiletogether.common.MobileTogetherActivity.GetCreatedActivity().finish();
        }
    }
}
