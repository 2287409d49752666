/*
 * When the dialog is shown, this swaps its positive button's handling for a
 * PasswordChangeClickListener. That listener receives this object, and with it the activity,
 * dialog and view stored here.
 */
package com.jalnolix.mobiletogether.common;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

class ChangePasswordShowListener implements DialogInterface.OnShowListener
{
    final MobileTogetherActivityBase activity;
    final AlertDialog dialog;
    final View view;

    @Override
    public void onShow(DialogInterface dialogInterface)
    {
        // An AlertDialog creates its buttons only once it is shown, which is why this runs in
        // onShow. Setting the listener on the button itself replaces the dialog's own handler, so
        // OK no longer dismisses automatically.
        Button btnOK = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnOK.setOnClickListener(new PasswordChangeClickListener(this));
    }

    ChangePasswordShowListener(MobileTogetherActivityBase mobileTogetherActivityBase, AlertDialog alertDialog, View view1)
    {
        activity = mobileTogetherActivityBase;
        dialog = alertDialog;
        view = view1;
    }
}
