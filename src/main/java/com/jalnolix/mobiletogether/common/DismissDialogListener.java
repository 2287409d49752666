/*
 * Dialog button handler that only dismisses the dialog it is attached to; onClick does not read
 * the stored activity.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final MobileTogetherActivityBase activity;

    DismissDialogListener(MobileTogetherActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
