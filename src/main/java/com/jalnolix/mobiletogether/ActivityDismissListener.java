/*
 * Dialog button handler that dismisses the dialog, then loads the settings' current server into
 * the held activity with false as the second argument; if no current server is set, nothing is
 * loaded.
 */
package com.jalnolix.mobiletogether;

import android.content.DialogInterface;

import com.jalnolix.mobiletogether.common.ServerSettings;

class ActivityDismissListener implements DialogInterface.OnClickListener {
    final MobileTogetherActivity activity;

    ActivityDismissListener(MobileTogetherActivity mobileTogetherActivity) {
        activity = mobileTogetherActivity;
    }

    @Override
    public void onClick(final DialogInterface dialog, int arg1)
    {
        dialog.dismiss();
        ServerSettings server = MobileTogetherActivity.getSettings().getCurrentServer();
        if (server != null) {
            activity.loadServer(server, false);
        }
    }
}
