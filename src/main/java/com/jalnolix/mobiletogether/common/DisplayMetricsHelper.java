/*
 * Captures the display's size, dpi and density once at construction and turns them into panel
 * bounds for the page canvas. Measured action bar, margin, tab and canvas heights live in static
 * arrays on MobileTogetherActivityBase, indexed 0 for portrait and 1 for landscape, with -1 for
 * unknown, so they outlive any one helper. setTabHeight and setTopMarginAndPadding fill those
 * arrays and recompute the canvas heights. The getPanel methods prefer measured values over
 * display-based fallbacks, and tab heights are also kept in SharedPreferences.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowInsets;
import android.view.WindowMetrics;

public class DisplayMetricsHelper {
	final MobileTogetherActivityBase base;

	int widthPixels;
	int heightPixels;
	float xDpi;
	float yDpi;
	float density;
	float scaledDensity;
	boolean portrait;
	boolean isTablet;
	Context context;

	DisplayMetricsHelper(MobileTogetherActivityBase base, Context context) {
		this.base = base;

		widthPixels = 0;
		heightPixels = 0;
		xDpi = 0;
		yDpi = 0;
		density = 1;
		scaledDensity = 1;
		portrait = true;

		this.context = context;

		final int orientation = base
				.getWindow()
				.getWindowManager()
				.getDefaultDisplay()
				.getRotation();

		DisplayMetrics displayMetrics = base.getResources().getDisplayMetrics();
		final Configuration configuration = base.getResources().getConfiguration();
		// densityDpi is relative to the 160 dpi baseline; for example 480 dpi gives a density of
		// 3.0, and a font scale of 1.15 then gives a scaled density of 3.45.
		density = configuration.densityDpi / 160f;

		scaledDensity = density * configuration.fontScale;

		// a large or extra-large screen counts as a tablet
		isTablet = (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

		// Sizes are kept relative to the display's natural rotation; a quarter turn swaps them
		if (orientation != 0 && orientation != 2) {
			widthPixels = displayMetrics.heightPixels;
			heightPixels = displayMetrics.widthPixels;
			xDpi = displayMetrics.ydpi;
			yDpi = displayMetrics.xdpi;
			portrait = false;
		} else {
			widthPixels = displayMetrics.widthPixels;
			heightPixels = displayMetrics.heightPixels;
			xDpi = displayMetrics.xdpi;
			yDpi = displayMetrics.ydpi;
		}

		// Saved tab heights are loaded only while the portrait slot still holds -1; once it is
		// filled, later helpers reuse the static values.
		if (MobileTogetherActivityBase.getTabHeightSaved()[0] == -1)
			loadTabHeights();
	}
	
	/**
	 * Recomputes the four canvas heights for one orientation, and only once the action bar height,
	 * side margin and tab height for it are all known. The base is the display's current height in
	 * either orientation, because the constructor swaps the sizes. Example: 1920 high, action bar
	 * 168, top margin 75 and tab 144 give 1677, then 1533 with tabs, then 1845 and 1701 with the
	 * action bar height added back.
	 */
	private void layoutTabHeight(int layout) {
		if (MobileTogetherActivityBase.getActionBarHeightMeasured()[layout] != -1 && MobileTogetherActivityBase.getLeftRightMarginAndPaddingMeasured() != -1) {
			if (MobileTogetherActivityBase.getTabHeightMeasured()[layout] != -1) {
				final int availHeight = !portrait ? widthPixels : heightPixels;

				int actionBarHeight = getActionBarHeight(layout);

				final int panelTops = availHeight - actionBarHeight;
				
				MobileTogetherActivityBase.getYCanvasMeasured() [layout] = panelTops - getTopMarginAndPadding();				

				MobileTogetherActivityBase.getYCanvasWithTabsMeasured() [layout] = MobileTogetherActivityBase.getYCanvasMeasured() [layout] - getTabHeight(layout);
				
				MobileTogetherActivityBase.getYCanvasNoTitleBarMeasured()[layout] = MobileTogetherActivityBase.getYCanvasMeasured()[layout] + actionBarHeight;
				MobileTogetherActivityBase.getYCanvasWithTabsNoTitleBarMeasured()[layout] = MobileTogetherActivityBase.getYCanvasWithTabsMeasured()[layout] + actionBarHeight;
			}
		}
	}

	/**
	 * Resolves the theme's actionBarSize to pixels on first use and caches it in the static slot;
	 * if the attribute does not resolve, the slot stays -1 and -1 is returned.
	 */
	private int getActionBarHeight(int layout) {
		if (MobileTogetherActivityBase.getActionBarHeightMeasured()[layout] == -1) {
			// Calculate ActionBar height
			final TypedValue tv = new TypedValue();
			if (base.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
				MobileTogetherActivityBase.getActionBarHeightMeasured()[layout] = TypedValue.complexToDimensionPixelSize(tv.data, base.getResources().getDisplayMetrics());
			}
		}
		return MobileTogetherActivityBase.getActionBarHeightMeasured()[layout];
	}

	/**
	 * Uses the measured top margin and padding when set, otherwise 25 dp converted through
	 * base.getDpToPx.
	 */
	private int getTopMarginAndPadding()
	{
		if (MobileTogetherActivityBase.m_TopMarginAndPadding_Measured != -1)
			return MobileTogetherActivityBase.m_TopMarginAndPadding_Measured;
		else
			return base.getDpToPx(25.0F);
	}

	/**
	 * Slot 0 maps to the portrait key and slot 1 to the landscape key; a missing key yields -1.
	 */
	private void loadTabHeights() {
		SharedPreferences sharedPreferences = context.getSharedPreferences("MobileTogetherSettingsTabHeight", Context.MODE_PRIVATE);
		MobileTogetherActivityBase.getTabHeightSaved()[0] = sharedPreferences.getInt("TabHeight_Portrait", -1);
		MobileTogetherActivityBase.getTabHeightSaved()[1] = sharedPreferences.getInt("TabHeight_Landscape", -1);
	}

	private void saveTabHeights() {
		SharedPreferences sharedPreferences = context.getSharedPreferences("MobileTogetherSettingsTabHeight", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
		sharedPreferencesEdit.putInt("TabHeight_Portrait", MobileTogetherActivityBase.getTabHeightSaved()[0]);
		sharedPreferencesEdit.putInt("TabHeight_Landscape", MobileTogetherActivityBase.getTabHeightSaved()[1]);
		sharedPreferencesEdit.commit();
	}

	/**
	 * Falls back from the measured height for this orientation, to the saved one, to the measured
	 * height of the other orientation, and finally to 96 pixels. For example, in landscape with
	 * nothing measured or saved but 144 measured in portrait, 144 is returned.
	 */
	int getTabHeight(int layout) {
		if (MobileTogetherActivityBase.getTabHeightMeasured()[layout] != -1)
			return MobileTogetherActivityBase.getTabHeightMeasured()[layout];
		else
		{
			if (MobileTogetherActivityBase.getTabHeightSaved()[layout] != -1) {
				return MobileTogetherActivityBase.getTabHeightSaved()[layout];
			} else {
				final int reverse = layout == 0 ? 1 : 0;
				if (MobileTogetherActivityBase.getTabHeightMeasured()[reverse] != -1)
					return MobileTogetherActivityBase.getTabHeightMeasured()[reverse];
				else
					return 96;
			}
		}
	}

	/**
	 * Returns the measured canvas x for the orientation, from the with-tabs array when tabView is
	 * set; otherwise it returns the current display width, since the zero offset subtracts
	 * nothing.
	 */
	int getPanelTop(boolean tabView, boolean portraitMode) {
		final int layout = getOrientationIndex();

		if (tabView) {
			return MobileTogetherActivityBase.getXCanvasWithTabsMeasured()[layout] != -1 ? MobileTogetherActivityBase.getXCanvasWithTabsMeasured()[layout] :
					(portrait ? widthPixels : heightPixels) - getZeroOffset();
		} else if (MobileTogetherActivityBase.getXCanvasMeasured()[layout] != -1) {
			return MobileTogetherActivityBase.getXCanvasMeasured()[layout];
		} else {
			return (portrait ? widthPixels : heightPixels) - getZeroOffset();
		}
	}
	
	/**
	 * From Android 11 the width is the window bounds minus the left and right system bar insets,
	 * counted even while the bars are hidden; bounds of 2400 with a 132 px bar on the right give
	 * 2268. Earlier versions return the default display width with no insets removed.
	 */
	int getAvailableWidth() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			WindowMetrics windowMetrics = base.getWindowManager().getCurrentWindowMetrics();
			// Gets all excluding insets

			WindowInsets windowInsets = windowMetrics.getWindowInsets();

			Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());

			int insetsWidth = insets.right + insets.left;

			Rect bounds = windowMetrics.getBounds();

			return bounds.width() - insetsWidth;
		} 
		else {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			base.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			return displayMetrics.widthPixels;
		}
	}

	private int getZeroOffset() {
		return 0;
	}

	/**
	 * When portraitMode is true the title-bar arrays are read and the action bar height is
	 * subtracted; when false the no-title-bar arrays are read. tabView also subtracts the tab
	 * height. Without a measured value the base is taken from base on Android 11 and later, or the
	 * current display height before it, where the top margin is removed as well: 1920 - 168 - 75 -
	 * 144 = 1533, matching what layoutTabHeight stores.
	 */
	int getPanelBottom(boolean tabView, boolean portraitMode) {
		final int layout = getOrientationIndex();

		if (tabView) {
			int height;
			if (portraitMode) {
				if (MobileTogetherActivityBase.getYCanvasWithTabsMeasured()[layout] != -1)
					return MobileTogetherActivityBase.getYCanvasWithTabsMeasured()[layout];
				height = (Build.VERSION.SDK_INT >= 30 ? base.getCurrentHeightForCanvasYOnAndroid11()
						: !portrait ? widthPixels : heightPixels) - getActionBarHeight(layout);
			} else {
				if (MobileTogetherActivityBase.getYCanvasWithTabsNoTitleBarMeasured()[layout] != -1)
					return MobileTogetherActivityBase.getYCanvasWithTabsNoTitleBarMeasured()[layout];
				height = Build.VERSION.SDK_INT >= 30 ? base.getCurrentHeightForCanvasYOnAndroid11()
						: !portrait ? widthPixels : heightPixels;
			}
			// Before Android 11 the status bar area is not excluded yet
			if (Build.VERSION.SDK_INT < 30)
				height -= getTopMarginAndPadding();
			return height - getTabHeight(layout);
		}
		if (portraitMode) {
			if (MobileTogetherActivityBase.getYCanvasMeasured()[layout] != -1)
				return MobileTogetherActivityBase.getYCanvasMeasured()[layout];
			int height = (Build.VERSION.SDK_INT >= 30 ? base.getCurrentHeightForCanvasYOnAndroid11()
					: !portrait ? widthPixels : heightPixels) - getActionBarHeight(layout);
			return Build.VERSION.SDK_INT < 30 ? height - getTopMarginAndPadding() : height;
		}
		if (MobileTogetherActivityBase.getYCanvasNoTitleBarMeasured()[layout] != -1)
			return MobileTogetherActivityBase.getYCanvasNoTitleBarMeasured()[layout];
		int height = Build.VERSION.SDK_INT >= 30 ? base.getCurrentHeightForCanvasYOnAndroid11()
				: !portrait ? widthPixels : heightPixels;
		return Build.VERSION.SDK_INT < 30 ? height - getTopMarginAndPadding() : height;
	}

	/**
	 * Same computation as getAvailableWidth, using the top and bottom insets.
	 */
	int getAvailableHeight() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			WindowMetrics windowMetrics = base.getWindowManager().getCurrentWindowMetrics();
			// Gets all excluding insets

			WindowInsets windowInsets = windowMetrics.getWindowInsets();

			Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());

			int insetsHeight = insets.top + insets.bottom;

			Rect bounds = windowMetrics.getBounds();

			return bounds.height() - insetsHeight;
		} 
		else {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			base.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			return displayMetrics.heightPixels;
		}
	}

	/**
	 * Records the height for the current orientation and recomputes its canvas heights.
	 * Preferences are written only when the value differs from the saved one, so repeated equal
	 * measurements cause no write.
	 */
	public void setTabHeight(int tabHeight) {
		final int layout = getOrientationIndex();

		MobileTogetherActivityBase.getTabHeightMeasured()[layout] = tabHeight;

		layoutTabHeight(layout);

		// Automatically save the preferences
		if (MobileTogetherActivityBase.getTabHeightSaved()[layout] != tabHeight) {
			MobileTogetherActivityBase.getTabHeightSaved()[layout] = tabHeight;
			saveTabHeights();
		}
	}

	/**
	 * The single stored top margin serves both orientations, but canvas heights are recomputed
	 * only for the current one.
	 */
	public void setTopMarginAndPadding(int value) {
		MobileTogetherActivityBase.m_TopMarginAndPadding_Measured = value;

		layoutTabHeight(getOrientationIndex());
	}

	public int getCurrentActionBarHeight() {
		return getActionBarHeight(getOrientationIndex());
	}

	public int getCurrentTabHeight() {
		return getTabHeight(getOrientationIndex());
	}

	/**
	 * Index into every static measurement array: 0 when the portrait flag is set, 1 otherwise.
	 */
	int getOrientationIndex() {
		return portrait ? 0 : 1;
	}

	/**
	 * Example: display metrics of 1920 x 1080 at a quarter turn store widthPixels 1080 and
	 * heightPixels 1920, so this returns widthPixels, which is 1080.
	 */
	int getCurrentHeight()
	{
		// The current height and width rely on the constructor's swap of width and height.
		return portrait ? heightPixels : widthPixels;
	}
	
	int getCurrentWidth()
	{
		return portrait ? widthPixels : heightPixels;
	}
	
	/**
	 * True once a tab height has been measured for the current orientation in this process.
	 */
	boolean hasTabHeight()
	{
        return MobileTogetherActivityBase.getTabHeightMeasured()[getOrientationIndex()] != -1;
    }

}
