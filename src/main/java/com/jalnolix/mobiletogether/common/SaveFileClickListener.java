package com.jalnolix.mobiletogether.common;

import android.view.View;
import android.widget.EditText;

import com.jalnolix.mobiletogether.R;

/**
 * The Save button: selects the typed file name in the current directory. Saving over an existing
 * file asks first (dialog 47).
 */
class SaveFileClickListener implements View.OnClickListener
{
	final MobileTogetherOpenOrSaveFileActivity activity;

	SaveFileClickListener(MobileTogetherOpenOrSaveFileActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		String fileName = ((EditText) activity.findViewById(R.id.editTextFileName)).getText().toString();
		MobileTogetherOpenOrSaveFileActivity.confirmAndSelect(activity, fileName);
	}
}
