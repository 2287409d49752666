package com.jalnolix.mobiletogether.common;

import com.jalnolix.mobiletogether.R;
import com.jalnolix.mobiletogether.host.AppHost;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Playing back a solution's test run: the test run of the served solution /public/Tour. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private StandInServer server;
	private AppHost host;

	@After
	public void close() throws Exception
	{
		host.close();
		new MobileTogetherCoreAPI(0).UnInitializeAllSolutions();
		server.close();
	}

	private String text(int id)
	{
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/** The request that brought the test run's results to the server. */
	private HttpUrl results() throws Exception
	{
		RecordedRequest request;
		// Waits up to one second for each request; a null request ends the loop and fails the
		// assertion below.
		while ((request = server.server.takeRequest(1, TimeUnit.SECONDS)) != null)
			if (request.getPath().startsWith("/playback-results"))
				break;
		assertNotNull("the results reached the server", request);
		return request.getRequestUrl();
	}

	@Test
	public void testRunIsReplayedCheckedAndItsResultsSent() throws Exception
	{
		// With no folder given, the server serves its default stubs, including Tour and its single
		// test run.
		server = new StandInServer();
		host = server.startApp();
		host.step("hold:Tour");
		String screen = host.step("tap:Play back test runs (1)");
		// its steps: a page turn, a value typed, a sub-page opened and closed; then the final verification
		assertTrue(screen, screen.contains("title: Second page\n") && screen.contains("  Ada\n  Hello Ada\n"));
		assertTrue(screen, screen.contains("dialog:\n  " + text(R.string.playback_query_testrun_valid)));
		assertTrue(host.step("tap:Yes").contains(text(R.string.playback_message_results_sent)));
		String log = results().queryParameter("log");
		// Each step is logged with its number, its action and what it expected to see.
		assertTrue(log, log.contains("1 press Next page: shows \"This is the second page\"\n2 type #name Ada: shows \"Hello Ada\"\n"));
		// Step 4 fails, yet the user confirms the verification as OK; the run's result is still
		// failed.
		assertTrue(log, log.contains("4 press Done: FAILED, nothing shows \"Hello Bob\"\nverified: OK\nresult: failed\n"));
		host.step("tap:OK");
		assertEquals(com.jalnolix.mobiletogether.MobileTogetherActivity.class, host.top().getClass());
	}

	@Test
	public void stepWithoutItsControlFailsAndThePlaybackGoesOn() throws Exception
	{
		// a server without a place for the results; a test run that asks for no verification
		new File(tmp.getRoot(), "public").mkdirs();
		Files.write(new File(tmp.getRoot(), "solutions.txt").toPath(), "/public/Tour\tA tour\t30\t0\t1\n".getBytes("UTF-8"));
		String tour = new String(Files.readAllBytes(new File("stubs/server/public/Tour.txt").toPath()), "UTF-8");
		// Everything from the first test line on is dropped and replaced by one test run whose
		// first step presses a control that no page has.
		tour = tour.substring(0, tour.indexOf("\ntest ")) + "\ntest Broken\npress Missing\npress Next page\ntype #name Zoe\nexpect Hello Zoe\n";
		Files.write(new File(tmp.getRoot(), "public/Tour.txt").toPath(), tour.getBytes("UTF-8"));
		server = new StandInServer(tmp.getRoot());
		host = server.startApp();
		host.step("hold:Tour");
		String screen = host.step("tap:Play back test runs (1)");
		// The playback goes on past the failed step and finishes the remaining ones; the app
		// reports the results as not sent even though the request reaches the server.
		assertTrue(screen, screen.contains("  Zoe\n  Hello Zoe\n") && screen.contains(text(R.string.playback_message_results_not_sent)));
		HttpUrl sent = results();
		String log = sent.queryParameter("log");
		assertEquals("failed", sent.queryParameter("result"));
		// The missing control gives step 1 a failure of its own, and the numbering carries on, so
		// the type step is number 3.
		assertTrue(log, log.contains("\n1 press Missing: FAILED, not played (the page has no control for it)\n"));
		assertTrue(log, log.contains("\n3 type #name Zoe: shows \"Hello Zoe\"\nresult: failed\n"));
	}
}
