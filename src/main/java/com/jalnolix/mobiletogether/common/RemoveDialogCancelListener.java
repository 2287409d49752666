/*
 * Removes managed dialog id 9 when that dialog is cancelled; this is the same id that
 * ServerDeleteListener removes after its button.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class RemoveDialogCancelListener implements android.content.DialogInterface.OnCancelListener
{
    @Override
    public void onCancel(DialogInterface dialog)
    {
        activity.removeDialog(9);
    }

    final MobileTogetherActivityBase activity;

    /* package */ RemoveDialogCancelListener(MobileTogetherActivityBase activity)
    {
        this.activity = activity;
    }
}
