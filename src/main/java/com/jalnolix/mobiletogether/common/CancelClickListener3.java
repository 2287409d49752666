/*
 * Cancels the dialog whichever button was pressed, so any cancel listener set on that dialog runs
 * as well.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class CancelClickListener3 implements DialogInterface.OnClickListener {

    final MobileTogetherActivityBase activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    CancelClickListener3(MobileTogetherActivityBase activity) {
        this.activity = activity;
    }
}
