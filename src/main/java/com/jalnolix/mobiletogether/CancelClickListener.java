package com.jalnolix.mobiletogether;

import android.content.DialogInterface;

/**
 * Listens to click actions for dialog buttons. Simply cancels the dialog.
 */
class CancelClickListener implements DialogInterface.OnClickListener {

	final MobileTogetherActivity activity;

	CancelClickListener(MobileTogetherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// cancel() also runs the dialog's cancel listener, not only dismisses it. The stored
		// activity is not used here.
		dialog.cancel();
	}
}
