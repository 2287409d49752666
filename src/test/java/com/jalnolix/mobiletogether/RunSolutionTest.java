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
	private StandInServer server;
	private AppHost host;

	@Before
	public void overview() throws Exception
	{
		server = new StandInServer();
		host = new AppHost();
		host.launch(AppHost.launcherIntent());
		host.settle(20000);
		if (host.describe().contains("dialog:"))	// the first start's listing, before the test's server was set
			act("tap:OK");
		server.useForCurrentServer();
		act("menu:Refresh");
		act("tap:Solutions");	// the overview opens on the tab it showed last
	}

	@After
	public void close() throws Exception
	{
		host.close();
		new MobileTogetherCoreAPI(0).UnInitializeAllSolutions();	// the app's statics and the engine outlive a test
		server.close();
	}

	private String act(String step) throws Exception
	{
		host.act(step);
		host.settle(20000);
		return host.describe();
	}

	@Test
	public void firstPageShowsItsControls() throws Exception
	{
		String screen = act("tap:Tour");
		assertEquals(MobileTogetherWorkingActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("title: First page\n") && screen.contains("  Welcome to the first page\n  Next page\n  Open sub-page\n  Ask\n"));
	}

	@Test
	public void failedFirstPageShowsTheErrorAndStaysOnTheOverview() throws Exception
	{
		String screen = act("tap:Demo1");	// served without page text
		assertEquals(MobileTogetherActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("dialog:") && screen.contains("/public/Demo1.txt"));
		assertTrue(act("tap:OK").contains("Remove Demo1 from the list?"));	// its design is not on the server (404)
		act("tap:No");
		screen = act("tap:Running");
		assertFalse(screen, screen.contains("Demo1"));
	}

	@Test
	public void pageFlowNextBackAndSubPage() throws Exception
	{
		act("tap:Tour");
		assertTrue(act("tap:Next page").contains("title: Second page\n  Second page\n  This is the second page\n"));
		assertTrue(act("back").contains("title: First page\n  First page\n  Welcome to the first page\n"));
		String screen = act("tap:Open sub-page");
		assertEquals(MobileTogetherWorkingSubActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("A sub-page over the first page"));
		screen = act("tap:Close");
		assertEquals(MobileTogetherWorkingActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("title: First page\n  First page\n  Welcome to the first page\n"));
	}

	@Test
	public void refreshAndSubmitButtonsRunThePagesActions() throws Exception
	{
		act("tap:Tour");
		act("tap:Next page");
		assertTrue(act("menu:Refresh").contains("Submitted:  Refreshed: yes\n"));
		assertTrue(act("menu:Submit").contains("Submitted: yes Refreshed: yes\n"));
	}

	@Test
	public void submitAndExitEndsTheSolutionAndReturnsToTheOverview() throws Exception
	{
		act("tap:Tour");
		act("tap:Next page");
		act("tap:Submit and exit");
		assertEquals(MobileTogetherActivity.class, host.top().getClass());
		String screen = act("tap:Running");
		assertFalse(screen, screen.contains("Tour"));
	}

	@Test
	public void inlineSubPageShowsInPlaceOfItsPageAndCloses() throws Exception
	{
		act("tap:Tour");
		act("tap:Next page");
		String screen = act("tap:Inline sub-page");
		assertEquals(MobileTogetherWorkingActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("  Shown in place of its page\n") && !screen.contains("This is the second page"));
		screen = act("tap:Done");
		assertTrue(screen, screen.contains("title: Second page\n  Second page\n  This is the second page\n"));
	}

	@Test
	public void anOrientationChangeKeepsThePage() throws Exception
	{
		act("tap:Tour");
		act("tap:Next page");
		act("menu:Refresh");
		Object portrait = host.top();
		String screen = act("rotate:land");
		assertTrue(host.top() != portrait && host.top() instanceof MobileTogetherWorkingActivity);	// recreated, as Android does
		assertTrue(screen, screen.contains("title: Second page\n  Second page\n  This is the second page\n") && screen.contains("Refreshed: yes\n"));
	}

	@Test
	public void aSolutionThatMustRestartAsksCloseOrRestart() throws Exception
	{
		act("tap:Tour");
		act("tap:Next page");
		String screen = act("tap:Fail");	// the engine's error 14
		assertTrue(screen, screen.contains("The solution must be restarted.") && screen.contains("Close") && screen.contains("Restart"));
		screen = act("tap:Restart");
		assertEquals(MobileTogetherWorkingActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("title: First page\n"));
		act("tap:Next page");
		act("tap:Fail");
		act("tap:Close");
		assertEquals(MobileTogetherActivity.class, host.top().getClass());
		screen = act("tap:Running");
		assertFalse(screen, screen.contains("Tour"));
	}

	@Test
	public void unreadableStoredDataAsksToResetIt() throws Exception
	{
		act("tap:Tour");
		act("tap:Next page");
		String screen = act("tap:Bad data");	// the engine's error 9: dialog 31
		assertTrue(screen, screen.contains("Reset all data that the app has stored?"));
		screen = act("tap:No");
		assertTrue(screen, !screen.contains("dialog:") && screen.contains("title: Second page\n"));
		act("tap:Bad data");
		screen = act("tap:Yes");
		assertEquals(MobileTogetherActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("toast: Solution reset"));
		screen = act("tap:Running");
		assertFalse(screen, screen.contains("Tour"));
	}

	@Test
	public void aModalSubPageCannotBeLeft() throws Exception
	{
		act("tap:Tour");
		act("tap:Open sub-page");
		String screen = act("tap:Leave");	// dialog 44
		assertTrue(screen, screen.contains("The solution cannot be left while a dialog of it is open."));
		screen = act("tap:OK");
		assertEquals(MobileTogetherWorkingSubActivity.class, host.top().getClass());
		assertFalse(screen, screen.contains("dialog:"));
	}

	@Test
	public void messageBoxAnswerAndProgressReachTheEngine() throws Exception
	{
		act("tap:Tour");
		String screen = act("tap:Ask");
		assertTrue(screen, screen.contains("dialog:") && screen.contains("Shall we go on?") && screen.contains("No"));
		screen = act("tap:Yes");
		assertFalse(screen, screen.contains("dialog:"));
		assertTrue(screen, screen.contains("Your answer: Yes"));
		screen = act("tap:Work");	// a progress step: the engine's thread waits until the page shows it
		assertTrue(screen, screen.contains("Progress: Working done"));
	}

	@Test
	public void leavingKeepsTheSolutionRunningAndATapResumesIt() throws Exception
	{
		act("tap:Tour");
		act("tap:Next page");
		String screen = act("tap:Leave");
		assertEquals(MobileTogetherActivity.class, host.top().getClass());
		act("tap:Running");
		screen = act("tap:Tour");
		assertEquals(MobileTogetherWorkingActivity.class, host.top().getClass());
		assertTrue(screen, screen.contains("title: Second page\n  Second page\n  This is the second page\n"));
	}

	@Test
	public void sendingToTheEmbeddedServerLetsTheActionsGoOn() throws Exception
	{
		act("tap:Tour");
		String screen = act("tap:Send");
		assertTrue(screen, screen.contains("Sent to the embedded server: yes"));
	}
}
