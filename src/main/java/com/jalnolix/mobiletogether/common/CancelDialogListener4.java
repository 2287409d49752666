/*
 * When a dialog is cancelled, removes dialog id 10 from the owning activity, the same id
 * DeleteServerDialogListener removes on click.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class CancelDialogListener4 implements DialogInterface.OnCancelListener
{
	final MobileTogetherActivityBase activity;

	@Override
	public void onCancel(DialogInterface dialog)
	{
		activity.removeDialog(10);
	}

	CancelDialogListener4(MobileTogetherActivityBase mobiletogetheractivitybase)
	{
		super();
		activity = mobiletogetheractivitybase;
	}
}
