/*
 * Removes managed dialog id 10 from the activity whenever any of its buttons is pressed; the
 * button index is never consulted.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class DismissDialogListener2 implements android.content.DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.removeDialog(10);
    }

    final MobileTogetherActivityBase activity;

    DismissDialogListener2(MobileTogetherActivityBase activity)
    {
        this.activity = activity;
    }
}
