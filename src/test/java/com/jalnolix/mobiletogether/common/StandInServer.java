package com.jalnolix.mobiletogether.common;

import com.jalnolix.mobiletogether.host.AppHost;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Test helper: serves the files of stubs/server (the stand-in server) with okhttp's MockWebServer
 * on a free loopback port, and points the demo server of the app's settings at it.
 */
public class StandInServer extends Dispatcher implements Closeable
{
	public final MockWebServer server = new MockWebServer();
	public final File root;

	public StandInServer() throws IOException
	{
		this(new File("stubs/server"));
	}

	public StandInServer(File root) throws IOException
	{
		this.root = root;
		server.setDispatcher(this);
		server.start(InetAddress.getByName("127.0.0.1"), 0);
	}

	@Override
	public MockResponse dispatch(RecordedRequest request)
	{
		String path = request.getRequestUrl().encodedPath();
		File file = new File(root, path);
		try {
			if (file.isFile())
				return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
		} catch (IOException e) {
			return new MockResponse().setResponseCode(500);
		}
		return new MockResponse().setResponseCode(404);
	}

	/** The test's own setting: the current (demo) server's port becomes this server's. */
	public void useForCurrentServer()
	{
		AppSettings settings = AppSettings.getInstance();
		settings.getCurrentServer().port = String.valueOf(server.getPort());
		settings.saveSettings(true);
	}

	/** Starts the app from the launcher with the current server pointed here; the overview's Solutions tab shows its list. */
	public AppHost startApp() throws Exception
	{
		// the app keeps its first application context (its services, its data folder) and its folders in statics, which outlive a test
		for (String field : new String[] { "s_m_oApplicationContext", "s_m_sTemporaryDirectory", "s_m_sTemporaryAttachmentDirectory", "s_m_sTemporaryDataToOpenDirectory" })
			org.robolectric.util.ReflectionHelpers.setStaticField(MobileTogetherActivityBase.class, field, null);
		((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();	// so does the file provider's root folders
		AppHost host = new AppHost();
		host.launch(AppHost.launcherIntent());
		host.settle(20000);
		if (host.describe().contains("dialog:"))	// the first start's listing, before the test's server was set
			host.step("tap:OK");
		useForCurrentServer();
		host.step("menu:Refresh");
		host.step("tap:Solutions");	// the overview opens on the tab it showed last
		return host;
	}

	@Override
	public void close() throws IOException
	{
		server.shutdown();
	}
}
