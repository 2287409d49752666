/*
 * Handles the confirm button of the server deletion dialog. When a server name is pending, it
 * removes that server from the settings, clears the pending name and notifies the activity.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class ServerDeleteListener implements android.content.DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (activity.m_sServerNameToHandle != null)
        {
            MobileTogetherActivityBase.getSettings().removeServerByName(activity.m_sServerNameToHandle);
            activity.m_sServerNameToHandle = null;
            activity.OnDeletedServer();
        }
        // Dialog 9 is removed whether or not a name was pending.
        activity.removeDialog(9);
    }

    final MobileTogetherActivityBase activity;

    /* package */ ServerDeleteListener(MobileTogetherActivityBase activity)
    {
        this.activity = activity;
    }
}
