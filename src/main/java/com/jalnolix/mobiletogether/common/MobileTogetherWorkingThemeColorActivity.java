package com.jalnolix.mobiletogether.common;

import android.os.Bundle;

/*
 * Started by the splash screen (request code 3) once with extra "Theme" = 1 (light) and once with
 * 2 (dark): it takes that theme, builds the controls, reads and saves their colours, and ends.
 */
public class MobileTogetherWorkingThemeColorActivity extends MobileTogetherActivityBase
	{
	@Override
	protected void onCreate(Bundle icicle)
		{
		int nTheme = getIntent().getIntExtra("Theme", k_nTheme_Default);
		// Base leaves the theme to this activity (isMobileTogetherWorkingThemeColorActivity).
		setWorkingTheme(nTheme, false /*isDialog*/);

		super.onCreate(icicle);

		if ( nTheme == k_nTheme_Light )
			initRGBValuesOfControls_Light();
		else if ( nTheme == k_nTheme_Dark )
			initRGBValuesOfControls_Dark();

		setResult(RESULT_OK);
		finish();
		}

	@Override
	protected boolean isMobileTogetherWorkingThemeColorActivity()
		{
		return true;
		}
	}
