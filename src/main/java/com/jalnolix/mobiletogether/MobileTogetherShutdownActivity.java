package com.jalnolix.mobiletogether;

import android.app.Activity;
import android.os.Bundle;

/*
 * Started by the configuration's shutdown intent: it ends the app.
 */
public class MobileTogetherShutdownActivity extends Activity
	{
	@Override
	protected void onCreate(Bundle icicle)
		{
		super.onCreate(icicle);
		finish();
		}
	}
