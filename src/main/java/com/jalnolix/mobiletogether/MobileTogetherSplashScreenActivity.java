package com.jalnolix.mobiletogether;

/**
 * The launcher activity of the app; the start logic is in the common splash screen.
 */
public class MobileTogetherSplashScreenActivity extends com.jalnolix.mobiletogether.common.MobileTogetherSplashScreenActivity
{
}
