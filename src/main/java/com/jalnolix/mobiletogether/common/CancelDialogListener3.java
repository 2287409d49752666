package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

/**
 * Cancel handler for the dialog with id 7.
 */
class CancelDialogListener3 implements DialogInterface.OnCancelListener {

    final MobileTogetherActivityBase activity;

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.removeDialog(7);
    }

    CancelDialogListener3(MobileTogetherActivityBase activity) {
        this.activity = activity;
    }
}
