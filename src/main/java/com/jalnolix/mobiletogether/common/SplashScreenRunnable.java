package com.jalnolix.mobiletogether.common;

class SplashScreenRunnable implements Runnable
{
    final SplashContentRunnable holder;

    public void run()
    {
        // Clears the waiting flag for the holder's activity, read at run time.
        MobileTogetherSplashScreenActivity.setWaitingFor(holder.activity, false);
    }

    SplashScreenRunnable(SplashContentRunnable a)
    {
        holder = a;
    }
}
