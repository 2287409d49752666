/*
 * Shows the password as plain text while the box is checked and masks it again when unchecked. The
 * selection is saved before the transformation method changes and set back afterwards, so the
 * cursor stays where the user left it when the text is redisplayed.
 */
package com.jalnolix.mobiletogether.common;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.jalnolix.mobiletogether.R;

class ServerPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener
{
	final MobileTogetherServerSettingsActivityBase activity;

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		final EditText editText = (EditText)activity.findViewById(R.id.editPassword);
		int start = editText.getSelectionStart();
		int end = editText.getSelectionEnd();

		if (isChecked)
			editText.setTransformationMethod(null);
		else
			editText.setTransformationMethod(new PasswordTransformationMethod());

		editText.setSelection(start, end);
	}

	ServerPasswordVisibilityListener(MobileTogetherServerSettingsActivityBase activity)
	{
		this.activity = activity;
	}

}
