package com.jalnolix.mobiletogether.common;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-validates the file name on every edit, so the Save button is enabled only for a valid name.
 */
class FileNameTextWatcher implements TextWatcher
{
	final MobileTogetherOpenOrSaveFileActivity activity;

	FileNameTextWatcher(MobileTogetherOpenOrSaveFileActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		activity.updateSaveButton(s.toString());
	}
}
