/*
 * Robolectric tests that start the app against a StandInServer, open the Device page of the served
 * solution and check the screen text the host returns after each scripted step. Each test may
 * first give the host setup steps such as contacts, calendars, locations or addresses, then taps a
 * device action and asserts on lines like "Contacts:" or "Location:", or on the last intent
 * recorded in host.external. Permissions are granted or denied on the shadow application before
 * the step that needs them. Each test gets its own server and host, and teardown also
 * uninitializes all solutions in the core.
 */
package com.jalnolix.mobiletogether;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;

import com.jalnolix.mobiletogether.common.MobileTogetherCoreAPI;
import com.jalnolix.mobiletogether.common.StandInServer;
import com.jalnolix.mobiletogether.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device actions of the served solution /public/Device (stubs/server/public/Device.txt): the device's data given by the host. */
@RunWith(RobolectricTestRunner.class)
public class DeviceActionsTest
{
	/**
	 * Both are made fresh before each test and closed after it; the tests reach the app only
	 * through host.
	 */
	private StandInServer server;
	private AppHost host;

	@Before
	public void openDevicePage() throws Exception
	{
		// The server must exist before startApp, which returns the host the test drives.
		server = new StandInServer();
		host = server.startApp();
	}

	@After
	public void close() throws Exception
	{
		// The host is closed before the core's solutions are cleared and before the server it was
		// started from.
		host.close();
		new MobileTogetherCoreAPI(0).UnInitializeAllSolutions();
		server.close();
	}


	/**
	 * Runs the given setup steps in order, then taps Device and returns the screen text after that
	 * tap; with no steps it only opens the page.
	 */
	private String open(String... steps) throws Exception
	{
		for (String step : steps)
			host.step(step);
		return host.step("tap:Device");
	}

	/** The clock runs on while the media plays, as on a device. */
	private String later(int ms) throws Exception
	{
		// Moves the main looper's clock on by ms so timed playback can finish, lets the host
		// settle with a limit of 20000, then returns the screen description.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		host.settle(20000);
		return host.describe();
	}

	@Test
	public void contactsAreReadAfterThePermissionIsGiven() throws Exception
	{
		// The expected line numbers the contacts from 1 in the order given; the second was set up
		// without a number and shows none.
		open("contact:Ada Lovelace=+43 1 234 567", "contact:Alan Turing");
		host.step("tap:Contacts");
		// The contacts are read only once the permission prompt is answered, so the assertion uses
		// the screen returned by this step.
		String screen = host.step("permit:yes");
		assertTrue(screen, screen.contains("Contacts: 1: Ada Lovelace +43 1 234 567; 2: Alan Turing\n"));
	}

	@Test
	public void refusedContactsPermissionAnswersNone() throws Exception
	{
		open("contact:Ada Lovelace");
		host.step("tap:Contacts");
		// A refused permission gives "none" rather than an error line.
		String screen = host.step("permit:no");
		assertTrue(screen, screen.contains("Contacts: none\n"));
	}

	@Test
	public void calendarsAndEventsAreReadAndAnEventIsAddedThroughTheCalendarApp() throws Exception
	{
		// READ_CALENDAR is granted up front, so no permit step is needed here, unlike the contacts
		// tests.
		shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR);
		open("calendar:Work", "event:Standup@2026-12-16T09:30");
		String screen = host.step("tap:Calendars");
		assertTrue(screen, screen.contains("Calendar: 1: Work #3366CC\n"));
		screen = host.step("tap:Events");
		assertTrue(screen, screen.contains("Calendar: 1: Standup 2026-12-16T09:30:00\n"));
		host.step("tap:Add event");
		// Adding an event changes no screen line; the check reads the last intent the host
		// recorded and compares its action and extras.
		Intent insert = host.external.get(host.external.size() - 1);
		assertEquals(Intent.ACTION_INSERT, insert.getAction());
		assertEquals("Review", insert.getStringExtra(CalendarContract.Events.TITLE));
		assertEquals("Room 2", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
	}

	@Test
	public void audioStartsAndCompletesOrReportsItsError() throws Exception
	{
		open();
		assertTrue(host.step("tap:Ding").contains("Audio: started 1\n"));	// the app's own sound R.raw.ding
		// The started and completed lines both carry 1, while the failed file's error line carries
		// 2.
		assertTrue(later(1000).contains("Audio: completed 1\n"));
		String screen = host.step("tap:Play file");	// a file the device does not have
		assertTrue(screen, screen.contains("Audio: error 2: Cannot play audio /sdcard/none.mp3"));
	}

	@Test
	public void recordingFinishesWhenStoppedAndFailsWithoutTheMicrophone() throws Exception
	{
		open();
		host.step("tap:Record");
		// This first recording has the permission, so stopping it finishes it.
		host.step("permit:yes");
		String screen = host.step("tap:Stop recording");
		assertTrue(screen, screen.contains("Recording: finished\n"));
		// With RECORD_AUDIO denied on the shadow application, the second attempt fails after its
		// prompt is refused.
		shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.RECORD_AUDIO);	// taken back in the settings
		host.step("tap:Record");
		screen = host.step("permit:no");
		assertTrue(screen, screen.contains("Recording: error: Cannot record audio to /tmp/mt-recording.3gp\n"));
	}

	@Test
	public void videoReportsStartedAndCompleted() throws Exception
	{
		open();
		host.step("tap:Play video");
		// The video reports started only after the host's ready step, and completed only after its
		// end step.
		String screen = host.step("video:ready");
		assertTrue(screen, screen.contains("Video: started\n"));
		screen = host.step("video:end");
		assertTrue(screen, screen.contains("Video: completed\n"));
	}

	@Test
	public void speechIsSpokenOrReportsAMissingEngine() throws Exception
	{
		open();
		String screen = host.step("tap:Speak");
		// The spoken text is read from the last TextToSpeech shadow, apart from the screen text.
		assertEquals("Hello from the solution", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
		assertTrue(screen, screen.contains("Speech: completed\n"));
		host.step("back");
		// speechStatus is set before the page is reopened through Running and Device, so the
		// failing status applies to the next Speak.
		host.speechStatus = android.speech.tts.TextToSpeech.ERROR;	// a device without a speech engine
		host.step("tap:Running");
		host.step("tap:Device");
		screen = host.step("tap:Speak");
		assertTrue(screen, screen.contains("Speech: error: Text to speech failed"));
	}

	@Test
	public void locationAndCompassAreSentAndTheLocationOffDialogOpensTheSettings() throws Exception
	{
		shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
		open("location:48.2,16.37");
		String screen = host.step("tap:Locate");
		// Before any compass step the heading is empty; after compass:123.4 and Update the line
		// shows 123.0.
		assertTrue(screen, screen.contains("Location: 48.2, 16.37 heading \n"));
		host.step("compass:123.4");
		screen = host.step("tap:Update");
		assertTrue(screen, screen.contains("Location: 48.2, 16.37 heading 123.0\n"));
		// With location off, Locate opens a dialog, and its Settings button sends the
		// location-settings intent.
		host.step("location:off");
		screen = host.step("tap:Locate");
		assertTrue(screen, screen.contains("dialog:") && screen.contains("The location service is turned off."));
		host.step("tap:Settings");
		assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, host.external.get(host.external.size() - 1).getAction());
	}

	@Test
	public void addressLookupsAnswerFromThePlacesTheGeocoderKnows() throws Exception
	{
		shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
		// Two places are known to the geocoder and the current location lies close to the first,
		// which is the address Where expects.
		open("address:48.2084,16.3731=Stephansplatz 1, Vienna", "address:47.0707,15.4395=Hauptplatz 1, Graz", "location:48.21,16.37");
		host.step("tap:Locate");
		assertTrue(host.step("tap:Where").contains("Address: Stephansplatz 1, Vienna\n"));	// the location with its address
		assertTrue(host.step("tap:Address of point").contains("Address: Hauptplatz 1, Graz\n"));	// the nearest place
		assertTrue(host.step("tap:Point of address").contains("Location: 48.2084, 16.3731 heading"));
		com.jalnolix.mobiletogether.host.ShadowDeviceGeocoder.noService = true;	// the geocoder answers null: no address
		String screen = host.step("tap:Address of point");
		assertTrue(screen, screen.contains("Location: unknown heading \n"));	// the core heard an empty answer
	}

	@Test
	public void theActionsWaitForTheLocationOffDialogAndGoOnAfterCancelOrBack() throws Exception
	{
		shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
		open("location:off");
		String screen = host.step("tap:Locate");	// "location 0 0; location 1 0": the second action waits
		assertTrue(screen, screen.contains("dialog:") && screen.contains("Location:  heading \n"));
		// Cancel closes the dialog, and the waiting action then reports an unknown location.
		screen = host.step("tap:Cancel");
		assertTrue(screen, !screen.contains("dialog:") && screen.contains("Location: unknown heading \n"));
		host.step("location:48.2,16.37");
		host.step("tap:Update");
		host.step("location:off");
		// With a location already known, Locate shows it and the dialog; Back then gives unknown,
		// as Cancel did.
		assertTrue(host.step("tap:Locate").contains("Location: 48.2, 16.37 heading \n"));
		screen = host.step("back");	// Back cancels the dialog, the page stays
		assertTrue(screen, !screen.contains("dialog:") && screen.contains("title: Device actions\n") && screen.contains("Location: unknown heading \n"));
	}
}
