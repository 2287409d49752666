/*
 * Cancel button of the rename prompt on the server settings screen: it cancels the dialog and
 * writes the saved name of the current server back into the name field.
 */
package com.jalnolix.mobiletogether;

import android.content.DialogInterface;
import android.widget.EditText;

class ShortcutRenameNoListener implements DialogInterface.OnClickListener {

    final MobileTogetherServerSettingActivity activity;

    ShortcutRenameNoListener(MobileTogetherServerSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The saved name comes from the shared settings, at the index the activity gives for the
        // server being edited.
        dialog.cancel();
        ((EditText)this.activity.findViewById(R.id.editServerName)).setText(MobileTogetherServerSettingActivity.getSettings().getServer(MobileTogetherServerSettingActivity.getServerIndex(this.activity)).getName());
    }
}
