/*
 * Robolectric tests that run the Tour solution served by a StandInServer and follow it through
 * pages, sub-pages, dialogs, engine errors, timers and links. Each test taps Tour in the overview,
 * drives the host with steps such as tap, back, menu, rotate, wait and link, and checks the class
 * of the top activity and the returned screen text. The class tells where a step has led:
 * MobileTogetherActivity for the overview, MobileTogetherWorkingActivity for a running page,
 * MobileTogetherWorkingSubActivity for a sub-page. Each test gets its own server and host, closed
 * after it.
 */
package com.jalnolix.mobiletogether;

import com.jalnolix.mobiletogether.common.MobileTogetherCoreAPI;
import com.jalnolix.mobiletogether.common.MobileTogetherWorkingActivity;
import com.jalnolix.mobiletogether.common.MobileTogetherWorkingSubActivity;
import com.jalnolix.mobiletogether.common.StandInServer;
import com.jalnolix.mobiletogether.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Running a solution: the served solution /public/Tour (stubs/server/public/Tour.txt), tapped in the overview. */
@RunWith(RobolectricTestRunner.class)
public class RunSolutionTest
{
	/**
	 * One server and one host per test, made in overview and closed in close.
	 */
	private StandInServer server;
	private AppHost host;

	@Before
	public void overview() throws Exception
	{
		server = new StandInServer();
		host = server.startApp();
	}

	@After
	public void close() throws Exception
	{
		// The host is closed before the server it was started from.
		host.close();
		new MobileTogetherCoreAPI(0).UnInitializeAllSolutions();	// the app's statics and the engine outlive a test
		server.close();
	}


	@Test
	public void firstPageShowsItsControls() throws Exception
	{
		// Tapping a solution in the overview opens its first page in a
		// MobileTogetherWorkingActivity.
		String screen = host.step("tap:Tour");
		assertEquals(MobileTogetherWorkingActivity.class, host.top().getClass());
		// The screen text holds a title line, then each control's text on its own line indented by
		// two spaces.
		assertTrue(screen, screen.contains("title: First page\n") && screen.contains("  Welcome to the first page\n  Next page\n  Open sub-page\n  Ask\n"));
	}

	@Test
	public void failedFirstPageShowsTheErrorAndStaysOnTheOverview() throws Exception
	{
		String screen = host.step("tap:Demo1");	// served without page text
		assertEquals(MobileTogetherActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("dialog:") && screen.contains("/public/Demo1.txt"));
		assertTrue(host.step("tap:OK").contains("Remove Demo1 from the list?"));	// its design is not on the server (404)
		host.step("tap:No");
		// After No, the Running list is checked not to hold Demo1.
		screen = host.step("tap:Running");
		assertFalse(screen, screen.contains("Demo1"));
	}

	@Test
	public void pageFlowNextBackAndSubPage() throws Exception
	{
		host.step("tap:Tour");
		// Back returns to the first page within the same activity, while the sub-page opens a new
		// MobileTogetherWorkingSubActivity that Close leaves again.
		assertTrue(host.step("tap:Next page").contains("title: Second page\n  Second page\n  This is the second page\n"));
		assertTrue(host.step("back").contains("title: First page\n  First page\n  Welcome to the first page\n"));
		String screen = host.step("tap:Open sub-page");
		assertEquals(MobileTogetherWorkingSubActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("A sub-page over the first page"));
		screen = host.step("tap:Close");
		assertEquals(MobileTogetherWorkingActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("title: First page\n  First page\n  Welcome to the first page\n"));
	}

	@Test
	public void refreshAndSubmitButtonsRunThePagesActions() throws Exception
	{
		host.step("tap:Tour");
		host.step("tap:Next page");
		// Refresh sets only Refreshed; Submit then adds Submitted while Refreshed stays yes, so
		// both results stay on the page.
		assertTrue(host.step("menu:Refresh").contains("Submitted:  Refreshed: yes\n"));
		assertTrue(host.step("menu:Submit").contains("Submitted: yes Refreshed: yes\n"));
	}

	@Test
	public void submitAndExitEndsTheSolutionAndReturnsToTheOverview() throws Exception
	{
		host.step("tap:Tour");
		host.step("tap:Next page");
		// Submit and exit returns to the overview, and the solution is then gone from Running.
		host.step("tap:Submit and exit");
		assertEquals(MobileTogetherActivity.class, host.top().getClass());
		String screen = host.step("tap:Running");
		assertFalse(screen, screen.contains("Tour"));
	}

	@Test
	public void inlineSubPageShowsInPlaceOfItsPageAndCloses() throws Exception
	{
		host.step("tap:Tour");
		host.step("tap:Next page");
		String screen = host.step("tap:Inline sub-page");
		// An inline sub-page stays in the same activity and replaces the page's controls until
		// Done.
		assertEquals(MobileTogetherWorkingActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("  Shown in place of its page\n") && !screen.contains("This is the second page"));
		screen = host.step("tap:Done");
		assertTrue(screen, screen.contains("title: Second page\n  Second page\n  This is the second page\n"));
	}

	@Test
	public void anOrientationChangeKeepsThePage() throws Exception
	{
		host.step("tap:Tour");
		host.step("tap:Next page");
		host.step("menu:Refresh");
		// The activity object is kept so the check can show rotation made a new one.
		Object portrait = host.top();
		String screen = host.step("rotate:land");
		assertTrue(host.top() != portrait && host.top() instanceof MobileTogetherWorkingActivity);	// recreated, as Android does
		// Refreshed: yes survives the rotation, so the page's state carries over to the recreated
		// activity.
		assertTrue(screen, screen.contains("title: Second page\n  Second page\n  This is the second page\n") && screen.contains("Refreshed: yes\n"));
		screen = host.step("tap:Back");	// the recreated page's buttons work
		assertTrue(screen, screen.contains("title: First page\n  First page\n  Welcome to the first page\n"));
	}

	@Test
	public void aSolutionThatMustRestartAsksCloseOrRestart() throws Exception
	{
		host.step("tap:Tour");
		host.step("tap:Next page");
		String screen = host.step("tap:Fail");	// the engine's error 14
		assertTrue(screen, screen.contains("The solution must be restarted.") && screen.contains("Close") && screen.contains("Restart"));
		// Restart starts the solution again at its first page; Close instead ends it and returns
		// to the overview with it gone from Running.
		screen = host.step("tap:Restart");
		assertEquals(MobileTogetherWorkingActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("title: First page\n"));
		host.step("tap:Next page");
		host.step("tap:Fail");
		host.step("tap:Close");
		assertEquals(MobileTogetherActivity.class, host.top().getClass());
		screen = host.step("tap:Running");
		assertFalse(screen, screen.contains("Tour"));
	}

	@Test
	public void unreadableStoredDataAsksToResetIt() throws Exception
	{
		host.step("tap:Tour");
		host.step("tap:Next page");
		String screen = host.step("tap:Bad data");	// the engine's error 9: dialog 31
		assertTrue(screen, screen.contains("Reset all data that the app has stored?"));
		// No keeps both the current page and the solution.
		screen = host.step("tap:No");
		assertTrue(screen, !screen.contains("dialog:") && screen.contains("title: Second page\n"));
		screen = host.step("tap:Inline sub-page");	// the error was the request's before: it shows once
		assertTrue(screen, !screen.contains("dialog:") && screen.contains("Shown in place of its page"));
		host.step("tap:Done");
		host.step("tap:Bad data");
		// Yes resets the solution's data, returns to the overview with a toast and ends the
		// solution.
		screen = host.step("tap:Yes");
		assertEquals(MobileTogetherActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("toast: Solution reset"));
		screen = host.step("tap:Running");
		assertFalse(screen, screen.contains("Tour"));
	}

	@Test
	public void aModalSubPageCannotBeLeft() throws Exception
	{
		host.step("tap:Tour");
		host.step("tap:Open sub-page");
		String screen = host.step("tap:Leave");	// dialog 44
		assertTrue(screen, screen.contains("The solution cannot be left while a dialog of it is open."));
		// OK only closes the message; the sub-page stays on top.
		screen = host.step("tap:OK");
		assertEquals(MobileTogetherWorkingSubActivity.class, host.top().getClass());
		assertFalse(screen, screen.contains("dialog:"));
	}

	@Test
	public void messageBoxAnswerAndProgressReachTheEngine() throws Exception
	{
		host.step("tap:Tour");
		String screen = host.step("tap:Ask");
		// The answer tapped in the dialog is shown by the page once the dialog has closed.
		assertTrue(screen, screen.contains("dialog:") && screen.contains("Shall we go on?") && screen.contains("No"));
		screen = host.step("tap:Yes");
		assertFalse(screen, screen.contains("dialog:"));
		assertTrue(screen, screen.contains("Your answer: Yes"));
		screen = host.step("tap:Work");	// a progress step: the engine's thread waits until the page shows it
		assertTrue(screen, screen.contains("Progress: Working done"));
	}

	@Test
	public void leavingKeepsTheSolutionRunningAndATapResumesIt() throws Exception
	{
		host.step("tap:Tour");
		host.step("tap:Next page");
		String screen = host.step("tap:Leave");
		assertEquals(MobileTogetherActivity.class, host.top().getClass());
		host.step("tap:Running");
		screen = host.step("tap:Tour");
		assertEquals(MobileTogetherWorkingActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("title: Second page\n  Second page\n  This is the second page\n"));
	}

	@Test
	public void sendingToTheEmbeddedServerLetsTheActionsGoOn() throws Exception
	{
		host.step("tap:Tour");
		// Sending does not stop the later actions, whose result the page shows.
		String screen = host.step("tap:Send");
		assertTrue(screen, screen.contains("Sent to the embedded server: yes"));
	}

	/** The count that a page's timer raises each second: the #ticks label under "Seconds on this page:". */
	private static int ticks(String screen)
	{
		// Takes the first line after the label line, past its two-space indent, and parses it:
		// "Seconds on this page:\n  7\n" gives 7. A screen without the label throws.
		return Integer.parseInt(screen.split("Seconds on this page:\n  ", 2)[1].split("\n", 2)[0]);
	}

	@Test
	public void aPageOnATimerReloadsItself() throws Exception
	{
		host.step("tap:Tour");
		// The baseline is read from the Clock tap's own screen, so the check counts ticks from
		// there.
		int first = ticks(host.step("tap:Clock"));
		assertEquals(first + 4, ticks(host.step("wait:3")));	// (a step takes the user a second too)
	}

	@Test
	public void aDialogOfThePageHoldsTheTimerAndItsCancelLetsThemGoOn() throws Exception
	{
		host.step("tap:Tour");
		host.step("tap:Clock");
		String screen = host.step("tap:Push NFC");	// gone since Android 10: its dialog holds the actions and the timer
		assertTrue(screen, screen.contains("dialog:") && screen.contains("Actions after NFC: \n"));
		int held = ticks(screen);
		// While the dialog is open the count does not move over three seconds.
		assertEquals(held, ticks(host.step("wait:3")));
		screen = host.step("tap:Cancel");
		assertTrue(screen, !screen.contains("dialog:") && screen.contains("Actions after NFC: went on"));
		// After Cancel the timer runs again, so only growth is checked, not an exact count.
		assertTrue(ticks(host.step("wait:3")) > held);
	}

	@Test
	public void aLabelsLinkOpensAsAndroidDoes() throws Exception
	{
		host.step("tap:Tour");
		host.step("tap:Clock");
		// Each link is checked by the data of the last intent the host recorded: first a labelled
		// link, then an address found in plain text.
		String screen = host.step("link:The tour's web site");
		assertEquals("https://example.com/tour", host.external.get(host.external.size() - 1).getDataString());
		host.step("link:Or read https://example.com/guide");	// found by the detection the engine asks for
		assertEquals("https://example.com/guide", host.external.get(host.external.size() - 1).getDataString());
	}
}
