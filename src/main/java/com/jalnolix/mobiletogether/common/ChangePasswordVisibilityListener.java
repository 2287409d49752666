/*
 * When the show-password checkbox toggles, switches three password fields between plain and masked
 * text. The old, new and retyped password fields must be found under the checkbox's parent view.
 */
package com.jalnolix.mobiletogether.common;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.jalnolix.mobiletogether.R;

class ChangePasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final MobileTogetherActivityBase activity;

    ChangePasswordVisibilityListener(MobileTogetherActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Pass 0 handles the old password, pass 1 the new one, and pass 2 the retyped one.
        for(int i = 0; i < 3; ++i) {
            int layoutId = R.id.oldpassword_edit;
            if(i == 1) {
                layoutId = R.id.newpassword_edit;
            }
            else if(i == 2) {
                layoutId = R.id.retype_password_edit;
            }

            // If the checkbox's parent does not contain a field, findViewById returns null and the
            // calls below throw.
            View parentView = (View) buttonView.getParent();

            EditText passwordField = (EditText) parentView.findViewById(layoutId);
            // Changing the transformation method can move the cursor, so the selection is saved
            // here and restored after the change.
            int start = passwordField.getSelectionStart();
            int end = passwordField.getSelectionEnd();
            if (isChecked) {
                //checked - password is shown
                passwordField.setTransformationMethod(null);

            } else {
                //unchecked - password is hidden
                passwordField.setTransformationMethod(new PasswordTransformationMethod());
            }

            passwordField.setSelection(start, end);
        }
    }
}
