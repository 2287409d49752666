package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

/**
 * Dismisses the dialog and always calls finishAndStart(true), whereas FinishAndStartRunnable passes
 * a flag given by its caller.
 */
@SuppressWarnings("synthetic-access")
class SplashScreenDialogListener  implements DialogInterface.OnClickListener 
{
	final MobileTogetherSplashScreenActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
		activity.finishAndStart(true);
	}

	SplashScreenDialogListener(MobileTogetherSplashScreenActivity _activity)
	{
		this.activity = _activity;
	}
}
