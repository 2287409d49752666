/*
 * Click handler that runs confirmAndSelect on the open-or-save-file activity with an empty string,
 * whichever view was clicked.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

@SuppressWarnings("synthetic-access")
class OpenOrSaveFileClickListener implements View.OnClickListener 
{
	final MobileTogetherOpenOrSaveFileActivity activity;

	OpenOrSaveFileClickListener(MobileTogetherOpenOrSaveFileActivity _activity)
	{
		this.activity = _activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		MobileTogetherOpenOrSaveFileActivity.confirmAndSelect(activity, "");
	}
}
