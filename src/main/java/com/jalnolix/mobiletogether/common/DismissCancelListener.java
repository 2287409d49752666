package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

// Handle a dismiss/cancel event;
// if the user cancels a dialog, the activity is finished
class DismissCancelListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener  {

    /**
     * The activity always finishes on cancel; a null dialog skips only the dismiss.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // called if the user click outside of the dialog area, e.g. on the background
        if (null != dialog) {
            dialog.dismiss();
        }
        activity.finish();
    }

    /**
     * Any button therefore finishes the activity, not only a negative one.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // called if the user clicked on one of the dialog's buttons
        dialog.cancel(); // calls onCancel()
    }

    final MobileTogetherActivityBase activity;

    DismissCancelListener(MobileTogetherActivityBase activity) {
        this.activity = activity;
    }

}
