package com.jalnolix.mobiletogether;

import android.content.DialogInterface;

/*
 * This class is an implementation of the DialogInterface.OnClickListener.
 */
class CancelClickListener2 implements DialogInterface.OnClickListener {
	final MobileTogetherActivity activity;
	CancelClickListener2(MobileTogetherActivity _a) { activity = _a; }
	@Override
	public void onClick(DialogInterface dialog, int id) {
		// Cancel rather than dismiss, so any cancel listener on the dialog also runs before it
		// closes.
		dialog.cancel();
	}
}
