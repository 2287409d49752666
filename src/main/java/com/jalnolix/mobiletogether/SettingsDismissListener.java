/*
 * Dialog button handler that refreshes the activity's theme radio buttons and then dismisses the
 * dialog, whichever button triggered it.
 */
package com.jalnolix.mobiletogether;

import android.content.DialogInterface;

class SettingsDismissListener implements DialogInterface.OnClickListener {
    final MobileTogetherSettingsListActivity activity;

    SettingsDismissListener(MobileTogetherSettingsListActivity mobileTogetherSettingsListActivity) {
        activity = mobileTogetherSettingsListActivity;
    }

    @Override
    public void onClick(final DialogInterface dialog, int arg1)
    {
        activity.updateThemeRadios();
        dialog.dismiss();
    }
}
