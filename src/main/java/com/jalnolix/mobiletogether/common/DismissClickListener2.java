/*
 * Dismisses the dialog whichever button was clicked; the activity passed to the constructor is
 * only stored and never read here.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener
{
	final MobileTogetherActivityBase activity;

	DismissClickListener2(MobileTogetherActivityBase activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}

}
