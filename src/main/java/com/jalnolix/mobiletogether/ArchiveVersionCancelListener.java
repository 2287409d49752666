/*
 * Dialog button handler that cancels the dialog and records the API's current archive version as
 * the current server's last archive version. cancel() also fires any cancel listener attached to
 * the dialog.
 */
package com.jalnolix.mobiletogether;

import android.content.DialogInterface;

import com.jalnolix.mobiletogether.common.ServerSettings;

class ArchiveVersionCancelListener implements DialogInterface.OnClickListener {
    final MobileTogetherActivity activity;

    ArchiveVersionCancelListener(MobileTogetherActivity mobileTogetherActivity) {
        activity = mobileTogetherActivity;
    }
    @Override
    public void onClick(DialogInterface dialog, int arg1)
    {
        dialog.cancel();
        ServerSettings server = MobileTogetherActivity.getSettings().getCurrentServer();
        if (server != null) {
            server.setLastArchiveVersion(activity.GetApi().GetCurrentArchiveVersion());
        }
    }
}
