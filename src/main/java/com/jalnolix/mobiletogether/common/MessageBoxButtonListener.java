package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

/**
 * Reports the actionId given at construction whichever button was pressed; only the negative
 * button on kind 2 also clears the finishing state.
 */
class MessageBoxButtonListener implements android.content.DialogInterface.OnClickListener
{
    final MobileTogetherWorkingActivity activity;
    int actionId;
    
    MessageBoxButtonListener(
        final MobileTogetherWorkingActivity activity,
        final int actionId
    )
    {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The negative button on a message box of kind 2 cancels the pending finish.
        if (this.activity.GetApi().getLastMessageBoxMessageKind() == 2 && which == -2) {
            // Both the request flag and the activity's finishing state are cleared.
            this.activity.finishRequested = false;
            MobileTogetherWorkingActivity.setFinishing(this.activity, false);
        }
        this.activity.removeDialog(MobileTogetherActivityBase.MESSAGEBOXACTION_DIALOG_ID);
        // Report the result to the Core API, then continue.
        this.activity.GetApi().setMessageBoxResult(this.actionId);
        this.activity.handleAsyncResult(true);
    }
}
