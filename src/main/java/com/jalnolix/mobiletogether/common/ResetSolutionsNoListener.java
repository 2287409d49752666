/*
 * Negative-button handler that cancels the dialog and clears the activity's pending server name,
 * so that server is no longer queued for handling.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class ResetSolutionsNoListener implements DialogInterface.OnClickListener
{
    final MobileTogetherActivityBase activity;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
        activity.m_sServerNameToHandle = null;
    }

    ResetSolutionsNoListener(MobileTogetherActivityBase mobileTogetherActivityBase)
    {
        activity = mobileTogetherActivityBase;
    }
}
