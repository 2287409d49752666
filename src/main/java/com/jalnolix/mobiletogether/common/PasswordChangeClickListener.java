/*
 * Checks the change-password dialog's three fields and starts the password change task. The new
 * password must match its retyped copy and must differ from the old one; if either rule fails, a
 * message box names the failed rule and the dialog stays open. On success it picks one of two task
 * constructors, clears the activity's pending settings task and dismisses the dialog.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;
import android.widget.EditText;

import com.jalnolix.mobiletogether.R;

class PasswordChangeClickListener implements View.OnClickListener {

    final ChangePasswordShowListener listener;

    @Override
    public void onClick(View v) {
        EditText oldpassword = (EditText)listener.view.findViewById(R.id.oldpassword_edit);
        EditText newpassword = (EditText)listener.view.findViewById(R.id.newpassword_edit);
        EditText confirmedPassword = (EditText)listener.view.findViewById(R.id.retype_password_edit);
        String strOldPassword = oldpassword.getText().toString();
        String strNewPassword = newpassword.getText().toString();
        String strConfirmedPassword = confirmedPassword.getText().toString();

        if (strNewPassword.equals(strConfirmedPassword))
        {
            if (strNewPassword.equals(strOldPassword))
                listener.activity.showMessageBox(R.string.mobcore_PasswordMustBeDifferent);
            else
            {
                // With a pending settings task, the server is the name the activity is handling,
                // or the current server from settings if that name is null. Otherwise the server
                // chosen for the password change is used. If neither exists, no task starts, but
                // the dialog still closes.
                if (listener.activity.m_TaskSettingsSafe != null)
                {
                    String server = listener.activity.m_sServerNameToHandle;
                    if (server == null)
                    {
                        server = MobileTogetherActivityBase.getSettings().getCurrentServer().name;
                    }
                    listener.activity.onExecuteAsyncTask(new MobileTogetherAsyncTask(listener.activity, MobileTogetherActivityBase.getSettings(), server, strOldPassword, strNewPassword));
                }
                else
                if (listener.activity.m_ServerToChangePassword != null)
                {
                    listener.activity.onExecuteAsyncTask(new MobileTogetherAsyncTask(listener.activity, listener.activity.m_ServerToChangePassword.name, strOldPassword, strNewPassword));
                }
                listener.activity.m_TaskSettingsSafe = null;
                listener.dialog.dismiss();
            }
        }
        else listener.activity.showMessageBox(R.string.mobcore_PasswordsDoNotMatchText);
    }

    PasswordChangeClickListener(ChangePasswordShowListener listener) {
        this.listener = listener;
    }
}
