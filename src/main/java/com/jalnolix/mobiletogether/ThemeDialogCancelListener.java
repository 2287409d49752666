/*
 * Runs when the theme dialog is cancelled: the settings list refreshes its theme radio buttons,
 * then the dialog is dismissed.
 */
package com.jalnolix.mobiletogether;

import android.content.DialogInterface;

class ThemeDialogCancelListener implements DialogInterface.OnCancelListener{

    final MobileTogetherSettingsListActivity activity;

    ThemeDialogCancelListener(MobileTogetherSettingsListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.activity.updateThemeRadios();
        dialog.dismiss();
    }
}
