package com.jalnolix.mobiletogether.common;

import android.content.Intent;
import android.os.Environment;

import com.jalnolix.mobiletogether.MobileTogetherActivity;
import com.jalnolix.mobiletogether.MobileTogetherServerSettingActivity;
import com.jalnolix.mobiletogether.MobileTogetherSettingsListActivity;
import com.jalnolix.mobiletogether.R;
import com.jalnolix.mobiletogether.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings and servers: each job as the user does it, from the overview or the settings list. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	private final AppHost host = new AppHost();
	private StandInServer server;

	@Before
	public void serve() throws Exception
	{
		// each test is a fresh start of the app: no overview of an earlier test is still there
		MobileTogetherActivity.s_m_oCreatedActivity = null;
		MobileTogetherActivityBase.m_Task = null;
		// the demo server of the first start points at the stand-in server
		MobileTogetherActivityBase.s_m_oApplicationContext = RuntimeEnvironment.getApplication();
		AppSettings.reinitializeApp();
		server = new StandInServer();
		server.useForCurrentServer();
	}

	@After
	public void close() throws Exception
	{
		server.close();
	}

	/** Sends the intent (null: the launcher's), does the steps and returns the screen. */
	private String start(Intent intent, String... steps) throws Exception
	{
		host.launch(intent != null ? intent : AppHost.launcherIntent());
		host.settle(20000);
		return then(steps);
	}

	/** Does the steps on what the screen shows now and returns the screen. */
	private String then(String... steps) throws Exception
	{
		for (String step : steps) {
			host.act(step);
			host.settle(20000);
		}
		return host.describe();
	}

	private static Intent settingsList()
	{
		return new Intent(RuntimeEnvironment.getApplication(), MobileTogetherSettingsListActivity.class);
	}

	private static String text(int id)
	{
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/** What was saved, read back as the next start reads it. */
	private static AppSettings saved()
	{
		// The in-memory instance is replaced by one read from storage; later code that calls
		// getInstance gets the reloaded one.
		AppSettings.reinitializeApp();
		return AppSettings.getInstance();
	}

	@Test
	public void settingsListSwitchesToListViewAndDarkThemeAndTheOverviewFollows() throws Exception
	{
		String screen = start(null, "menu:Settings", "tap:" + text(R.string.settings_show_as_list), "back");
		// the list rows show the descriptions, the grid cells don't
		assertTrue(screen, screen.contains("First demo"));
		assertTrue(saved().isShowWorkflowsInListView());

		screen = then("menu:Settings", "tap:" + text(R.string.settings_theme_dark));
		assertTrue(screen, screen.contains(text(R.string.settings_theme_restart)));
		then("tap:" + text(R.string.mobcore_Button_Restart));
		assertEquals(MobileTogetherActivity.class, host.top().getClass());
		// 2 is AppCompat's night mode for a dark theme, both on the restarted overview and in the
		// stored setting.
		assertEquals(2, ((DelegateActivityBase) host.top()).getDelegate().getLocalNightMode());
		assertEquals(2, saved().getTheme());
	}

	@Test
	public void secondServerIsAddedEditedMadeActiveAndAMissingAddressIsRefused() throws Exception
	{
		// The new server has a name but no address, so leaving with back is refused and the server
		// screen stays on top.
		String screen = start(null, "menu:Settings", "tap:" + text(R.string.settings_add_server), "type:Name=Second", "back");
		assertEquals(MobileTogetherServerSettingActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains(text(R.string.server_address_missing)));

		// OK closes the refusal; after the address and SSL are set, back saves the server. Then
		// the server is opened again from the settings list to add a user, two backs return to the
		// overview, and the drawer entry is tapped.
		screen = then("tap:OK", "type:Address=127.0.0.1", "tap:SSL", "back", "tap:Second", "type:User name=ann", "back", "back",
				"tap:Second");
		// Index 1 is the added server; index 0 remains the demo server.
		ServerSettings second = saved().getServer(1);
		assertEquals("Second", second.name);
		assertEquals("443", second.port);	// the SSL check box switched the port
		assertTrue(second.useSsl);
		assertEquals("ann", second.username);
		// the overview's drawer made it the active server
		assertEquals(MobileTogetherActivity.class, host.top().getClass());
		assertEquals("Second", MobileTogetherActivityBase.getSettings().getCurrentServer().getName());
	}

	@Test
	public void refreshFillsTheLoginProviders() throws Exception
	{
		start(settingsList(), "tap:" + text(R.string.mobcore_DemoServer_Name));
		// The provider choice stays disabled until the server's providers have been fetched.
		assertFalse(host.top().findViewById(R.id.provider).isEnabled());
		String screen = then("tap:" + text(R.string.mobcore_Refresh));
		assertTrue(host.top().findViewById(R.id.provider).isEnabled());
		assertTrue(screen, screen.contains("Directory"));	// the server's providers (stubs/server/login-providers.txt)
		then("tap:Directory", "tap:Company", "back");
		// Choosing a provider and one of its options stores that option's prefix and suffix on the
		// server.
		assertEquals("CORP", saved().getServer(0).loginPrefix);
		assertEquals("@corp.example", saved().getServer(0).loginSuffix);
	}

	@Test
	public void changePasswordRefusesAMismatchThenSendsTheRequest() throws Exception
	{
		server.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {	// the server takes the old password "old" only
			@Override
			public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request)
			{
				// The expected Authorization header is built from the server's login key and
				// "old"; change-password requests with any other header get 401.
				String login = okhttp3.Credentials.basic(MobileTogetherActivityBase.getSettings().getServer(0).getLoginKey(), "old");
				if (request.getPath().startsWith("/change-password") && !login.equals(request.getHeader("Authorization")))
					return new okhttp3.mockwebserver.MockResponse().setResponseCode(401);
				return server.dispatch(request);
			}
		});
		String screen = start(settingsList(), "tap:" + text(R.string.mobcore_DemoServer_Name), "tap:" + text(R.string.mobcore_ChangePasswordTitle),
				"type:Old password=wrong", "type:New password=new", "type:Retype new password=other", "tap:OK");
		// The new passwords differ, so the dialog refuses before any request is sent.
		assertTrue(screen, screen.contains(text(R.string.mobcore_PasswordsDoNotMatchText)));

		screen = then("tap:OK", "type:Retype new password=new", "tap:OK");
		// The old password is wrong, so the server answers 401 and the stored password keeps its
		// old value.
		assertTrue(screen, screen.contains("Wrong user name or password"));
		assertFalse("new".equals(MobileTogetherActivityBase.getSettings().getServer(0).password));

		screen = then("tap:OK", "tap:" + text(R.string.mobcore_ChangePasswordTitle), "type:Old password=old", "type:New password=new",
				"type:Retype new password=new", "tap:OK");
		assertTrue(screen, screen.contains(text(R.string.mobcore_password_changed)));
		assertEquals("new", MobileTogetherActivityBase.getSettings().getServer(0).password);
		String sent = "";	// the last change the server received
		// Takes every recorded request and keeps the path of the last change-password request.
		for (int i = server.server.getRequestCount(); i > 0; i--) {
			String path = server.server.takeRequest().getPath();
			sent = path.startsWith("/change-password") ? path : sent;
		}
		assertTrue(sent, sent.endsWith("?password=new"));
	}

	@Test
	public void deletingAServerWhoseLicenceReturnIsRefusedAsksAndDeletes() throws Exception
	{
		// Delete mode is chosen first, then the server to delete, then Yes to confirm.
		String screen = start(settingsList(), "tap:" + text(R.string.delete_server), "tap:" + text(R.string.mobcore_DemoServer_Name), "tap:Yes");
		assertTrue(screen, screen.contains("stand-in licence server always refuses"));

		screen = then("tap:OK");
		assertTrue(screen, screen.contains(text(R.string.mobcore_ReturnLicenseFailedAskDeleteServer)));
		screen = then("tap:Yes");
		// After the second Yes, the server is deleted even though returning its licence failed,
		// leaving no servers at all.
		assertEquals(0, saved().getServerCount());
		assertFalse(screen, screen.contains(text(R.string.mobcore_DemoServer_Name)));
		assertEquals(text(R.string.deleted), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginDialogsAskForTheUserAgainUntilTheServerTakesIt() throws Exception
	{
		server.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
			@Override
			public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request)
			{
				// Every request without ann's credentials gets 401, so the very first fetch at
				// launch asks for a login.
				if (!okhttp3.Credentials.basic("ann", "secret").equals(request.getHeader("Authorization")))
					return new okhttp3.mockwebserver.MockResponse().setResponseCode(401);
				return server.dispatch(request);
			}
		});
		String screen = start(null);
		assertTrue(screen, screen.contains(text(R.string.mobcommon_ReAuthMsgText)));	// dialog 5
		// "#password_edit" finds the field by its view id, not by a label.
		screen = then("type:User name=ann", "type:#password_edit=wrong", "tap:OK");
		assertTrue(screen, screen.contains(text(R.string.mobcommon_WrongUsernameOrPassword)));	// dialog 6
		screen = then("type:#password_edit=secret", "tap:OK");
		assertTrue(screen, screen.contains("Demo1"));
		assertEquals("ann", MobileTogetherActivityBase.getSettings().getCurrentServer().username);
	}

	@Test
	public void resetAllSolutionsDeletesTheirPersistentData() throws Exception
	{
		start(null, "menu:Settings", "tap:" + text(R.string.mobcore_DemoServer_Name));
		ServerSettings demo = MobileTogetherActivityBase.getSettings().getServer(0);
		// The file goes into the directory of the demo server's first solution, where the reset
		// must remove it.
		File data = new File(demo.getFileDirectory((SolutionSettings) demo.getFiles(false).get(0)), "PersistentXML.json");
		data.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(data)) {
			out.write("<data/>".getBytes());
		}
		then("tap:" + text(R.string.mobcore_ServerConnectionDetails_Button_ResetAllSolutionsData), "tap:Yes");
		assertFalse(data.exists());
		assertEquals(text(R.string.mobcore_all_solutions_reset), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void predefinedServersAreAddedAndAnUpdateKeepsTheStoredPassword() throws Exception
	{
		// The list of predefined servers is read from the public Downloads directory.
		File list = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JalnolixDevServers.xml");
		list.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(list)) {
			out.write("<Root><Server name='Dev' address='127.0.0.1' port='8086' user='ann' ssl='0'/></Root>".getBytes());
		}
		start(null);
		// The menu handler is called directly with an item carrying the command's resource id.
		host.top().onOptionsItemSelected(new RoboMenuItem(R.string.add_jalnolix_servers));
		ServerSettings dev = saved().getServerByName("Dev");
		assertEquals("ann", dev.username);
		assertEquals("", dev.password);	// the list carries no password

		// A password is stored and saved, then the list is imported again: Dev keeps the stored
		// password and is not added twice, so there are two servers, the demo server and Dev.
		dev.setPasswordAndFlag("secret", true);
		AppSettings.getInstance().saveSettings(true);
		host.top().onOptionsItemSelected(new RoboMenuItem(R.string.add_jalnolix_servers));
		assertEquals("secret", saved().getServerByName("Dev").password);
		assertEquals(2, saved().getServers().length);
	}
}
