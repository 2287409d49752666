/*
 * Clears the activity's server-deletion dialog when the user cancels it.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

/**
 * Cancel handler for the dialog with id 7.
 */
class SelectServerCancelListener implements DialogInterface.OnCancelListener {

    final MobileTogetherActivityBase activity;

    @Override
    public void onCancel(DialogInterface dialog) {
        // removeDialog discards the managed dialog instead of just hiding it, so the next
        // showDialog for this id builds it afresh.
        activity.removeDialog(MobileTogetherActivityBase.SELECT_SERVER_TO_DEL_DIALOG_ID);
    }

    SelectServerCancelListener(MobileTogetherActivityBase activity) {
        this.activity = activity;
    }
}
