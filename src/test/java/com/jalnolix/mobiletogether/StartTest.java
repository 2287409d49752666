/*
 * Starts the app from its launcher intent through AppHost and settles. It then checks that
 * MobileTogetherActivity is on top and that the described screen lists the demo server's drawer
 * entry and the solutions, favorites and running tabs. The host is closed last.
 */
package com.jalnolix.mobiletogether;

import com.jalnolix.mobiletogether.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void launcherReachesTheOverview() throws Exception
	{
		AppHost host = new AppHost();
		host.launch(AppHost.launcherIntent());
		host.settle(20000);
		assertEquals(MobileTogetherActivity.class, host.top().getClass());
		String screen = host.describe();
		assertTrue(screen, screen.contains("[drawer] " + host.top().getString(R.string.mobcore_DemoServer_Name)));
		for (int tab : new int[] { R.string.mobcore_tab_solutions, R.string.mobcore_tab_favorites, R.string.mobcore_tab_running })
			assertTrue(screen, screen.contains(host.top().getString(tab)));
		host.close();
	}
}
