/*
 * Closes the splash screen activity whenever its dialog is cancelled, for example with the back
 * key, instead of leaving it open.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class FinishOnCancelListener implements DialogInterface.OnCancelListener
{
    final MobileTogetherSplashScreenActivity activity;

    /* package */ FinishOnCancelListener(MobileTogetherSplashScreenActivity activity)
    {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog)
    {
        activity.finish();
    }
}
