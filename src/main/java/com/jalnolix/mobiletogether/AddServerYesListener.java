/*
 * Dialog button handler that dismisses its dialog and then opens the server settings screen from
 * the stored activity, waiting for a result.
 */
package com.jalnolix.mobiletogether;

import android.content.DialogInterface;
import android.content.Intent;

class AddServerYesListener implements DialogInterface.OnClickListener {
    final MobileTogetherActivity activity;
    AddServerYesListener(MobileTogetherActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(this.activity, MobileTogetherServerSettingActivity.class);
        // The result comes back to the activity's onActivityResult with request code 2, the same
        // code the server list click handler uses.
        this.activity.startActivityForResult(intent, 2);
    }
}
