/*
 * Shows or hides the password in the login box's password field as a check box toggles: checking
 * removes the masking, unchecking sets a new PasswordTransformationMethod, and the cursor or
 * selection is put back where it was.
 */
package com.jalnolix.mobiletogether.common;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.jalnolix.mobiletogether.R;

class LoginPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
  final MobileTogetherActivityBase activity;
  @Override
  public void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
  {
    // password_edit must share the checkbox's parent. The selection is restored because swapping
    // the transformation method can reset the cursor.
    final EditText pwBox = ((EditText)((View)buttonView.getParent()).findViewById( R.id.password_edit ));
    final int first = pwBox.getSelectionStart();
    final int last = pwBox.getSelectionEnd();
    if ( isChecked )
    {
      // A null transformation method shows the characters as typed.
      pwBox.setTransformationMethod( null );
    }
    else
    {
      pwBox.setTransformationMethod( new PasswordTransformationMethod() );
    }
    pwBox.setSelection( first, last );
  }
  LoginPasswordVisibilityListener( MobileTogetherActivityBase activity )
  {
    super();
    this.activity = activity;
  }
}
