package com.jalnolix.mobiletogether.common;

import android.content.Intent;

/**
 * Fields of one pending activity launch and its outcome flags.
 */
class ActivityRequest {
	Intent intent;
	String[] inputParameters;
	SplashImageView callback;
	boolean valid;
	boolean cancelled;
}
