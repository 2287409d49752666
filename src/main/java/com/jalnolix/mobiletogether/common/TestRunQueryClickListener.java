/*
 * Handles the buttons of a query dialog in the working activity: negative aborts a running
 * request, positive calls onPlaybackStopAborted, and other buttons do nothing.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class TestRunQueryClickListener implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface dialog, int whichButton) {

        if( whichButton == DialogInterface.BUTTON_NEGATIVE) {

            // When no request is running, the negative button has no effect.
            if( activity.isBusy() ) {
                // abort
                MobileTogetherWorkingActivity.abortRequested = true;
                activity.abortRequest();
            }
        }
        else if( whichButton == DialogInterface.BUTTON_POSITIVE )
        {
            this.activity.onPlaybackStopAborted();
        }
    }

    final MobileTogetherWorkingActivity activity;

    /* package */ TestRunQueryClickListener(MobileTogetherWorkingActivity activity) {
        this.activity = activity;
    }
}
