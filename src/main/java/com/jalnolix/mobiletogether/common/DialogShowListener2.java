/*
 * Dialog button handler that closes the current dialog and then asks the activity to show dialog
 * id 9.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class DialogShowListener2 implements DialogInterface.OnClickListener
{
    final MobileTogetherActivityBase activity;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.showDialog(9);
    }

    DialogShowListener2(MobileTogetherActivityBase mobileTogetherActivityBase)
    {
        activity = mobileTogetherActivityBase;
    }
}
