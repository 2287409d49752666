/*
 * Clears the splash screen's waiting state for the activity held by the SplashContentRunnable.
 */
package com.jalnolix.mobiletogether.common;

class WaitingDoneRunnable implements Runnable
{
    final SplashContentRunnable holder;

    public void run()
    {
        MobileTogetherSplashScreenActivity.setWaitingFor(holder.activity, false);
    }

    WaitingDoneRunnable(SplashContentRunnable a)
    {
        holder = a;
    }
}
