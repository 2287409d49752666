/*
 * Starts two activities for result, back to back, from the splash screen. Both use request code 3,
 * so their results cannot be told apart by request code alone.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Intent;

class StartIntentsRunner implements Runnable
{
    public void run()
    {
        activity.startActivityForResult(firstIntent, 3);

        activity.startActivityForResult(secondIntent, 3);

    }

    final MobileTogetherSplashScreenActivity activity;

    final Intent firstIntent;

    final Intent secondIntent;

    /* package */ StartIntentsRunner(MobileTogetherSplashScreenActivity activity, Intent firstIntent, Intent secondIntent)
    {
        this.activity = activity;
        this.firstIntent = firstIntent;
        this.secondIntent = secondIntent;
    }
}
