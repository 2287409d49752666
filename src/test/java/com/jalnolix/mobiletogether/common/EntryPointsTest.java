package com.jalnolix.mobiletogether.common;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalnolix.mobiletogether.MobileTogetherAppConfig;
import com.jalnolix.mobiletogether.MobileTogetherSplashScreenActivity;
import com.jalnolix.mobiletogether.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The other ways in: pinned shortcuts, links and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest
{
	/**
	 * Created anew in each setUp and closed in tearDown; the link and token tests read its inner
	 * mock server's port and recorded requests.
	 */
	StandInServer server;
	/**
	 * JUnit makes a new test instance for each test method, so every test starts with an empty
	 * host stack.
	 */
	final AppHost host = new AppHost();

	/** A customized app's configuration with push notifications on (the generic app has them off). */
	public static class PushAppConfig extends MobileTogetherAppConfig
	{
		/**
		 * Returning true lets the token test switch push support on at run time through
		 * AppConfigBase.setInstance.
		 */
		@Override
		public boolean isPushNotificationEnabled() { return true; }
	}

	@Before
	public void setUp() throws Exception
	{
		// this test's device, a fresh process: its own application context, no overview or task left
		// over from an earlier test, the demo server pointed at the stand-in server
		MobileTogetherActivityBase.s_m_oApplicationContext = RuntimeEnvironment.getApplication();
		// Without these resets, the previous test's overview activity, task or configuration would
		// still be seen here.
		MobileTogetherActivity.s_m_oCreatedActivity = null;
		MobileTogetherActivityBase.m_Task = null;
		AppConfigBase.setInstance(null);
		AppSettings.reinitializeApp();
		server = new StandInServer();
		// Done after reinitializeApp, so the redirect applies to the freshly loaded settings and
		// not to an instance that was just replaced.
		server.useForCurrentServer();
		// Unloading every solution keeps a solution that an earlier test left running from being
		// resumed; the shortcut test relies on its first launch starting at the first page.
		MobileTogetherActivityBase.GetApiWithoutWorkflow().UnInitializeAllSolutions();
		send(AppHost.launcherIntent());
	}

	@After
	public void tearDown() throws Exception
	{
		// the app's statics outlive the test: its activities end as the system would end them
		for (AppHost.Entry e : host.stack)
			e.controller.get().finish();
		// A shorter settle than the steps use, giving the finishing activities time to run their
		// callbacks before the server goes away.
		host.settle(5000);
		AppConfigBase.setInstance(null);
		server.close();
	}

	String send(Intent intent) throws Exception
	{
		// Step strings such as "tap:Label", "push:query", "token:value" and "notification" are
		// read by the host; act passes them on the same way.
		host.launch(intent);
		return settle();
	}

	String act(String step) throws Exception
	{
		host.act(step);
		return settle();
	}

	String settle() throws Exception
	{
		// Waits for the app to go quiet, with the limit passed to the host, then describes
		// whatever activity or dialog is on top.
		host.settle(20000);
		return host.describe();
	}

	static Intent shortcut(String server, String path)
	{
		// as m/CreateShortcutListener builds the pinned shortcut's intent
		return new Intent(RuntimeEnvironment.getApplication(), MobileTogetherSplashScreenActivity.class).setAction(Intent.ACTION_MAIN)
				.putExtra("ShortcutServer", server).putExtra("ShortcutPath", path).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	/** A link as a browser hands it on: no component, the manifest's VIEW filter finds the app. */
	static Intent link(String path)
	{
		// The path is appended to the host part, and its segments stay percent-encoded, so
		// "%2Fpublic%2FInbox" remains a single segment that stands for /public/Inbox.
		return new Intent(Intent.ACTION_VIEW, Uri.parse("mobiletogether://127.0.0.1" + path)).addCategory(Intent.CATEGORY_BROWSABLE);
	}

	List<Notification> notifications()
	{
		// Robolectric's shadow notification manager keeps every notification posted in this
		// process.
		return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void shortcutStartsTheSolutionAtItsFirstPageThenResumesIt() throws Exception
	{
		// On the first launch the solution is not running yet, so it opens at its first page.
		String screen = send(shortcut("Demo Server", "/public/Tour"));
		assertEquals(MobileTogetherWorkingActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("Welcome to the first page"));
		screen = act("tap:Next page");
		assertTrue(screen, screen.contains("This is the second page"));

		// The same shortcut a second time: Tour is now running on its second page, so the working
		// activity is started with IsResumeSuspended set and picks up where it was left.
		screen = send(shortcut("Demo Server", "/public/Tour"));
		assertEquals(MobileTogetherWorkingActivity.class, host.top().getClass());
		assertTrue(host.top().getIntent().getBooleanExtra("IsResumeSuspended", false));
		assertTrue(screen, screen.contains("This is the second page"));
	}

	@Test
	public void runSolutionLinkStartsTheSolutionWithItsArguments() throws Exception
	{
		// Worked example: the segments after the command are the server "Demo Server", the path
		// "/public/Inbox" and the arguments "red" and "green tea"; the solution shows the
		// arguments joined by spaces.
		String screen = send(link("/run-solution/Demo%20Server/%2Fpublic%2FInbox/red/green%20tea"));
		assertEquals(MobileTogetherWorkingActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("Started with: red green tea"));
	}

	@Test
	public void linkWithUnknownCommandOrUnreadableLinkShowsWhy() throws Exception
	{
		String screen = send(link("/open-sesame/1"));
		// The message quotes only the command segment, not the "/1" after it.
		assertTrue(screen, screen.contains("dialog:\n") && screen.contains("Unknown command in URL: /open-sesame"));
		act("tap:OK");
		// Once OK is tapped, the splash is not left on top; an empty stack also passes.
		assertTrue(host.top() == null || !(host.top() instanceof MobileTogetherSplashScreenActivity));

		// a run-solution link without server and path: the engine can't read it (dialog 30)
		screen = send(link("/run-solution/Demo%20Server"));
		assertTrue(screen, screen.contains("dialog:\n") && screen.contains("The link cannot be read"));
		assertFalse(screen, screen.contains("activity: " + MobileTogetherWorkingActivity.class.getName()));
	}

	@Test
	public void changeSettingsLinkMergesTheServerConfigurationAfterYes() throws Exception
	{
		int port = server.server.getPort();
		String change = "/change-settings/Local/localhost/" + port + "/0/Home/127.0.0.1/" + port + "/0";
		String screen = send(link(change));
		assertTrue(screen, screen.contains("Configure servers") && screen.contains("Local (localhost:" + port + ")"));
		act("tap:No");
		// After No, the settings are untouched: there is still the one demo server.
		assertEquals(1, AppSettings.getInstance().getServerCount());
		assertNotNull(AppSettings.getInstance().getServerByName("Demo Server"));

		send(link(change));
		screen = act("tap:Yes");
		assertEquals(com.jalnolix.mobiletogether.MobileTogetherActivity.class, host.top().getClass());
		// a new address is appended, the server with the link's other address takes its name
		AppSettings settings = AppSettings.getInstance();
		assertEquals(2, settings.getServerCount());
		assertEquals("127.0.0.1", settings.getServerByName("Home").address);
		assertEquals(String.valueOf(port), settings.getServerByName("Local").port);
		assertTrue(screen, screen.contains("[drawer] Local"));
		screen = act("tap:Local");
		assertTrue(screen, screen.contains("Demo1"));
	}

	@Test
	public void pushForTheOpenSolutionGoesToItAnyOtherBecomesANotificationThatStartsItsSolution() throws Exception
	{
		send(link("/run-solution/Demo%20Server/%2Fpublic%2FInbox"));
		// The push names the open solution /public/Inbox, so the solution receives it directly and
		// nothing is posted to the notification shade.
		String screen = act("push:mt_server=127.0.0.1&mt_workflow=%2Fpublic%2FInbox&mt_title=News&mt_body=Hello%20there");
		assertTrue(screen, screen.contains("Push message: News Hello there"));
		assertTrue(notifications().isEmpty());

		// A push for a solution that is not open, carrying a button and a big-text section,
		// becomes a notification instead.
		act("push:mt_server=127.0.0.1&mt_workflow=%2Fpublic%2FTour&mt_title=Tour&mt_body=Take%20the%20tour"
				+ "&mt_btn_text_1=Later&mt_btn_id_1=later&mt_big_title=The%20tour&mt_big_text=Two%20pages%20and%20a%20sub-page");
		assertEquals(1, notifications().size());
		Notification n = notifications().get(0);
		assertEquals("push", n.getChannelId());
		assertEquals("Tour", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
		assertEquals("Take the tour", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
		assertEquals("Two pages and a sub-page", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)));
		assertEquals("Later", String.valueOf(n.actions[0].title));
		// The button's pending intent carries the button id from mt_btn_id_1, so the app can tell
		// which button was pressed.
		assertEquals("later", shadowOf(n.actions[0].actionIntent).getSavedIntent().getStringExtra("mt_pressed_button_id"));

		screen = act("notification");
		assertEquals(MobileTogetherWorkingActivity.class, host.top().getClass());
		assertEquals("/public/Tour", host.top().getIntent().getStringExtra("DesignPath"));
		assertTrue(screen, screen.contains("Welcome to the first page"));
		assertTrue("the tapped notification is removed", notifications().isEmpty());
	}

	@Test
	public void newPushTokenIsStoredAndSentToTheServerOfTheOpenSolution() throws Exception
	{
		send(link("/run-solution/Demo%20Server/%2Fpublic%2FInbox"));
		// The push configuration is set after the link has run and before the token arrives, so it
		// is in force when the token is handled.
		AppConfigBase.setInstance(new PushAppConfig());
		act("token:token-1");
		assertEquals("token-1", MobileTogetherActivityBase.GetApiWithoutWorkflow().GetPushNotificationToken());
		// The flag marks that the server of the open solution still has to receive the token.
		assertTrue(AppSettings.getInstance().getServerByName("Demo Server").mustSendPushToken);
		RecordedRequest request;
		// Drains the recorded requests, waiting up to one second for each, and stops at the first
		// /push-token request; request is null if none came.
		while ((request = server.server.takeRequest(1, TimeUnit.SECONDS)) != null)
			if (request.getPath().startsWith("/push-token"))
				break;
		assertNotNull("the token reached the server", request);
		assertEquals("/push-token?token=token-1", request.getPath());
	}
}
