/*
 * Dialog button handler that only cancels the dialog it belongs to, which also runs any cancel
 * listener set on that dialog.
 */
package com.jalnolix.mobiletogether;

import android.content.DialogInterface;

class GetDesignsNoListener implements DialogInterface.OnClickListener {

    final MobileTogetherActivity activity;

    GetDesignsNoListener(MobileTogetherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
