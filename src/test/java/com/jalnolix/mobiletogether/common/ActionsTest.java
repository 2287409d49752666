/*
 * Tests the device actions of the served Actions solution. Each test starts a new server and the
 * app, then taps Actions, so every test begins on that page. Tests drive the page with AppHost
 * steps, hand-made touch events and answered activity results. They check the described screen,
 * the intents the app sent out (host.external, newest last) and the files written. After each test
 * the host closes, the engine's solutions are uninitialised and the server closes, in that order.
 */
package com.jalnolix.mobiletogether.common;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.Marker;
import com.jalnolix.mobiletogether.R;
import com.jalnolix.mobiletogether.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device actions: the served solution /public/Actions (stubs/server/public/Actions.txt). */
@RunWith(RobolectricTestRunner.class)
public class ActionsTest
{
	private StandInServer server;
	private AppHost host;

	@Before
	public void solution() throws Exception
	{
		// startApp returns the host running against this server; the Actions entry is then tapped.
		server = new StandInServer();
		host = server.startApp();
		host.step("tap:Actions");
	}

	@After
	public void close() throws Exception
	{
		host.close();
		// Done before the server closes, so no solution stays loaded in the engine for the next
		// test.
		new MobileTogetherCoreAPI(0).UnInitializeAllSolutions();
		server.close();
	}


	/**
	 * Returns v itself if it has the type, else the first match among its descendants depth first,
	 * or null; for a view that is not a ViewGroup, the loop condition stops at once.
	 */
	private <T extends View> T find(View v, Class<T> cls)
	{
		if (cls.isInstance(v))
			return cls.cast(v);
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			T f = find(((ViewGroup) v).getChildAt(i), cls);
			if (f != null)
				return f;
		}
		return null;
	}

	private void touch(View v, int action, float x, float y, long down, long at)
	{
		// obtain takes down time, event time, action, x, y and meta state; the event is recycled
		// after dispatch because obtain hands out pooled events.
		MotionEvent e = MotionEvent.obtain(down, at, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	private Intent lastSent()
	{
		// The newest intent the app sent out; with none sent, the index is -1 and the call fails.
		return host.external.get(host.external.size() - 1);
	}

	@Test
	public void mapShowsThePlayServicesNoticeAndAMarkerTapReachesTheEngine() throws Exception
	{
		// With no Play services in the test runtime, the GeoMapView is on the page but holds no
		// map object.
		GeoMapView map = find(host.top().getWindow().getDecorView(), GeoMapView.class);
		assertNull("no Play services: no map", map.map);
		String screen = host.describe();
		assertTrue(screen, screen.contains("Google Play services"));	// the maps library's own notice
		android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// Both providers are turned off so that the next page build sees the location service as
		// off.
		shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
		shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
		screen = host.step("tap:Paste");	// its result rebuilds the page, with the location service now off
		assertTrue(screen, screen.contains("The location service is turned off"));	// dialog 46: the map shows the location
		host.step("tap:Settings");
		assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, lastSent().getAction());
		// the maps library hands a marker tap (its tag: the marker's index) to the app's listener
		Class<?> delegate = Marker.class.getConstructors()[0].getParameterTypes()[0];
		// The proxy answers every call returning IObjectWrapper with a wrapped 1, so the tag reads
		// as index 1. Calls returning boolean get false, and all others get null.
		Object d = Proxy.newProxyInstance(delegate.getClassLoader(), new Class<?>[] { delegate },
				(p, m, args) -> m.getReturnType() == IObjectWrapper.class ? ObjectWrapper.wrap(1) : m.getReturnType() == boolean.class ? false : null);
		// The listener passes the marker's index to the engine, and the page rebuilt after settle
		// must show the marker's name.
		new MarkerClickListener(map).onMarkerClick((Marker) Marker.class.getConstructors()[0].newInstance(d));
		host.settle(20000);
		assertTrue(host.describe(), host.describe().contains("Marker: Graz"));
	}

	@Test
	public void nfcTagReachesTheEngineAndPushIsGone() throws Exception
	{
		String screen = host.step("tap:Read NFC");	// NFC is off: its settings are offered
		assertTrue(screen, screen.contains(RuntimeEnvironment.getApplication().getString(R.string.nfc_off)));
		host.step("tap:Settings");
		assertEquals("android.settings.NFC_SETTINGS", lastSent().getAction());
		shadowOf(MobileTogetherWorkingActivity.nfcAdapter).setEnabled(true);	// (the adapter the app holds since its first start: step nfc:on)
		host.step("tap:Read NFC");
		// The nfc step delivers a tag holding this text, and the engine's answer shows it on the
		// page.
		assertTrue(host.step("nfc:Hello tag").contains("NFC: Hello tag"));
		// Push is refused with the app's not-available message instead of sending anything.
		assertTrue(host.step("tap:Push NFC").contains(RuntimeEnvironment.getApplication().getString(R.string.nfc_push_not_available)));
	}

	@Test
	public void signatureIsStoredAsAnImageValue() throws Exception
	{
		SignatureView sig = find(host.top().getWindow().getDecorView(), SignatureView.class);
		long t = SystemClock.uptimeMillis();
		// A down, move and up stroke on the SignatureView shares one down time, with event times
		// 50 ms apart.
		touch(sig, MotionEvent.ACTION_DOWN, 10, 10, t, t);
		touch(sig, MotionEvent.ACTION_MOVE, 80, 60, t, t + 50);
		touch(sig, MotionEvent.ACTION_UP, 120, 40, t, t + 100);
		host.settle(20000);
		String screen = host.describe();	// the page shows the signature's value at once
		// Any byte count of one or more without a leading zero is accepted, since the PNG's size
		// depends on the drawing.
		assertTrue(screen, screen.matches("(?s).*Signature: PNG image, [1-9][0-9]* bytes.*"));
	}

	@Test
	public void fileIsChosenAndSavedThroughTheFileScreen() throws Exception
	{
		// list.txt is written where the file screen lists files before Open file is tapped.
		File dir = host.top().getExternalFilesDir(null);
		Files.write(new File(dir, "list.txt").toPath(), "milk, bread".getBytes());
		host.step("tap:Open file");
		assertEquals(MobileTogetherOpenOrSaveFileActivity.class, host.top().getClass());
		// The engine receives the chosen file's full path and its content, shown after "File:".
		assertTrue(host.step("tap:list.txt").contains("File: " + new File(dir, "list.txt").getPath() + " milk, bread"));
		host.step("tap:Save file");
		// No notes.txt exists yet, so the first save writes it without asking.
		save();
		assertEquals("Saved by the solution", new String(Files.readAllBytes(new File(dir, "notes.txt").toPath())));
		host.step("tap:Save file");
		String screen = save();	// dialog 47: overwrite?
		assertTrue(screen, screen.contains("notes.txt already exists"));
		assertTrue(host.step("tap:Yes").contains("File: " + new File(dir, "notes.txt").getPath()));

		// a No, then another existing name: Yes answers the name it asks about
		host.step("tap:Save file");
		((EditText) host.top().findViewById(R.id.editTextFileName)).setText("list.txt");
		// list.txt was written at the start, so saving under that name asks about it.
		assertTrue(save().contains("list.txt already exists"));
		// No answers the list.txt question; the next question must name notes.txt, and its Yes
		// must save notes.txt, not list.txt.
		host.step("tap:No");
		((EditText) host.top().findViewById(R.id.editTextFileName)).setText("notes.txt");
		assertTrue(save().contains("notes.txt already exists"));
		assertTrue(host.step("tap:Yes").contains("File: " + new File(dir, "notes.txt").getPath()));
	}

	/**
	 * Presses the file screen's save button by its id, settles, and returns the described screen.
	 */
	private String save() throws Exception
	{
		host.top().findViewById(R.id.buttonSave).performClick();	// the file screen's button (its title says "Save file" too)
		host.settle(20000);
		return host.describe();
	}

	@Test
	public void fullScreenImageZoomsAndPans() throws Exception
	{
		// Runs the signature test first, so the page holds an image value to show full screen.
		signatureIsStoredAsAnImageValue();
		host.step("tap:Full screen");
		assertEquals(MobileTogetherFullScreenImageActivity.class, host.top().getClass());
		TouchImageView iv = host.top().findViewById(R.id.imageView1);
		// The zoom before the double tap is the baseline for the zoom-in check.
		float zoom = TouchImageView.getCurrentZoom(iv);
		assertTrue(iv.getDrawable() != null);
		long t = SystemClock.uptimeMillis();
		// Two down/up pairs at the same point, 100 ms apart, each up 20 ms after its down.
		for (int i = 0; i < 2; i++) {	// double tap: zoom in
			touch(iv, MotionEvent.ACTION_DOWN, 100, 100, t + 100 * i, t + 100 * i);
			touch(iv, MotionEvent.ACTION_UP, 100, 100, t + 100 * i, t + 100 * i + 20);
		}
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));	// the zoom animation runs
		host.settle(20000);
		assertTrue("zoomed: " + TouchImageView.getCurrentZoom(iv), TouchImageView.getCurrentZoom(iv) > zoom);
		float[] v = new float[9];
		TouchImageView.getDrawMatrix(iv).getValues(v);
		// Index 2 of a Matrix's values is its x translation (MTRANS_X).
		float x = v[2];
		t = SystemClock.uptimeMillis();
		// A 50 px drag to the left must lower the x translation, moving the image left.
		touch(iv, MotionEvent.ACTION_DOWN, 200, 200, t, t);
		touch(iv, MotionEvent.ACTION_MOVE, 150, 200, t, t + 30);
		touch(iv, MotionEvent.ACTION_UP, 150, 200, t, t + 60);
		TouchImageView.getDrawMatrix(iv).getValues(v);
		assertTrue("panned: " + x + " -> " + v[2], v[2] < x);
		zoom = TouchImageView.getCurrentZoom(iv);
		iv.layout(0, 0, iv.getWidth() / 2, iv.getHeight());	// the view changes its size (the device turns): the image stays zoomed
		host.settle(20000);
		assertEquals(zoom, TouchImageView.getCurrentZoom(iv), 0.01f);
	}

	@Test
	public void downloadCachesTheFileAndAFailureIsShown() throws Exception
	{
		// The download both shows "Cached: yes" and leaves Actions.txt, holding "page Actions", in
		// the cache directory.
		assertTrue(host.step("tap:Download").contains("Cached: yes"));
		assertTrue(new String(Files.readAllBytes(new File(host.top().getCacheDir(), "Actions.txt").toPath())).contains("page Actions"));
		server.close();	// the server is gone: the error is shown
		// With the server closed, the error shown names the file that failed.
		assertTrue(host.step("tap:Download").contains("Actions.txt"));
	}

	@Test
	public void barcodeScannerAnswersTheEngine() throws Exception
	{
		host.step("tap:Scan");
		assertEquals("com.journeyapps.barcodescanner.CaptureActivity", host.top().getClass().getName());
		// The answer step returns an OK result carrying these extras to the scan request, and the
		// page shows the SCAN_RESULT value.
		assertTrue(host.step("answer:ok:SCAN_RESULT=4006381333931&SCAN_RESULT_FORMAT=EAN_13").contains("Barcode: 4006381333931"));
	}

	@Test
	public void plainIntentsCarryTheEnginesValues() throws Exception
	{
		host.step("tap:Mail");
		assertEquals("mailto:", lastSent().getDataString());
		// EXTRA_EMAIL is an array, and index 1 is the second recipient.
		assertEquals("ben@example.com", lastSent().getStringArrayExtra(Intent.EXTRA_EMAIL)[1]);
		assertEquals("Hello", lastSent().getStringExtra(Intent.EXTRA_SUBJECT));
		assertNull(lastSent().getExtras().get(Intent.EXTRA_STREAM));	// none attached: a plain mailto
		host.step("tap:Share");
		assertEquals("Shared by the solution", ((Intent) lastSent().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
		host.step("tap:SMS");
		// The number is percent-encoded in the smsto URI: "+" becomes %2B and each space %20.
		assertEquals("smsto:%2B43%201%20234567", lastSent().getDataString());
		assertEquals("Hi from the solution", lastSent().getStringExtra("sms_body"));
		host.step("tap:Call");
		assertEquals(Intent.ACTION_DIAL, lastSent().getAction());
		host.step("tap:Browse");
		assertEquals("https://example.com/", lastSent().getDataString());
		host.step("tap:Show on map");
		// The query is encoded the same way, with "," as %2C, and the zoom level follows it.
		assertEquals("geo:0,0?q=Stephansplatz%201%2C%20Vienna%20(Cathedral)&z=15", lastSent().getDataString());
		host.step("tap:Open data");
		// Open data first writes the value to Temp/DataToOpen under the files directory.
		assertEquals("a,b", new String(Files.readAllBytes(new File(host.top().getFilesDir(), "Temp/DataToOpen/data.csv").toPath())));
		assertTrue(host.describe().contains("No app was found"));	// no app here opens CSV: the app's own check
	}

	@Test
	public void aMailHandsItsAttachmentsToTheMailAppThroughTheFileProvider() throws Exception
	{
		String screen = host.step("tap:Mail files");
		assertTrue(screen, screen.contains("attachments: notes.txt, todo.txt"));
		assertEquals(Intent.ACTION_SEND_MULTIPLE, lastSent().getAction());
		// The read grant lets the receiving mail app open these content URIs.
		assertTrue((lastSent().getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		android.net.Uri uri = (android.net.Uri) lastSent().getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(1);
		assertEquals("content://com.jalnolix.mobiletogether.fileprovider/attachments/todo.txt", uri.toString());
		// Reading through the content resolver checks that the file provider serves the
		// attachment's bytes.
		try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
			assertEquals("Buy milk", new String(in.readAllBytes()));
		}
	}

	@Test
	public void clipboardCopyAndPaste() throws Exception
	{
		host.step("tap:Copy");
		ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Copied by the solution", cm.getPrimaryClip().getItemAt(0).getText().toString());
		// Text from another app is put on the clipboard before Paste.
		cm.setText("from another app");
		assertTrue(host.step("tap:Paste").contains("Pasted: from another app"));
	}

	@Test
	public void imagesAndVideoComeFromOtherAppsAndARefusedCameraIsNone() throws Exception
	{
		File png = new File(host.top().getCacheDir(), "pick.png");
		// A 4x4 PNG in the cache directory answers the image pick, and its length is the byte
		// count the page must show.
		Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(png));
		host.step("tap:Pick image");
		assertEquals(Intent.ACTION_GET_CONTENT, lastSent().getAction());
		assertTrue(host.step("answer:ok:" + android.net.Uri.fromFile(png)).contains("Image: PNG image, " + png.length() + " bytes"));
		host.step("tap:Take photo");	// the camera permission is asked for and refused
		Activity a = host.top();
		assertEquals(Manifest.permission.CAMERA, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
		// The refusal is delivered by hand, with -1 being PackageManager.PERMISSION_DENIED; the
		// page then shows no image.
		a.onRequestPermissionsResult(74, new String[] { Manifest.permission.CAMERA }, new int[] { -1 });
		host.settle(20000);
		assertTrue(host.describe().contains("Image: none"));
		// With the camera permission granted, Record video reaches the capture intent.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		host.step("tap:Record video");
		assertEquals("android.media.action.VIDEO_CAPTURE", lastSent().getAction());
		String screen = host.step("answer:ok:" + android.net.Uri.fromFile(png));
		// The page shows a path of the form Movies/video-<digits>.mp4, not the PNG URI that the
		// answer carried.
		assertTrue(screen, screen.matches("(?s).*Video: .*/Movies/video-[0-9]+\\.mp4.*"));
	}

	@Test
	public void anotherSolutionStartsAndPushTopicsNeedFirebase() throws Exception
	{
		host.step("tap:Topics");
		// No Firebase app is set up here, so the topics call fails and the toast says so.
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("FirebaseApp is not initialized"));
		String screen = host.step("tap:Start Tour");
		// Start Tour opens another solution, whose first page title is checked.
		assertTrue(screen, screen.contains("title: First page"));
	}
}
