package com.jalnolix.mobiletogether.common;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.jalnolix.mobiletogether.R;
import com.jalnolix.mobiletogether.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The solutions overview: its list, the list from the server, and its commands. */
@RunWith(RobolectricTestRunner.class)
public class OverviewTest
{
	/**
	 * Each test gets its own served folder, which JUnit deletes afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	AppHost host = new AppHost();
	StandInServer server;

	@Before
	public void setUp() throws Exception
	{
		// this test's device: its own settings, the demo server pointed at the test's stand-in server
		MobileTogetherActivityBase.s_m_oApplicationContext = RuntimeEnvironment.getApplication();
		AppSettings.reinitializeApp();
		// The public folder has to exist first, because Files.copy does not create missing parent
		// directories.
		new File(tmp.getRoot(), "public").mkdirs();
		// The stub path is relative to the working directory the tests run in.
		Files.copy(new File("stubs/server/public/Tour.txt").toPath(), new File(tmp.getRoot(), "public/Tour.txt").toPath());
		// Written before the server starts, so the first list request already finds it.
		serve("/public/Demo1\tFirst demo\n/public/Demo2\tSecond demo\n/public/Tour\tA tour\n");
		server = new StandInServer(tmp.getRoot());
		server.useForCurrentServer();
		MobileTogetherActivityBase.GetApiWithoutWorkflow().UnInitializeAllSolutions();
	}

	@After
	public void tearDown() throws Exception
	{
		host.close();
		server.close();
		// The field is static and appiumToggleOnlyInIntermediateBuilds sets it to 1, so it is put
		// back here for later tests.
		MobileTogetherCoreAPI.intermediateBuildState = -1;
	}

	void serve(String solutions) throws Exception
	{
		// Replaces the whole list, encoded as UTF-8; the app sees it on its next fetch.
		Files.write(new File(tmp.getRoot(), "solutions.txt").toPath(), solutions.getBytes("UTF-8"));
	}

	/** Sends the launcher's intent, then does the steps; gives the screen after the last. */
	String start(String... steps) throws Exception
	{
		host.launch(AppHost.launcherIntent());
		host.settle(20000);
		return run(steps);
	}

	String run(String... steps) throws Exception
	{
		for (String step : steps) {
			host.act(step);
			host.settle(20000);
		}
		return host.describe();
	}

	/** The app's settings (the splash may load them anew). */
	AppSettings settings()
	{
		return AppSettings.getInstance();
	}

	String text(int id)
	{
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/**
	 * A new menu is filled by the top activity on each call, so findItem and isChecked reflect the
	 * state at that moment; an activity must be on top.
	 */
	RoboMenu menu()
	{
		Activity a = host.top();
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		return menu;
	}

	@Test
	public void browseServersAndTabsInListView() throws Exception
	{
		// List view is set so that each row shows the description under the name, which the
		// assertions below look for.
		settings().setShowWorkflowsInListView(true);
		File other = tmp.newFolder();
		Files.write(new File(other, "solutions.txt").toPath(), "/public/Other\tOn the second server\n".getBytes("UTF-8"));
		// The second server serves its own folder; it is added to the settings and saved before
		// start, so the drawer lists it next to the demo server.
		try (StandInServer second = new StandInServer(other)) {
			ServerSettings s = settings().createServer();
			s.name = "Second";
			s.address = "127.0.0.1";
			s.port = String.valueOf(second.server.getPort());
			settings().saveSettings(true);

			String screen = start();
			// A list row reads as the name followed by the description on an indented line.
			assertTrue(screen, screen.contains("Demo1\n  First demo\n") && screen.contains("[drawer] Second\n"));
			assertTrue(run("tap:Favorites").contains(text(R.string.mobcore_msg_no_favorites_marked)));
			assertTrue(run("tap:Running").contains(text(R.string.mobcore_msg_no_solutions_running)));
			// Tapping a server in the drawer makes it the current server and loads its list in
			// place of the demo server's.
			screen = run("tap:Solutions", "tap:Second");
			assertEquals("Second", settings().getCurrentServer().getName());
			assertTrue(screen, screen.contains("Other\n  On the second server\n") && !screen.contains("First demo"));
			run("tap:" + text(R.string.setup_command));	// the entry after the last server
			assertEquals("MobileTogetherSettingsListActivity", host.top().getClass().getSimpleName());
		}
	}

	@Test
	public void listComesFromTheServerOnStartAndOnRefresh() throws Exception
	{
		String screen = start();
		assertTrue(screen, screen.contains("Demo1") && screen.contains("Demo2") && screen.contains("Tour"));
		// The refresh picks up the rewritten list: Orders appears and Demo2 is gone.
		serve("/public/Demo1\tFirst demo\n/public/Orders\tOrders\n");
		screen = run("menu:" + text(R.string.mobcore_Refresh));
		assertTrue(screen, screen.contains("Orders") && !screen.contains("Demo2"));
	}

	@Test
	public void noSolutionsAsksToFetchThemAndAnUpdatedArchiveToRefresh() throws Exception
	{
		// With no reload on startup the overview starts with no solutions, which brings up the
		// dialog asking to fetch them.
		settings().setReloadWorkflowsOnStartup(false);
		String screen = start();
		assertTrue(screen, screen.contains("dialog:\n  " + text(R.string.no_solution_available)) && !screen.contains("Demo1"));
		screen = run("tap:" + text(R.string.mobcore_MessageBox_Yes));
		assertTrue(screen, screen.contains("Demo1") && !screen.contains("dialog:"));
		// an app update brought another archive version than the list was fetched with
		settings().getCurrentServer().setLastArchiveVersion(7);
		screen = run("tap:Favorites", "tap:Solutions");
		assertTrue(screen, screen.contains("dialog:\n  " + text(R.string.mobcore_UpgradedApp_RefreshDesignListTitle)));
		screen = run("tap:" + text(R.string.mobcore_MessageBox_No), "tap:Favorites", "tap:Solutions");
		assertFalse(screen, screen.contains("dialog:"));
	}

	@Test
	public void anUnreachableServerGivesTheAppsErrorBox() throws Exception
	{
		// The server is closed before the launch, so the connection fails; its port can still be
		// read for the expected message.
		server.close();
		String screen = start();
		assertTrue(screen, screen.contains("dialog:\n  Error\n  Cannot connect to 127.0.0.1 on port " + server.server.getPort()));
	}

	@Test
	public void favoritesFollowTheContextMenu() throws Exception
	{
		// hold opens the solution's context menu, where favorites are added and removed.
		String screen = start("hold:Demo1", "tap:" + text(R.string.mobcore_menu_cmd_add_to_favorites), "tap:Favorites");
		assertTrue(screen, screen.contains("Demo1") && !screen.contains("Demo2") && !screen.contains(text(R.string.mobcore_msg_no_favorites_marked)));
		screen = run("hold:Demo1", "tap:" + text(R.string.mobcore_menu_cmd_remove_from_favorites));
		assertTrue(screen, screen.contains(text(R.string.mobcore_msg_no_favorites_marked)));
	}

	@Test
	public void aRunningSolutionIsClosedThenResetAndShowsItsInfo() throws Exception
	{
		// the Running tab's grid: a section header per server, then its running solutions
		String screen = start("tap:Tour", "tap:Next page", "tap:Leave", "tap:Running");
		assertTrue(screen, screen.contains("Running\n  Demo Server\n") && screen.contains("Tour") && !screen.contains("Demo1"));
		screen = run("hold:Tour");
		// A running solution offers Close but not Reset; after closing, Reset appears on the
		// Solutions tab, and once used it is gone again.
		assertTrue(screen, screen.contains("Close solution") && !screen.contains("Reset solution"));
		screen = run("tap:Close solution");
		assertTrue(screen, screen.contains("toast: " + text(R.string.mobcore_solution_closed)) && screen.contains(text(R.string.mobcore_msg_no_solutions_running)));
		assertFalse(MobileTogetherActivityBase.GetApiWithoutWorkflow().IsRunningSolution("Demo Server", "/public/Tour"));
		screen = run("tap:Solutions", "hold:Tour");
		assertTrue(screen, screen.contains("Reset solution") && !screen.contains("Close solution"));
		assertTrue(run("tap:Reset solution").contains("toast: " + text(R.string.mobcore_solution_reset)));
		assertFalse(run("hold:Tour").contains("Reset solution"));
		// The info toast shows the directory where the solution's files are stored.
		String dir = settings().getCurrentServer().getFileDirectory(settings().getCurrentServer().findFile("/public/Tour"));
		assertTrue(run("tap:" + text(R.string.mobcore_solution_info)).contains("toast: " + dir));
	}

	@Test
	public void aPinnedShortcutPointsTheSplashAtTheSolution() throws Exception
	{
		String screen = start("hold:Demo2", "tap:" + text(R.string.mobcore_menu_cmd_create_shortcut));
		assertTrue(screen, screen.contains("dialog:\n  MobileTogether\n  Demo2\n"));	// titled as the launcher shows the app
		run("tap:OK");
		// Robolectric's shortcut manager keeps the pinned shortcut, so its label, target and
		// extras can be checked.
		List<ShortcutInfo> pinned = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts();
		assertEquals(1, pinned.size());
		Intent intent = pinned.get(0).getIntent();
		assertEquals("Demo2", pinned.get(0).getShortLabel().toString());
		assertEquals("com.jalnolix.mobiletogether.MobileTogetherSplashScreenActivity", intent.getComponent().getClassName());
		assertEquals("Demo Server", intent.getStringExtra("ShortcutServer"));
		assertEquals("/public/Demo2", intent.getStringExtra("ShortcutPath"));
	}

	@Test
	public void aSolutionGoneFromTheServerCanBeRemoved() throws Exception
	{
		// Gone is listed but has no file in the served folder, so opening it gets a 404.
		serve("/public/Demo1\tFirst demo\n/public/Gone\tNo longer on the server\n");
		String screen = start("tap:Gone");
		assertTrue(screen, screen.contains("dialog:\n  Error\n") && screen.contains("404"));
		screen = run("tap:OK");
		// The question names the solution, filled into the resource's format string.
		assertTrue(screen, screen.contains(String.format(text(R.string.remove_workflow_from_list), "Gone")));
		screen = run("tap:" + text(R.string.mobcore_MessageBox_Yes));
		assertTrue(screen, screen.contains("Demo1") && !screen.contains("Gone"));
	}

	@Test
	public void aboutDocumentationAndLicense() throws Exception
	{
		String screen = start("menu:" + text(R.string.mobcore_About_Title));
		assertTrue(screen, screen.contains("dialog:\n  " + text(R.string.mobcore_About_Title)) && screen.contains(text(R.string.mobcore_About_Legal)));
		run("tap:OK", "menu:Documentation", "menu:License agreement");
		// The host records intents meant for other apps in host.external, in the order they were
		// sent.
		assertEquals(2, host.external.size());
		assertEquals(Intent.ACTION_VIEW, host.external.get(0).getAction());
		assertEquals(text(R.string.mobcore_URL_Documentation), host.external.get(0).getDataString());
		assertEquals(text(R.string.mobcore_URL_EULA), host.external.get(1).getDataString());
	}

	@Test
	public void playbackItemsFollowTheServedTestRuns() throws Exception
	{
		// Before the served list names any test runs, the context menu has no playback entry.
		assertFalse(start("hold:Tour").contains("Play back"));
		// Cancel closes the shortcut dialog; batch playback with nothing to play only shows a
		// message.
		String screen = run("tap:Create shortcut", "tap:Cancel", "menu:" + text(R.string.mobcore_menu_cmd_client_nobatchplayback));
		assertTrue(screen, screen.contains(text(R.string.mobcore_client_nobatchplayback_msg)));
		// The new list gives Tour three more tab-separated fields, and after the refresh the
		// overview offers its test runs.
		serve("/public/Demo1\tFirst demo\n/public/Tour\tA tour\t30\t0\t2\n");
		run("tap:OK", "menu:" + text(R.string.mobcore_Refresh));
		// the collection: Tour's two test runs in turn (each asks for its verification), then back to the overview
		assertTrue(run("menu:Play back collection (1 solutions)").contains(text(R.string.playback_query_testrun_valid)));
		assertTrue(run("tap:Yes").contains(text(R.string.playback_query_testrun_valid)));
		screen = run("tap:Yes");
		assertEquals(com.jalnolix.mobiletogether.MobileTogetherActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("toast: " + text(R.string.playback_message_all_test_runs_finished)));
		assertTrue(run("hold:Tour").contains("Play back test runs (2)"));
	}

	@Test
	public void appiumToggleOnlyInIntermediateBuilds() throws Exception
	{
		start();
		// With the build state as the test starts, the Appium item is not in the menu at all.
		assertTrue(menu().findItem(R.string.enable_appium) == null);
		MobileTogetherCoreAPI.intermediateBuildState = 1;
		boolean enabled = MobileTogetherActivityBase.s_m_bIsAppiumEnabled;
		run("menu:" + text(R.string.enable_appium));
		// The menu item flips the static flag, and its check mark follows it; the flag is put back
		// afterwards because it outlives the test.
		assertEquals(!enabled, MobileTogetherActivityBase.s_m_bIsAppiumEnabled);
		assertEquals(!enabled, menu().findItem(R.string.enable_appium).isChecked());
		MobileTogetherActivityBase.s_m_bIsAppiumEnabled = enabled;
	}
}
