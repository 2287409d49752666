/*
 * Button handler for a login dialog. It copies the entered username and password into a server's
 * settings, marks the API as authenticated and resubmits the task parked in m_TaskSettingsSafe as
 * a new MobileTogetherAsyncTask. The server is the one named by m_sServerNameToHandle, or else the
 * current server. The parked task is cleared afterwards, so it runs only once.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.jalnolix.mobiletogether.R;

class LoginDialogListener implements DialogInterface.OnClickListener {
    final MobileTogetherActivityBase base;
    final View view;

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        // With no parked task, the click only dismisses the dialog; for example, a second click
        // after the task was resubmitted does nothing more.
        if (this.base.m_TaskSettingsSafe != null) {
            EditText editUsername = view.findViewById(R.id.username_edit);
            EditText editPassword = view.findViewById(R.id.password_edit);
            ServerSettings serverSetting;
            if (this.base.m_sServerNameToHandle != null) {
                serverSetting = MobileTogetherActivityBase.getSettings().getServerByName(this.base.m_sServerNameToHandle);
            } else {
                serverSetting = MobileTogetherActivityBase.getSettings().getCurrentServer();
            }

            // The parked task is pointed at this activity before it is wrapped and executed.
            this.base.m_TaskSettingsSafe.activity = this.base;
            //modify login info
            serverSetting.passwordDirty = true;
            serverSetting.username = editUsername.getText().toString();
            String _password = editPassword.getText().toString();
            // With dialog id 6, a blank password entry overwrites the stored password only when
            // the field's hint is empty; for example, a non-empty hint and a blank field keep the
            // old password. Any other dialog always overwrites it, even with an empty string.
            if (MobileTogetherActivityBase.getLastCreatedDialogId(this.base) == 6) {
                String orgPassword = editPassword.getHint().toString();
                boolean passwordEmpty = orgPassword == null || orgPassword.isEmpty();
                if (_password.length() > 0 || passwordEmpty) {
                    serverSetting.password = _password;
                }
            } else {
                serverSetting.password = _password;
            }

            // Authentication is flagged before the task runs, and the parked task is then cleared
            // so that it cannot be resubmitted.
            this.base.GetApi().setAuthenticated(true);
            this.base.onExecuteAsyncTask(new MobileTogetherAsyncTask(this.base.m_TaskSettingsSafe));
            this.base.m_TaskSettingsSafe = null;
        }

    }

    LoginDialogListener(MobileTogetherActivityBase base, View view) {
        this.base = base;
        this.view = view;
    }
}
