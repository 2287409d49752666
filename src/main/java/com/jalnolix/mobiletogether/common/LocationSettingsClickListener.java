/*
 * Closes the dialog if there is one, whichever button was pressed, then opens the system location
 * settings screen from the working activity.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    final MobileTogetherWorkingActivity activity;

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        if (dialog != null)
            dialog.dismiss();
        final Intent myIntent = new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS );
        activity.startActivity(myIntent);
    }

    LocationSettingsClickListener(MobileTogetherWorkingActivity activity) {
        this.activity = activity;
    }
}
