/*
 * Tests the static methods the engine calls into the app by calling them directly and checking the
 * Object arrays they return, which usually hold an error text or null first and the result after.
 * Tests that need the application context first launch the app through AppHost. The transport
 * calls run on a short-lived worker thread via onEngineThread. HTTP tests serve files from the
 * temporary folder through StandInServer, and the WebSocket test drives a MockWebServer directly.
 * The app's statics are shared across tests in one JVM, so the overview is closed before each
 * start and after each test.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalnolix.mobiletogether.R;
import com.jalnolix.mobiletogether.host.AppHost;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The static methods that the engine calls up into the app (MobileTogetherActivity, ...Base),
 * called as the engine calls them: the transport ones from a worker thread, as the engine's
 * thread, after the app has started.
 */
@RunWith(RobolectricTestRunner.class)
public class UpcallsTest
{
	/**
	 * A fresh folder per test; the HTTP tests use it as StandInServer's root, so only files
	 * written here are served.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The app's statics outlive a test: an overview left open by an earlier start in this JVM keeps
	 * a new one from starting (as if the process had lived on). Closed before and after.
	 */
	@After
	public void closeOverview()
	{
		if (MobileTogetherActivity.GetCreatedActivity() != null)
			MobileTogetherActivity.GetCreatedActivity().finish();
	}

	/**
	 * Unlike StandInServer.startApp, this neither resets statics nor points the app at a server;
	 * it launches and settles for up to 20 s, which sets s_m_oApplicationContext for the calls
	 * that follow.
	 */
	private void startApp() throws Exception
	{
		closeOverview();
		AppHost host = new AppHost();
		host.launch(AppHost.launcherIntent());
		host.settle(20000);
	}

	/**
	 * A new single-thread executor per call keeps the upcall off the test's thread; get waits at
	 * most 60 s and rethrows a failure wrapped in ExecutionException, and shutdownNow interrupts a
	 * call still running after a timeout.
	 */
	private static <T> T onEngineThread(Callable<T> call) throws Exception
	{
		ExecutorService thread = Executors.newSingleThreadExecutor();
		try {
			return thread.submit(call).get(60, TimeUnit.SECONDS);
		} finally {
			thread.shutdownNow();
		}
	}

	private static Object[] request(String url, String method, byte[] post, String[] headers) throws Exception
	{
		// The first argument is 0 and the timeout 30; in these tests element 0 is the error text
		// ("" on success) and element 2 the status code as a string.
		return (Object[]) onEngineThread(() -> MobileTogetherActivity.MakeHttpRequest(0, url, method, post, 30, headers));
	}

	private static String string(int id)
	{
		// Needs a started app: before startApp the context static is null and this throws.
		return MobileTogetherActivityBase.s_m_oApplicationContext.getString(id);
	}

	@Test
	public void httpRequestGoesThroughTheAppsTransport() throws Exception
	{
		startApp();
		Files.write(new File(tmp.getRoot(), "solutions.txt").toPath(), "/public/A\tA\n".getBytes(UTF_8));
		try (StandInServer s = new StandInServer(tmp.getRoot())) {
			String url = s.server.url("/solutions.txt").toString();
			// StandInServer finds tmp/solutions.txt, so the status is 200 and both text elements
			// stay empty.
			assertArrayEquals(new Object[] { "", "", "200" }, request(url, "GET", null, null));
			// takeRequest blocks until a request arrives and returns them in order, so each take
			// pairs with the request just made.
			RecordedRequest got = s.server.takeRequest();
			assertEquals("GET /solutions.txt", got.getMethod() + " " + got.getPath());
			assertEquals(MobileTogetherActivityBase.getLanguage(), got.getHeader("Jalnolix-Language"));

			// a POST carries the engine's bytes and its extra headers (name, value pairs)
			assertArrayEquals(new Object[] { "", "", "200" }, request(url, "POST", "{\"a\":1}".getBytes(UTF_8), new String[] { "X-Extra", "1" }));
			got = s.server.takeRequest();
			assertEquals("POST", got.getMethod());
			assertEquals("{\"a\":1}", got.getBody().readUtf8());
			// {"a":1} is 7 UTF-8 bytes.
			assertEquals("7", got.getHeader("Content-Length"));	// a known length, not chunked
			assertEquals("1", got.getHeader("X-Extra"));

			// a PUT carries the engine's bytes too
			assertArrayEquals(new Object[] { "", "", "200" }, request(url, "PUT", "{\"b\":2}".getBytes(UTF_8), null));
			got = s.server.takeRequest();
			assertEquals("PUT {\"b\":2}", got.getMethod() + " " + got.getBody().readUtf8());
		}
	}

	@Test
	public void httpRequestErrors() throws Exception
	{
		startApp();
		int port;
		try (StandInServer s = new StandInServer(tmp.getRoot())) {
			port = s.server.getPort();
			String url = s.server.url("/missing.txt").toString();
			Object[] r = request(url, "GET", null, null);
			// missing.txt was never written to the folder, so StandInServer answers 404 and the
			// message names the URL.
			assertEquals("404", r[2]);
			assertTrue((String) r[0], ((String) r[0]).contains(url));

			// a success without content is no error
			s.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
				@Override
				public MockResponse dispatch(RecordedRequest request) { return new MockResponse().setResponseCode(204); }
			});
			assertArrayEquals(new Object[] { "", "", "204" }, request(url, "DELETE", null, null));
		}
		// the server is gone: cannot connect
		Object[] r = request("http://127.0.0.1:" + port + "/solutions.txt", "GET", null, null);
		// The try block closed the server, so nothing listens on the port; the app reports -4 and
		// fills the cannot_connect text with host and port.
		assertEquals("-4", r[2]);
		assertEquals(String.format(string(R.string.cannot_connect), "127.0.0.1", port), r[0]);

		// no network at all: only the message is set
		assertTrue(MobileTogetherActivity.isNetworkAvailable());
		// Robolectric's default connectivity has an active network that is not WiFi, hence
		// available but not WiFi until a connected WiFi network is set.
		assertFalse(MobileTogetherActivity.isWiFiConnected());
		ConnectivityManager cm = (ConnectivityManager) MobileTogetherActivityBase.s_m_oApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(MobileTogetherActivity.isWiFiConnected());
		shadowOf(cm).clearAllNetworks();
		// With no networks and no active network, the app answers before connecting: only element
		// 0 is set and the other two are null.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(MobileTogetherActivity.isNetworkAvailable());
		assertArrayEquals(new Object[] { string(R.string.mobcore_NoNetworkConnection), null, null }, request("http://127.0.0.1:" + port + "/", "GET", null, null));
	}

	@Test
	public void webSocketCarriesProgress() throws Exception
	{
		startApp();
		BlockingQueue<String> got = new LinkedBlockingQueue<>();
		try (MockWebServer ws = new MockWebServer()) {
			// MockWebServer hands queued responses out in arrival order: this one answers the GET
			// just below, the upgrade answers the socket, the third answers the GET after the
			// progress message.
			ws.enqueue(new MockResponse());
			ws.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
				@Override
				public void onOpen(WebSocket socket, Response response) { socket.send("server progress"); }
				@Override
				public void onMessage(WebSocket socket, String text) { got.add(text); }
				@Override
				public void onClosing(WebSocket socket, int code, String reason) { socket.close(code, null); }
			}));
			ws.enqueue(new MockResponse());
			// The socket URL takes the ws scheme on the same server and port.
			String url = ws.url("/progress").toString().replace("http:", "ws:");
			request(ws.url("/").toString(), "GET", null, null); // the engine's request before
			onEngineThread(() -> { MobileTogetherActivity.EnsureWebSocket(true, url); return null; });
			// Called from the test's thread, not the engine's; the text must reach the server
			// within 10 s.
			MobileTogetherActivity.SendAsyncProgressUpdate("42%");
			assertEquals("42%", got.poll(10, TimeUnit.SECONDS));
			// the next request waits for the socket to open, then goes out
			assertArrayEquals(new Object[] { "", "", "200" }, request(ws.url("/").toString(), "GET", null, null));
			assertTrue(OkHttpTransport.webSocketConnected);
			// an open socket to the same URL is kept
			onEngineThread(() -> { MobileTogetherActivity.EnsureWebSocket(true, url); return null; });
			assertEquals("hello world!", got.poll(10, TimeUnit.SECONDS));
			onEngineThread(() -> { MobileTogetherActivity.EnsureWebSocket(false, url); return null; });
			// Closing is asynchronous: this waits up to 100 × 50 ms = 5 s for the static socket to
			// clear.
			for (int i = 0; i < 100 && OkHttpTransport.webSocket != null; i++)
				Thread.sleep(50);
			assertNull(OkHttpTransport.webSocket);
			assertFalse(OkHttpTransport.webSocketConnected);
		}
	}

	@Test
	public void hashAndHexRoundTrip()
	{
		// The SHA-256 digest of "abc" is a well-known value; element 0 is null on success.
		Object[] hash = (Object[]) MobileTogetherActivity.CreateHashFromString("abc", "SHA-256");
		assertNull(hash[0]);
		StringBuilder hex = new StringBuilder();
		for (byte b : (byte[]) hash[1])
			hex.append(String.format("%02x", b));
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", hex.toString());
		assertArrayEquals((byte[]) hash[1], (byte[]) ((Object[]) MobileTogetherActivity.CreateHashFromBinary("abc".getBytes(UTF_8), "SHA-256"))[1]);
		// An unknown algorithm gives an error text and no bytes instead of throwing.
		Object[] bad = (Object[]) MobileTogetherActivity.CreateHashFromString("abc", "NO-SUCH-HASH");
		assertNotNull(bad[0]);
		assertNull(bad[1]);

		Object[] bytes = (Object[]) MobileTogetherActivity.StringToHexBinary("Grüße €", "UTF-8");
		assertArrayEquals("Grüße €".getBytes(UTF_8), (byte[]) bytes[1]);
		assertArrayEquals(new Object[] { null, "Grüße €" }, (Object[]) MobileTogetherActivity.HexBinaryToString((byte[]) bytes[1], "UTF-8"));
		// In ISO-8859-1 the single byte 0xfc is ü, where UTF-8 would need two bytes.
		assertArrayEquals(new Object[] { null, "Gr\u00fc" }, (Object[]) MobileTogetherActivity.HexBinaryToString(new byte[] { 'G', 'r', (byte) 0xfc }, "ISO-8859-1"));
		// an unknown charset: the error text, no result
		for (Object o : new Object[] { MobileTogetherActivity.StringToHexBinary("x", "no-such-charset"), MobileTogetherActivity.HexBinaryToString(new byte[] { 1 }, "no-such-charset") }) {
			assertNotNull(((Object[]) o)[0]);
			assertNull(((Object[]) o)[1]);
		}
		String uuid = MobileTogetherActivity.generateUUID();
		// The round trip through UUID.fromString holds only for the canonical lowercase
		// 36-character form.
		assertEquals(uuid, UUID.fromString(uuid).toString());
	}

	@Test
	public void aesDecryptsWhatTheTestEncrypts() throws Exception
	{
		// A 32-byte key selects AES-256; the IV matches the 16-byte AES block.
		byte[] key = "0123456789abcdef0123456789abcdef".getBytes(UTF_8), iv = "fedcba9876543210".getBytes(UTF_8);
		// 30 bytes, which PKCS5 padding fills to 32: two blocks, so CBC chaining is exercised.
		byte[] plain = "a secret longer than one block".getBytes(UTF_8);
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
		byte[] data = c.doFinal(plain);
		assertArrayEquals(plain, MobileTogetherActivity.AESDecrypt(data, key, iv));
		// A wrong-sized IV makes AESDecrypt return null rather than throw.
		assertNull(MobileTogetherActivity.AESDecrypt(data, key, new byte[8])); // an IV of the wrong size
	}

	private static int[] pixels(byte[] png, int w, int h) throws Exception
	{
		// Decodes with ImageIO, checks the size, and returns ARGB ints row by row.
		BufferedImage img = ImageIO.read(new ByteArrayInputStream(png));
		assertEquals(w + "x" + h, img.getWidth() + "x" + img.getHeight());
		return img.getRGB(0, 0, w, h, null, 0, w);
	}

	@Test
	public void imagesAreTransformedOnTheirPixels() throws Exception
	{
		// 4x2: the left half red, the right half blue
		BufferedImage img = new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB);
		// Row-major: each of the two rows reads red, red, blue, blue.
		img.setRGB(0, 0, 4, 2, new int[] { 0xffff0000, 0xffff0000, 0xff0000ff, 0xff0000ff, 0xffff0000, 0xffff0000, 0xff0000ff, 0xff0000ff }, 0, 4);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		byte[] png = out.toByteArray();

		assertArrayEquals(new Object[] { null, "4", "2", "image/png" }, (Object[]) MobileTogetherActivity.getTransformImageDimensions(png));
		// Three bytes are no image, so element 0 holds an error.
		assertNotNull(((Object[]) MobileTogetherActivity.getTransformImageDimensions(new byte[] { 1, 2, 3 }))[0]);

		Object[] r = (Object[]) MobileTogetherActivity.getChangedColorImage(png, new int[] { 255, 0, 0 }, new int[] { 0, 255, 0 }, 100);
		assertNotNull(((Object[]) MobileTogetherActivity.getChangedColorImage(new byte[] { 1, 2, 3 }, new int[] { 255, 0, 0 }, new int[] { 0, 255, 0 }, 100))[0]);
		// The red pixels come back green and the blue ones are left unchanged.
		assertArrayEquals(new int[] { 0xff00ff00, 0xff00ff00, 0xff0000ff, 0xff0000ff, 0xff00ff00, 0xff00ff00, 0xff0000ff, 0xff0000ff }, pixels((byte[]) r[1], 4, 2));

		r = (Object[]) MobileTogetherActivity.getTransformedImage(png, 4, 2, 2, 1, "image/png", 0, 100);
		// Halving 4x2 to 2x1 leaves one pixel per half: red, then blue.
		assertArrayEquals(new int[] { 0xffff0000, 0xff0000ff }, pixels((byte[]) r[1], 2, 1));
		// turned by 90 degrees clockwise: the left (red) half comes on top
		r = (Object[]) MobileTogetherActivity.getTransformedImage(png, 4, 2, 4, 2, "image/png", 90, 100);
		// The requested 4x2 comes back 2x4: a 90-degree turn swaps width and height, giving two
		// red rows above two blue ones.
		assertArrayEquals(new int[] { 0xffff0000, 0xffff0000, 0xffff0000, 0xffff0000, 0xff0000ff, 0xff0000ff, 0xff0000ff, 0xff0000ff }, pixels((byte[]) r[1], 2, 4));
	}

	@Test
	public void resourcesAndTexts() throws Exception
	{
		startApp();
		int id = MobileTogetherActivity.getResourceID("mobcore_NoNetworkConnection");
		assertEquals(R.string.mobcore_NoNetworkConnection, id);
		// An unknown name gives 0, not an exception.
		assertEquals(0, MobileTogetherActivity.getResourceID("no_such_string"));
		assertEquals(string(id), MobileTogetherActivityBase.getResourceStringForLang(id, "de"));
		assertArrayEquals(new String[] { string(id), string(R.string.out_of_memory) }, (String[]) MobileTogetherActivityBase.getEnglishKindNames(new int[] { id, R.string.out_of_memory }));
		// A single 0 id makes the whole result null.
		assertNull(MobileTogetherActivityBase.getEnglishKindNames(new int[] { id, 0 }));
		MobileTogetherActivityBase.MobileTogetherShowLog("from the engine");
		// The engine's log text goes to the tag "Log".
		assertEquals("from the engine", ShadowLog.getLogsForTag("Log").get(0).msg);
	}

	@Test
	public void foldersAndTemporaryFiles() throws Exception
	{
		startApp();
		String files = MobileTogetherActivityBase.s_m_oApplicationContext.getFilesDir().getAbsolutePath();
		assertEquals(files + "/SolutionFiles", MobileTogetherActivity.getDeviceDirectory(0));
		assertTrue(new File(MobileTogetherActivity.getDeviceDirectory(0)).isDirectory());
		// Kind 11 gives an empty path, not an exception.
		assertEquals("", MobileTogetherActivity.getDeviceDirectory(11));
		String attachments = MobileTogetherActivityBase.GetMobileTogetherTempAttachmentDirectory();
		assertEquals(files + "/Temp/Attachments/", attachments);
		assertTrue(new File(MobileTogetherActivityBase.GetMobileTogetherTempDataToOpenDirectory()).isDirectory());

		File first = MobileTogetherActivityBase.createShortTempFile("img", ".jpg", attachments);
		assertEquals(attachments + "img.jpg", first.getPath());
		// createNewFile returning true shows the first call only chose a name without creating a
		// file; once img.jpg exists, the next call counts up to img1.jpg.
		assertTrue(first.createNewFile());
		assertEquals(attachments + "img1.jpg", MobileTogetherActivityBase.createShortTempFile("img", ".jpg", attachments).getPath());
		first.delete();

		// a solution's folder on the current server, made when the engine asks to save it
		assertNull(MobileTogetherActivity.GetSolutionBaseDir("/public/NotThere", false));
		// Only a call with true creates the folder; a later call with false finds it and returns
		// the same path.
		String dir = MobileTogetherActivity.GetSolutionBaseDir("/public/Upcalls", true);
		assertNotNull(dir);
		assertEquals(dir, MobileTogetherActivity.GetSolutionBaseDir("/public/Upcalls", false));
	}

	@Test
	public void mediaAndDeviceStateWithoutAWorkingActivity() throws Exception
	{
		startApp();
		// With no player started, the audio call (1, 3) and the video call (1, 0) still give "0",
		// while the others return the "not started" errors.
		assertArrayEquals(new Object[] { null, "0" }, (Object[]) MobileTogetherActivity.MakeAudioCallback(1, 3));
		assertArrayEquals(new Object[] { string(R.string.mobcore_ErrorAudioPlayerNotStarted), null }, (Object[]) MobileTogetherActivity.MakeAudioCallback(1, 1));
		assertArrayEquals(new Object[] { null, "0" }, (Object[]) MobileTogetherActivity.MakeVideoCallback(1, 0));
		assertArrayEquals(new Object[] { string(R.string.mobcore_ErrorVideoPlayerNotStarted), null }, (Object[]) MobileTogetherActivity.MakeVideoCallback(1, 3));
		// None of these services run under the host, and there is no speech output, so every check
		// is false.
		assertFalse(MobileTogetherActivity.isNfcStarted() || MobileTogetherActivity.isGeolocationStarted() || MobileTogetherActivity.isInAppPurchaseServiceStarted()
				|| MobileTogetherActivity.isLanguageAvailable("en") || MobileTogetherActivity.isSpeaking());
	}
}
