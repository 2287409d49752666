/*
 * When a dialog is cancelled, for example with the back key, dismisses it so it closes.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class DismissOnCancelListener implements DialogInterface.OnCancelListener {
    final MobileTogetherActivityBase activity;

    DismissOnCancelListener(MobileTogetherActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
