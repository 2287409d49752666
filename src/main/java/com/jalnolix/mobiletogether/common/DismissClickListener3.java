/*
 * Dismisses the dialog whichever button was pressed; unlike cancelling, dismissing does not run
 * the dialog's cancel listener.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class DismissClickListener3 implements DialogInterface.OnClickListener {

    final MobileTogetherActivityBase activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    DismissClickListener3(MobileTogetherActivityBase activity) {
        this.activity = activity;
    }
}
