/*
 * Part of the host's stand-in (stubs/host), not of the app. Robolectric's own TabHost shadows keep
 * the tab specs in a list and never build the tab views, so a screen with tabs would show none.
 * These empty shadows, named in robolectric.properties, take their place and let the real TabHost
 * and TabSpec run.
 */
package com.jalnolix.mobiletogether.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(TabHost.class)
public class ShadowRealTabHost extends ShadowViewGroup
{
	@Implements(TabHost.TabSpec.class)
	public static class ShadowRealTabSpec
	{
	}
}
