/*
 * Routes any button click on a dialog to the inherited onDialogDismissed handler, so every button
 * acts like dismissing the dialog.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class DialogClickListener extends SettingsDismissHandler implements DialogInterface.OnClickListener {
    final MobileTogetherActivityBase activity3;
    
    DialogClickListener(
        final MobileTogetherActivityBase activity
    )
    {
        super(activity);
        this.activity3 = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        this.onDialogDismissed(dialog);
    }
}
