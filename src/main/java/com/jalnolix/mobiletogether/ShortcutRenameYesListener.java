/*
 * Confirm button of the rename prompt: it dismisses the dialog and detaches the activity, which
 * serves as a text watcher, from the server name field.
 */
package com.jalnolix.mobiletogether;

import android.content.DialogInterface;
import android.widget.EditText;

class ShortcutRenameYesListener implements DialogInterface.OnClickListener {

    final MobileTogetherServerSettingActivity activity;

    ShortcutRenameYesListener(MobileTogetherServerSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        EditText editServerName = (EditText)this.activity.findViewById(R.id.editServerName);
        // After this, later edits to the field no longer reach the activity's text watcher
        // callbacks.
        editServerName.removeTextChangedListener(this.activity);
    }
}
