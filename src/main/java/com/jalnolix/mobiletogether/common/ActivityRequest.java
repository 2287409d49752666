/*
 * Plain holder bundling a launch intent with solution, splash and restore flags.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Intent;

class ActivityRequest {
	Intent intent;
	String[] solutionName;
	SplashImageView splashView;
	boolean preInstalled;
	boolean restoring;
}
