/*
 * Stand-in for the Android host: not part of the app. Robolectric plays the device here.
 * It sends the manifest's MAIN/LAUNCHER intent (or the intent named by -Dhost.intent), lets each
 * activity start the next as Android would (results of startActivityForResult go back to the
 * caller), and prints what the screen shows: the activity, its title, the visible texts, the open
 * dialog and the last toast. It also writes a PNG of the screen to target/screen.png.
 * With -Dhost.widget=true it plays the home screen instead: the launcher adds the app's widget and
 * runs its configuration activity (addWidget); the steps press:TEXT and alarm then press the widget's
 * views and let the next alarm fire, and the widget is printed too and drawn to target/widget.png.
 * -Dhost.intent may name several intents, separated by spaces ("launcher" is the launcher's), and
 * what Firebase delivers: push:K=V&K=V (a data message to the app's messaging service) and
 * token:TOKEN (a new token); the step notification[:BUTTON] taps the last notification.
 * Run by `bash stubs/host/start` (Maven profile "start").
 */
package com.jalnolix.mobiletogether.host;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost
{
	/** One running activity, the intent that started it and the request code its caller gave. */
	public static class Entry
	{
		public ActivityController<? extends Activity> controller;
		public Intent intent;
		public int requestCode;
		public Entry caller;
	}

	public final List<Entry> stack = new ArrayList<>();
	public final List<Intent> external = new ArrayList<>();

	public AppHost()
	{
		ShadowDeviceGeocoder.places.clear();	// the places that an earlier run entered (a static outlives a test)
		ShadowDeviceGeocoder.noService = false;
	}

	@Test
	public void start() throws Exception
	{
		// several intents, separated by spaces, are sent one after another; "launcher" is the launcher's
		String sIntents = System.getProperty("host.intent", "").trim();
		if (Boolean.getBoolean("host.widget"))	// the home screen instead: the launcher adds the app's widget
			sIntents = "widget";
		for (String sIntent : (sIntents.isEmpty() ? "launcher" : sIntents).split("\\s+")) {
			if (sIntent.equals("widget")) {
				addWidget();
				settle(30000);
				continue;
			}
			if (sIntent.startsWith("push:") || sIntent.startsWith("token:"))	// what Firebase delivers (see act)
				act(sIntent);
			else
				launch(sIntent.equals("launcher") ? launcherIntent() : Intent.parseUri(sIntent, Intent.URI_INTENT_SCHEME));
			settle(30000);
		}
		// then what the user does, steps separated by "|" (see act); the screen is printed after each
		for (String sStep : System.getProperty("host.do", "").split("\\|")) {
			if (sStep.trim().isEmpty())
				continue;
			act(sStep.trim());
			settle(30000);
			System.out.println("host: did " + sStep.trim() + "\n" + describe());
		}
		System.out.println(describe());
		writePng(new File(System.getProperty("host.png", "target/screen.png")));
		if (widget > 0)
			writePng(widgetView(widget), new File(System.getProperty("host.widget.png", "target/widget.png")));
	}

	public static Intent launcherIntent()
	{
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
		if (found.isEmpty())
			throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
		return intent.setClassName(app, found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	/** Sends an intent as the launcher (or another app) would. */
	public Activity launch(Intent intent)
	{
		installBrowser();
		installApps();
		installCalendarApp();
		installMedia();
		compass();
		return start(intent, -1, null);
	}

	/** The device's browser, another app: the app's http(s) ACTION_VIEW intents resolve to it (and are printed as sent to another app). */
	private static void installBrowser()
	{
		ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
		org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addCategory(Intent.CATEGORY_BROWSABLE);
		filter.addDataScheme("http");
		filter.addDataScheme("https");
		pm.addActivityIfNotPresent(browser);
		if (pm.getIntentFiltersForActivity(browser).isEmpty())
			pm.addIntentFilterForActivity(browser, filter);
	}

	/** The device's calendar app and location settings: the app's ACTION_INSERT of an event and its location settings intent resolve to them. */
	private static void installCalendarApp()
	{
		ComponentName calendar = new ComponentName("com.android.calendar", "com.android.calendar.EditEventActivity");
		org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_INSERT);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("content");
		filter.addDataAuthority("com.android.calendar", null);
		pm.addActivityIfNotPresent(calendar);
		if (pm.getIntentFiltersForActivity(calendar).isEmpty())
			pm.addIntentFilterForActivity(calendar, filter);
		ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.LocationSettings");	// the location settings
		android.content.IntentFilter locationFilter = new android.content.IntentFilter(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		locationFilter.addCategory(Intent.CATEGORY_DEFAULT);
		pm.addActivityIfNotPresent(settings);
		if (pm.getIntentFiltersForActivity(settings).isEmpty())
			pm.addIntentFilterForActivity(settings, locationFilter);
	}

	/**
	 * The device's other apps that a solution's device actions go to (printed as sent to another app, answered
	 * with answer:): mail, messages, phone, maps, gallery, camera, the system's chooser and settings.
	 */
	private static void installApps()
	{
		app("com.android.email", Intent.ACTION_SENDTO, "mailto", null);
		app("com.android.email", Intent.ACTION_SEND_MULTIPLE, null, "message/rfc822");	// a mail with attachments
		app("com.android.mms", Intent.ACTION_SENDTO, "smsto", null);
		app("com.android.dialer", Intent.ACTION_DIAL, "tel", null);
		app("com.google.android.apps.maps", Intent.ACTION_VIEW, "geo", null);
		app("com.android.gallery", Intent.ACTION_GET_CONTENT, null, "image/*");
		app("com.android.camera", "android.media.action.IMAGE_CAPTURE", null, null);
		app("com.android.camera", "android.media.action.VIDEO_CAPTURE", null, null);
		app("android", Intent.ACTION_CHOOSER, null, null);
		app("com.android.settings", "android.settings.NFC_SETTINGS", null, null);
		app("com.android.settings", "android.settings.NFCSHARING_SETTINGS", null, null);
		app("com.android.settings", "android.settings.LOCATION_SOURCE_SETTINGS", null, null);
		// the device has NFC, switched off (step nfc:on)
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
	}

	private static void app(String pkg, String action, String scheme, String type)
	{
		ComponentName c = new ComponentName(pkg, pkg + "." + action.substring(action.lastIndexOf('.') + 1) + "Activity");
		org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		android.content.IntentFilter filter = new android.content.IntentFilter(action);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addCategory(Intent.CATEGORY_OPENABLE);
		if (scheme != null)
			filter.addDataScheme(scheme);
		try {
			if (type != null)
				filter.addDataType(type);
		} catch (android.content.IntentFilter.MalformedMimeTypeException e) {
			throw new IllegalArgumentException(e);
		}
		pm.addActivityIfNotPresent(c);
		if (pm.getIntentFiltersForActivity(c).isEmpty())
			pm.addIntentFilterForActivity(c, filter);
	}

	public Activity top()
	{
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
	}

	private Activity start(Intent intent, int requestCode, Entry caller)
	{
		Class<? extends Activity> cls = resolve(intent);
		if (cls == null) {
			System.out.println("host: sent to another app: " + sent(intent));
			external.add(intent);
			if (requestCode >= 0 && !"org.robolectric.permissioncontroller".equals(intent.getPackage())) {	// that app answers later (step answer:)
				answerTo = caller;
				answerRequest = requestCode;
			}
			return null;
		}
		Activity previous = top();
		if (previous != null && !previous.isFinishing())
			stack.get(stack.size() - 1).controller.pause();
		Entry e = new Entry();
		e.intent = intent;
		e.requestCode = requestCode;
		e.caller = caller;
		System.out.println("host: start " + cls.getName() + (requestCode >= 0 ? " for result " + requestCode : ""));
		e.controller = Robolectric.buildActivity(cls, intent);
		stack.add(e);
		// as Android does: an activity that finishes in onCreate is neither started nor resumed
		e.controller.create();
		if (!e.controller.get().isFinishing())
			e.controller.start().postCreate(null).resume().visible();
		return e.controller.get();
	}

	@SuppressWarnings("unchecked")
	private Class<? extends Activity> resolve(Intent intent)
	{
		Application app = RuntimeEnvironment.getApplication();
		String name = null;
		if (intent.getComponent() != null)
			name = intent.getComponent().getClassName();
		else {
			ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
			if (info != null && app.getPackageName().equals(info.activityInfo.packageName))
				name = info.activityInfo.name;
		}
		if (name == null)
			return null;
		try {
			return (Class<? extends Activity>) Class.forName(name, true, app.getClassLoader());
		} catch (ClassNotFoundException ex) {
			return null;
		}
	}

	/** Runs the main looper and the app's background work until nothing changes for a while. */
	public void settle(long timeoutMs) throws InterruptedException
	{
		long end = System.currentTimeMillis() + timeoutMs;
		int quiet = 0;
		while (quiet < 10 && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			bindSpeech();
			boolean changed = step();
			frame();
			// the app's server requests run as AsyncTasks: a busy pool is not quiet
			if (changed || !shadowOf(Looper.getMainLooper()).isIdle() || ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() > 0)
				quiet = 0;
			else {
				quiet++;
				Thread.sleep(30);
			}
		}
	}

	private Bitmap frameBitmap;

	/** The display draws the top activity's window, as a device does (views may start work in draw()). */
	private void frame()
	{
		Activity a = top();
		View root = a == null || a.getWindow() == null ? null : a.getWindow().getDecorView();
		if (root == null || root.getWidth() == 0 || root.getHeight() == 0)
			return;
		if (frameBitmap == null || frameBitmap.getWidth() != root.getWidth() || frameBitmap.getHeight() != root.getHeight())
			frameBitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(frameBitmap));
	}

	/** Finished activities hand back their results; started ones are launched. */
	private boolean step()
	{
		boolean changed = false;
		Entry caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
		List<ShadowActivity.IntentForResult> started = new ArrayList<>();
		ShadowActivity any = caller == null ? null : shadowOf(caller.controller.get());
		for (int i = stack.size() - 1; i >= 0; i--) {
			Entry e = stack.get(i);
			Activity a = e.controller.get();
			if (!a.isFinishing())
				continue;
			ShadowActivity shadow = shadowOf(a);
			System.out.println("host: finished " + a.getClass().getName() + " result " + shadow.getResultCode());
			if (a == configuring)
				configured(shadow.getResultCode());
			stack.remove(i);
			if (e.requestCode >= 0 && e.caller != null && stack.contains(e.caller))
				shadowOf(e.caller.controller.get()).callOnActivityResult(e.requestCode, shadow.getResultCode(), shadow.getResultIntent());
			e.controller.pause().stop().destroy();
			changed = true;
		}
		if (any != null) {
			ShadowActivity.IntentForResult next;
			while ((next = any.getNextStartedActivityForResult()) != null)
				started.add(0, next);
			while (any.getNextStartedActivity() != null) { }
		}
		if (caller != null && !stack.contains(caller))
			caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
		for (ShadowActivity.IntentForResult next : started) {
			start(next.intent, next.requestCode, caller);
			changed = true;
		}
		if (changed && started.isEmpty() && !stack.isEmpty() && !top().isFinishing())
			stack.get(stack.size() - 1).controller.resume();
		return changed;
	}

	/**
	 * One thing the user does: "tap:TEXT" taps the visible view showing TEXT or described by it (in
	 * the open dialog or dropdown if there is one; a list row through its list, which first scrolls down to a row below
	 * the screen's end; a table's drawn text by a touch on the table at its cell), "type:HINT=VALUE" puts VALUE into the field
	 * whose hint is HINT, else the one showing the text HINT (or "type:#ID=VALUE" into the field R.id.ID), and presses Done,
	 * "slide:VALUE" drags the slider, "pick:yyyy-MM-dd" or "pick:HH:mm" sets the open picker and presses OK,
	 * "menu:TITLE" chooses the options menu item TITLE, "back" presses Back,
	 * "rotate:land|port" turns the device, "hold:TEXT" long-presses the view showing TEXT (a list row opens its context menu;
	 * rows below the screen's end and drawn texts as tap: does),
	 * "answer:ok|cancel[:URI or K=V&K=V]" answers what the app started for a result (see answer), "nfc:on|off|TEXT" (see nfc).
	 */
	public void act(String step) throws Exception
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));	// a user takes a moment between steps (the app drops taps within 1 s of the last)
		if (step.startsWith("press:") || step.equals("alarm")) {	// on the home screen: press a widget's view, let an alarm fire
			if (step.equals("alarm"))
				fireAlarm();
			else
				press(widget, step.substring(6));
			return;
		}
		Activity a = top();
		int colon = step.indexOf(':');
		String verb = colon < 0 ? step : step.substring(0, colon), arg = colon < 0 ? "" : step.substring(colon + 1);
		Dialog dialog = null;
		for (Dialog d : ShadowDialog.getShownDialogs())	// the latest dialog, else the last shown that is still open
			if (d.isShowing())
				dialog = d;
		if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())
			dialog = ShadowDialog.getLatestDialog();
		View root = dialog != null ? dialog.getWindow().getDecorView() : a.getWindow().getDecorView();
		android.widget.ListPopupWindow dropdown = org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow();
		if (dialog == null && dropdown != null && dropdown.isShowing())	// an open dropdown (a combo box's entries)
			root = dropdown.getListView();
		if (verb.equals("push"))	// a push message, "k=v&k=v" (URL-encoded), delivered as Firebase would
			push(arg);
		else if (verb.equals("token"))	// Firebase hands out a new token
			messagingService().onNewToken(arg);
		else if (verb.equals("notification"))	// the user taps the last notification, or its button named arg
			tapNotification(arg);
		else if (verb.equals("back")) {	// Back goes to the open dialog first, as on a device
			if (dialog != null)
				dialog.onBackPressed();
			else
				a.onBackPressed();
		}
		else if (verb.equals("answer"))	// answer:ok|cancel[:URI or k=v&k=v] (see answer)
			answer(arg);
		else if (verb.equals("nfc"))	// nfc:on / nfc:off (the NFC setting), nfc:TEXT (a tag with a text record is held to the device)
			nfc(arg);
		else if (verb.equals("rotate")) {	// rotate:land / rotate:port turns the device: the top activity is recreated as Android does
			RuntimeEnvironment.setQualifiers("+" + arg);
			stack.get(stack.size() - 1).controller.configurationChange().visible();	// the recreated window is shown, as Android does
		}
		else if (verb.equals("wait"))	// wait:SECONDS the user waits (the app's timers run)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(arg)));
		else if (verb.equals("link")) {	// link:TEXT touches the first link in the label showing TEXT
			TextView v = (TextView) find(root, arg, false, false);
			if (v == null || v.getUrls().length == 0)
				throw new IllegalStateException("no link in " + arg);
			int at = ((android.text.Spanned) v.getText()).getSpanStart(v.getUrls()[0]);
			android.text.Layout l = v.getLayout();
			touch(v, v.getTotalPaddingLeft() + l.getPrimaryHorizontal(at) + 1, v.getTotalPaddingTop() + (l.getLineTop(l.getLineForOffset(at)) + l.getLineBottom(l.getLineForOffset(at))) / 2f, 100);
		}
		else if (verb.equals("menu")) {
			org.robolectric.fakes.RoboMenu menu = new org.robolectric.fakes.RoboMenu(a);
			a.onCreateOptionsMenu(menu);
			a.onPrepareOptionsMenu(menu);
			for (int i = 0; i < menu.size(); i++)
				if (arg.contentEquals(menu.getItem(i).getTitle())) {
					a.onOptionsItemSelected(menu.getItem(i));
					return;
				}
			throw new IllegalStateException("no menu item " + arg);
		}
		else if (verb.equals("type")) {
			int eq = arg.indexOf('=');
			View v = arg.startsWith("#")	// "#name": the field with the app's id R.id.name, for a field without a hint
					? root.findViewById(a.getResources().getIdentifier(arg.substring(1, eq), "id", a.getPackageName()))
					: find(root, arg.substring(0, eq), true, false);
			if (v == null)	// no hint: the field showing that text
				v = find(root, arg.substring(0, eq), false, false);
			if (!(v instanceof android.widget.EditText))
				throw new IllegalStateException("no field with hint or text " + arg.substring(0, eq));
			((TextView) v).setText(arg.substring(eq + 1));
			((TextView) v).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);	// then Done on the keyboard
		}
		else if (verb.equals("slide")) {	// the user drags the page's (first) slider to VALUE, a range slider's value counting from its start
			List<View> bars = new ArrayList<>();
			views(root, android.widget.SeekBar.class, bars);
			if (bars.isEmpty())
				throw new IllegalStateException("no slider");
			android.widget.SeekBar bar = (android.widget.SeekBar) bars.get(0);
			long offset = 0;
			try {
				offset = org.robolectric.util.ReflectionHelpers.getField(bar, "offset");
			} catch (RuntimeException plain) {	// a plain seek bar
			}
			org.robolectric.util.ReflectionHelpers.callInstanceMethod(bar, "onStartTrackingTouch");
			org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.widget.ProgressBar.class, bar, "setProgressInternal",
					org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, (int) (Long.parseLong(arg) - offset)),
					org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true), org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false));
			org.robolectric.util.ReflectionHelpers.callInstanceMethod(bar, "onStopTrackingTouch");
		}
		else if (verb.equals("pick")) {	// the open date (yyyy-MM-dd) or time (HH:mm) picker takes VALUE, then OK
			String[] v = arg.split("[-:]");
			if (dialog instanceof android.app.DatePickerDialog)
				((android.app.DatePickerDialog) dialog).updateDate(Integer.parseInt(v[0]), Integer.parseInt(v[1]) - 1, Integer.parseInt(v[2]));
			else if (dialog instanceof android.app.TimePickerDialog)
				((android.app.TimePickerDialog) dialog).updateTime(Integer.parseInt(v[0]), Integer.parseInt(v[1]));
			else
				throw new IllegalStateException("no picker is open");
			((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		}
		else if (verb.equals("tap")) {
			View v = find(root, arg, false, false);
			if (v == null)	// a closed drawer's entry
				v = find(root, arg, false, true);
			if (v == null && touchDrawn(root, arg, false))	// a table's drawn text: a touch at its cell
				return;
			if (v == null)	// a list's row below the screen's end
				v = scrollTo(root, arg);
			if (v == null)
				throw new IllegalStateException("nothing shows " + arg);
			// the touch goes to the clickable view around the text (a tab's indicator, a check box row), else to the row of its list;
			// a combo box (Spinner) is clicked and opens its entries
			for (View c = v; !c.isClickable() && c.getParent() instanceof View; c = (View) c.getParent())
				if (c.getParent() instanceof android.widget.AdapterView && !(c.getParent() instanceof android.widget.Spinner)) {
					android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) c.getParent();
					int pos = list.getPositionForView(c);
					list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
					return;
				}
			while (!v.isClickable() && v.getParent() instanceof View)
				v = (View) v.getParent();
			v.performClick();
		}
		else if (verb.equals("hold")) {	// a long press on the view showing arg (a list row: its list's context menu opens; choose with tap)
			View v = find(root, arg, false, false);
			if (v == null && touchDrawn(root, arg, true))	// as tap: does
				return;
			if (v == null)
				v = scrollTo(root, arg);
			if (v == null)
				throw new IllegalStateException("nothing shows " + arg);
			for (View c = v; c.getParent() instanceof View; c = (View) c.getParent())
				if (c.getParent() instanceof android.widget.AdapterView) {
					v = c;
					break;
				}
			v.performLongClick();
		}
		else if (!device(a, verb, arg))
			throw new IllegalStateException("unknown step " + step);
	}

	// ---- the device's data and services ----
	private DeviceProvider contacts, calendars;
	private String calendarId;
	private int events;
	private android.speech.tts.TextToSpeech speechBound;
	/** What the speech engine answers when the app binds it: ERROR for a device without one (-Dhost.tts=none). */
	public int speechStatus = "none".equals(System.getProperty("host.tts")) ? android.speech.tts.TextToSpeech.ERROR : android.speech.tts.TextToSpeech.SUCCESS;

	/** The media framework plays URLs and the app's own sounds (half a second each), and files that exist. */
	private static void installMedia()
	{
		org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			String s = org.robolectric.util.ReflectionHelpers.getField(ds, "dataSource");
			boolean missing = (s.startsWith("/") || s.startsWith("file:")) && !new File(Uri.parse(s).getPath()).exists();
			return missing ? null : new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(500, 0);
		});
	}

	/** The device's compass (an orientation sensor); with degrees, it turns to them. */
	private static void compass(float... degrees)
	{
		android.hardware.SensorManager sm = (android.hardware.SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		if (sm.getDefaultSensor(android.hardware.Sensor.TYPE_ORIENTATION) == null)
			shadowOf(sm).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ORIENTATION));
		if (degrees.length > 0)
			shadowOf(sm).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
					.setSensor(sm.getDefaultSensor(android.hardware.Sensor.TYPE_ORIENTATION)).setValues(new float[] { degrees[0], 0, 0 })
					.setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
	}

	/** The speech engine binds to a TextToSpeech the app creates, as the system's TTS service does. */
	private void bindSpeech()
	{
		android.speech.tts.TextToSpeech tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
		if (tts != null && tts != speechBound) {
			speechBound = tts;
			shadowOf(tts).getOnInitListener().onInit(speechStatus);
		}
	}

	/**
	 * What the device holds or does: "contact:NAME=PHONE" (a contact), "calendar:NAME" (a calendar),
	 * "event:TITLE@yyyy-MM-ddTHH:mm" (an hour in the last calendar), "location:LAT,LON" (a GPS fix),
	 * "location:off" (location off) or "location:nogps" (network only), "compass:DEGREES" (the
	 * compass turns), "address:LAT,LON=TEXT" (a place the geocoder knows), "permit:yes|no" (the user
	 * answers the permission dialog), "video:ready|end|fail" (the video player of the page prepares,
	 * ends or fails its video).
	 */
	private boolean device(Activity a, String verb, String arg) throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		if (contacts == null && (verb.equals("contact") || verb.equals("calendar") || verb.equals("event"))) {
			contacts = Robolectric.setupContentProvider(DeviceProvider.class, "com.android.contacts");
			calendars = Robolectric.setupContentProvider(DeviceProvider.class, "com.android.calendar");
		}
		if (verb.equals("contact")) {
			String[] np = arg.split("=", 2);
			String id = contacts.insert(android.provider.ContactsContract.Contacts.CONTENT_URI, new android.content.ContentValues()).getLastPathSegment();
			android.content.ContentValues name = new android.content.ContentValues();
			name.put("contact_id", id);
			name.put("mimetype", android.provider.ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
			name.put(android.provider.ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, np[0].split(" ", 2)[0]);
			name.put(android.provider.ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, np[0].contains(" ") ? np[0].split(" ", 2)[1] : null);
			contacts.insert(android.provider.ContactsContract.Data.CONTENT_URI, name);
			if (np.length > 1) {
				android.content.ContentValues phone = new android.content.ContentValues();
				phone.put("contact_id", id);
				phone.put("mimetype", android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
				phone.put(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER, np[1]);
				phone.put(android.provider.ContactsContract.CommonDataKinds.Phone.TYPE, android.provider.ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
				contacts.insert(android.provider.ContactsContract.Data.CONTENT_URI, phone);
			}
		}
		else if (verb.equals("calendar")) {
			android.content.ContentValues cal = new android.content.ContentValues();
			cal.put(android.provider.CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, arg);
			cal.put(android.provider.CalendarContract.Calendars.CALENDAR_COLOR, 0xFF3366CC);
			cal.put(android.provider.CalendarContract.Calendars.VISIBLE, 1);
			calendarId = calendars.insert(android.provider.CalendarContract.Calendars.CONTENT_URI, cal).getLastPathSegment();
		}
		else if (verb.equals("event")) {
			String[] tb = arg.split("@", 2);
			long begin = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(tb[1]).getTime();
			android.content.ContentValues ev = new android.content.ContentValues();
			ev.put(android.provider.CalendarContract.Instances.CALENDAR_ID, calendarId);
			ev.put(android.provider.CalendarContract.Instances.TITLE, tb[0]);
			ev.put(android.provider.CalendarContract.Instances.BEGIN, begin);
			ev.put(android.provider.CalendarContract.Instances.END, begin + 3600000L);
			ev.put(android.provider.CalendarContract.Instances.ALL_DAY, 0);
			ev.put(android.provider.CalendarContract.Instances.EVENT_ID, ++events);
			calendars.insert(android.provider.CalendarContract.Instances.CONTENT_URI, ev);
		}
		else if (verb.equals("location")) {
			org.robolectric.shadows.ShadowLocationManager lm = shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
			lm.setLocationEnabled(!arg.equals("off"));
			lm.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, !arg.equals("off") && !arg.equals("nogps"));
			lm.setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, !arg.equals("off"));
			if (arg.contains(",")) {
				android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
				fix.setLatitude(Double.parseDouble(arg.split(",")[0]));
				fix.setLongitude(Double.parseDouble(arg.split(",")[1]));
				fix.setTime(System.currentTimeMillis());
				lm.setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
				lm.simulateLocation(fix);
			}
		}
		else if (verb.equals("compass"))
			compass(Float.parseFloat(arg));
		else if (verb.equals("address")) {	// a place that the device's geocoder knows
			String[] point = arg.split("=", 2)[0].split(",");
			ShadowDeviceGeocoder.enter(Double.parseDouble(point[0]), Double.parseDouble(point[1]), arg.split("=", 2)[1]);
		}
		else if (verb.equals("permit")) {
			ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
			if (req == null)
				throw new IllegalStateException("no permission was asked for");
			boolean yes = arg.equals("yes");
			if (yes)
				shadowOf(app).grantPermissions(req.requestedPermissions);
			else
				shadowOf(app).denyPermissions(req.requestedPermissions);
			int[] results = new int[req.requestedPermissions.length];
			java.util.Arrays.fill(results, yes ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
			org.robolectric.util.ReflectionHelpers.setField(a, "mHasCurrentPermissionsRequest", false);	// the request is answered, as Activity.dispatchRequestPermissionsResult does
			a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
		}
		else if (verb.equals("video")) {
			List<View> videos = new ArrayList<>();
			views(a.getWindow().getDecorView(), android.widget.VideoView.class, videos);
			for (View v : videos) {
				org.robolectric.shadows.ShadowVideoView sv = shadowOf((android.widget.VideoView) v);
				android.media.MediaPlayer mp = new android.media.MediaPlayer();
				if (sv.getCurrentVideoState() != org.robolectric.shadows.ShadowVideoView.START)
					continue;
				if (arg.equals("ready"))
					sv.getOnPreparedListener().onPrepared(mp);
				else if (arg.equals("end"))
					sv.getOnCompletionListener().onCompletion(mp);
				else
					sv.getOnErrorListener().onError(mp, android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, android.media.MediaPlayer.MEDIA_ERROR_IO);
			}
		}
		else
			return false;
		return true;
	}

	private static void views(View v, Class<?> type, List<View> found)
	{
		if (type.isInstance(v))
			found.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				views(((ViewGroup) v).getChildAt(i), type, found);
	}

	/** The caller and request code of the last activity started for a result in another app. */
	private Entry answerTo;
	private int answerRequest = -1;

	/**
	 * The activity the app started for a result answers as the user's choice there would: another app's (the
	 * last one sent, e.g. a picture picked in the gallery), else the top activity if it was started for a
	 * result (a library's screen, e.g. the barcode scanner). "ok:content://..." gives a data URI,
	 * "ok:K=V&K=V" string extras.
	 */
	public void answer(String step)
	{
		String[] parts = step.split(":", 2);
		Intent data = new Intent();
		if (parts.length > 1 && parts[1].contains("=") && !parts[1].contains("://"))
			for (String entry : parts[1].split("&"))
				data.putExtra(Uri.decode(entry.substring(0, entry.indexOf('='))), Uri.decode(entry.substring(entry.indexOf('=') + 1)));
		else if (parts.length > 1)
			data.setData(Uri.parse(parts[1]));
		answer(parts[0].equals("ok") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
	}

	public void answer(int resultCode, Intent data)
	{
		if (answerTo != null && stack.contains(answerTo)) {
			System.out.println("host: another app answers request " + answerRequest + " with " + resultCode);
			shadowOf(answerTo.controller.get()).callOnActivityResult(answerRequest, resultCode, data);
			answerTo = null;
			return;
		}
		Activity a = top();
		if (a == null || stack.get(stack.size() - 1).requestCode < 0)
			throw new IllegalStateException("no activity waits for a result");
		a.setResult(resultCode, data);
		a.finish();
	}

	/** NFC: "on"/"off" switches the device's NFC setting; any other text is a tag with that text record, held to the device. */
	public void nfc(String arg) throws Exception
	{
		android.nfc.NfcAdapter adapter = android.nfc.NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
		if (arg.equals("on") || arg.equals("off")) {
			shadowOf(adapter).setEnabled(arg.equals("on"));
			return;
		}
		// as the NFC service hands a tag to the activity that enabled foreground dispatch: a new intent
		Bundle ndef = new Bundle();
		ndef.putParcelable(android.nfc.tech.Ndef.EXTRA_NDEF_MSG, new android.nfc.NdefMessage(android.nfc.NdefRecord.createTextRecord("en", arg)));
		ndef.putInt(android.nfc.tech.Ndef.EXTRA_NDEF_MAXLENGTH, 512);
		ndef.putInt(android.nfc.tech.Ndef.EXTRA_NDEF_CARDSTATE, android.nfc.tech.Ndef.NDEF_MODE_READ_WRITE);
		ndef.putInt(android.nfc.tech.Ndef.EXTRA_NDEF_TYPE, android.nfc.tech.Ndef.TYPE_2);
		android.nfc.Tag tag = android.nfc.Tag.createMockTag(new byte[] { 4, 1, 2, 3 }, new int[] { android.nfc.tech.TagTechnology.NDEF }, new Bundle[] { ndef }, 0L);
		Intent intent = new Intent(android.nfc.NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(android.nfc.NfcAdapter.EXTRA_TAG, tag);
		stack.get(stack.size() - 1).controller.newIntent(intent);
	}

	private Service messagingService;

	/** The app's Firebase messaging service, as the library starts it (the manifest's MESSAGING_EVENT service). */
	public FirebaseMessagingService messagingService() throws ClassNotFoundException
	{
		if (messagingService == null) {
			Application app = RuntimeEnvironment.getApplication();
			Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
			ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
			if (info == null)
				throw new IllegalStateException("the manifest has no MESSAGING_EVENT service");
			messagingService = Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(Service.class), intent).create().get();
		}
		return (FirebaseMessagingService) messagingService;
	}

	/** A data message "k=v&k=v", handed to onMessageReceived as the Firebase library does. */
	public void push(String data) throws ClassNotFoundException
	{
		Bundle bundle = new Bundle();
		bundle.putString("from", "stand-in");
		for (String entry : data.split("&")) {
			int eq = entry.indexOf('=');
			if (eq > 0)
				bundle.putString(Uri.decode(entry.substring(0, eq)), Uri.decode(entry.substring(eq + 1)));
		}
		messagingService().onMessageReceived(new RemoteMessage(bundle));
	}

	/** Taps the last notification (or its action titled button) as the user would. */
	public void tapNotification(String button) throws PendingIntent.CanceledException
	{
		List<Notification> all = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		if (all.isEmpty())
			throw new IllegalStateException("no notification");
		Notification n = all.get(all.size() - 1);
		PendingIntent pi = n.contentIntent;
		for (int i = 0; !button.isEmpty() && n.actions != null && i < n.actions.length; i++)
			if (button.contentEquals(n.actions[i].title))
				pi = n.actions[i].actionIntent;
		if (!button.isEmpty() && pi == n.contentIntent)
			throw new IllegalStateException("the notification has no button " + button);
		launch(shadowOf(pi).getSavedIntent());
	}

	private static View find(View v, String text, boolean byHint, boolean hidden)
	{
		if (v.getVisibility() != View.VISIBLE && !hidden)
			return null;
		if (v instanceof TextView && text.contentEquals(byHint ? String.valueOf(((TextView) v).getHint()) : ((TextView) v).getText()))
			return v;
		if (!byHint && text.equals(String.valueOf(v.getContentDescription())))	// an image button
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), text, byHint, hidden);
				if (f != null)
					return f;
			}
		return null;
	}

	/** A finger touches v at (x, y) and lifts it ms later, the app's looper running meanwhile. */
	private static void touch(View v, float x, float y, long ms)
	{
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
	}

	/** A shown list that has rows below the screen's end scrolls down, as the user would, until a row shows text: that view, else null. */
	private static View scrollTo(View root, String text)
	{
		List<View> lists = new ArrayList<>();
		views(root, android.widget.AbsListView.class, lists);
		View v = null;
		for (View l : lists)
			while (v == null && l.isShown() && l.canScrollVertically(1)) {
				((android.widget.AbsListView) l).scrollListBy(l.getHeight() / 2);
				v = find(l, text, false, false);
			}
		return v;
	}

	/** The visible cells that a table (the app's AbsoluteTableLayout) draws itself, CellStyle: drawn texts, no view of their own. */
	private static List<Object> drawn(View v)
	{
		List<Object> cells = new ArrayList<>();
		boolean table = org.robolectric.util.ReflectionHelpers.hasField(v.getClass(), "m_id2style") || org.robolectric.util.ReflectionHelpers.hasField(v.getClass().getSuperclass(), "m_id2style");	// or its nested container, a subclass
		androidx.collection.LongSparseArray<?> all = table ? org.robolectric.util.ReflectionHelpers.getField(v, "m_id2style") : null;
		for (int i = 0; all != null && i < all.size(); i++)
			if (org.robolectric.util.ReflectionHelpers.<Boolean>getField(all.valueAt(i), "visible") && !android.text.TextUtils.isEmpty(org.robolectric.util.ReflectionHelpers.<String>getField(all.valueAt(i), "label")))
				cells.add(all.valueAt(i));
		return cells;
	}

	/** A finger touches the table that draws text at its cell (held past the long-press timeout for hold), as the table's listeners take it; false if none draws it. */
	private static boolean touchDrawn(View v, String text, boolean hold)
	{
		if (v.getVisibility() != View.VISIBLE)
			return false;
		for (Object cell : drawn(v))
			if (text.equals(org.robolectric.util.ReflectionHelpers.getField(cell, "label"))) {
				android.graphics.Rect r = org.robolectric.util.ReflectionHelpers.getField(cell, "bounds");
				touch(v, r.exactCenterX(), r.exactCenterY(), hold ? android.view.ViewConfiguration.getLongPressTimeout() + 100 : 100);
				return true;
			}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				if (touchDrawn(((ViewGroup) v).getChildAt(i), text, hold))
					return true;
		return false;
	}

	/** Closes the app as removing its task would: every activity still on the stack is destroyed (tests call this last, since the app's statics outlive a test). */
	public void close()
	{
		for (int i = stack.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> c = stack.get(i).controller;
			if (i == stack.size() - 1 && !c.get().isFinishing())
				c.pause().stop();
			c.destroy();
		}
		stack.clear();
	}

	/** One user step, then the app settles; what the screen shows after it. */
	public String step(String step) throws Exception
	{
		act(step);
		settle(20000);
		return describe();
	}

	/** An intent sent to another app, with the names of the files it hands over (EXTRA_STREAM). */
	private static String sent(Intent intent)
	{
		ArrayList<Uri> files = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		StringBuilder sb = new StringBuilder(intent.toString());
		for (int i = 0; files != null && i < files.size(); i++)
			sb.append(i == 0 ? " attachments: " : ", ").append(files.get(i).getLastPathSegment());
		return sb.toString();
	}

	/** What the screen shows, as text. */
	public String describe()
	{
		StringBuilder sb = new StringBuilder("=== screen ===\n");
		Activity a = top();
		if (a == null)
			sb.append("no activity (the app finished)\n");
		else {
			sb.append("activity: ").append(a.getClass().getName()).append('\n');
			CharSequence title = a.getTitle();
			if (a instanceof AppCompatActivity && ((AppCompatActivity) a).getSupportActionBar() != null)
				title = ((AppCompatActivity) a).getSupportActionBar().getTitle();
			sb.append("title: ").append(title).append('\n');
			texts(a.getWindow().getDecorView(), sb, "  ", false);
		}
		if (widget > 0)
			describeWidget(widget, sb);
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing()) {
			sb.append("dialog:\n");
			texts(d.getWindow().getDecorView(), sb, "  ", false);
		}
		android.widget.ListPopupWindow dropdown = org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow();
		if (dropdown != null && dropdown.isShowing() && dropdown.getListView() != null) {
			sb.append("dropdown:\n");
			texts(dropdown.getListView(), sb, "  ", false);
		}
		Toast t = ShadowToast.getLatestToast();
		if (t != null)
			sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		for (Intent i : external)
			sb.append("sent to another app: ").append(sent(i)).append('\n');
		for (Notification n : shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
			sb.append("notification [").append(n.getChannelId()).append("]: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
					.append(" / ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT));
			if (n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT) != null)
				sb.append(" / big: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE_BIG)).append(" / ").append(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
			for (int i = 0; n.actions != null && i < n.actions.length; i++)
				sb.append(" [").append(n.actions[i].title).append(']');
			sb.append('\n');
		}
		return sb.toString();
	}

	private static void texts(View v, StringBuilder sb, String indent, boolean inDrawer)
	{
		if (v.getVisibility() != View.VISIBLE && !inDrawer)
			return;
		if (v instanceof TextView) {
			CharSequence s = ((TextView) v).getText();
			if (s != null && s.length() > 0)
				sb.append(indent).append(inDrawer ? "[drawer] " : "").append(s).append('\n');
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				View c = g.getChildAt(i);
				boolean drawer = inDrawer || (g instanceof DrawerLayout && i > 0);
				texts(c, sb, indent, drawer);
			}
		}
		for (Object cell : drawn(v))	// a table's drawn texts, after its views
			sb.append(indent).append((String) org.robolectric.util.ReflectionHelpers.getField(cell, "label")).append('\n');
	}

	public void writePng(File file) throws Exception
	{
		Activity a = top();
		if (a == null)
			return;
		View root = a.getWindow().getDecorView();
		if (root.getWidth() == 0 || root.getHeight() == 0)
			return;
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing()) {
			View dv = d.getWindow().getDecorView();
			canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
			dv.draw(canvas);
		}
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to " + file);
	}
	// ---- The home screen's app widget: what the launcher and the system do (-Dhost.widget=true, steps press:TEXT, alarm) ----

	/** The widget on the home screen (0: none), and its configuration activity while it runs. */
	public int widget;
	private Activity configuring;

	/**
	 * Adds a widget of the app's widget provider as a launcher does: binds a new id, lets the system send the provider
	 * ENABLED and UPDATE, and starts the provider's configuration activity for that id. Returns the id.
	 */
	public int addWidget() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		Intent query = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
		ResolveInfo found = null;
		for (ResolveInfo ri : app.getPackageManager().queryBroadcastReceivers(query, PackageManager.GET_META_DATA))
			if (found == null && ri.activityInfo.metaData != null && ri.activityInfo.metaData.containsKey(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
				found = ri;
		if (found == null)
			throw new IllegalStateException("the manifest has no app widget provider");
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = new ComponentName(app.getPackageName(), found.activityInfo.name);
		String ns = "http://schemas.android.com/apk/res/android";
		try (XmlResourceParser xml = app.getResources().getXml(found.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))) {
			while (xml.next() != XmlResourceParser.START_TAG) { }
			String configure = xml.getAttributeValue(ns, "configure");
			if (configure != null)
				info.configure = new ComponentName(app.getPackageName(), configure);
			info.initialLayout = xml.getAttributeResourceValue(ns, "initialLayout", 0);
		}
		AppWidgetManager manager = AppWidgetManager.getInstance(app);
		shadowOf(manager).addInstalledProvider(info);
		// a launcher applies each update inside its AppWidgetHostView; the shadow's reapply has no such parent and
		// then drops list adapters (setRemoteAdapter), so each update is applied afresh
		shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true);
		int id = widget + 1;
		manager.bindAppWidgetIdIfAllowed(id, info.provider);
		widget = id;
		System.out.println("host: widget " + id + " bound to " + info.provider.getClassName());
		if (manager.getAppWidgetIds(info.provider).length == 1)
			app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(info.provider));
		app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { id }));
		settle(30000);
		if (info.configure != null)
			configuring = launch(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
					.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
		return id;
	}

	/** The configuration activity finished: the launcher keeps the widget on RESULT_OK, else deletes it. */
	private void configured(int resultCode)
	{
		configuring = null;
		if (resultCode == Activity.RESULT_OK) {
			System.out.println("host: widget " + widget + " added to the home screen");
			return;
		}
		Application app = RuntimeEnvironment.getApplication();
		ComponentName provider = AppWidgetManager.getInstance(app).getAppWidgetInfo(widget).provider;
		System.out.println("host: widget " + widget + " dropped (configuration cancelled)");
		app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(provider)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { widget }));
		widget = 0;
	}

	/** The widget's views as the launcher shows them, measured and laid out 320 dp wide. */
	public View widgetView(int id)
	{
		Application app = RuntimeEnvironment.getApplication();
		View v = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
		if (v == null)
			return null;
		float density = app.getResources().getDisplayMetrics().density;
		v.measure(View.MeasureSpec.makeMeasureSpec((int) (320 * density), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
		return v;
	}

	/** What the widget shows, as text: its buttons in brackets, each other text with its colour and size. */
	public void describeWidget(int id, StringBuilder sb)
	{
		sb.append("home screen, widget ").append(id).append(configuring != null ? " (being configured)" : "").append(":\n");
		View v = widgetView(id);
		if (v == null)
			sb.append("  (nothing shown yet)\n");
		else
			widgetTexts(v, sb);
	}

	private static void widgetTexts(View v, StringBuilder sb)
	{
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof Button)
			sb.append("  [").append(((Button) v).getText()).append("]\n");
		else if (v instanceof TextView) {
			TextView tv = (TextView) v;
			sb.append("  ").append(tv.getText()).append(String.format("   (#%08X, %.0fsp)", tv.getCurrentTextColor(),
					tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity)).append('\n');
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				widgetTexts(((ViewGroup) v).getChildAt(i), sb);
	}

	/** Presses the widget's view showing this text (or its nearest clickable parent), as a touch on the home screen. */
	public void press(int id, String text)
	{
		View v = widgetView(id);
		v = v == null ? null : find(v, text, false, false);
		if (v == null)
			throw new IllegalStateException("the widget shows no " + text);
		while (!v.hasOnClickListeners() && v.getParent() instanceof View)
			v = (View) v.getParent();
		v.performClick();
	}

	/** Lets the next scheduled alarm fire: the clock moves on to its time and the alarm manager sends it. */
	public boolean fireAlarm()
	{
		AlarmManager am = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
		ShadowAlarmManager.ScheduledAlarm next = shadowOf(am).peekNextScheduledAlarm();
		if (next == null) {
			System.out.println("host: no alarm scheduled");
			return false;
		}
		boolean rtc = next.type == AlarmManager.RTC || next.type == AlarmManager.RTC_WAKEUP;
		long wait = next.triggerAtTime - (rtc ? System.currentTimeMillis() : SystemClock.elapsedRealtime());
		if (wait > 0)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
		System.out.println("host: alarm fires" + (wait > 0 ? " after " + wait + " ms" : ""));
		shadowOf(am).fireAlarm(next);
		return true;
	}

	private static void writePng(View v, File file) throws Exception
	{
		if (v == null || v.getWidth() == 0 || v.getHeight() == 0)
			return;
		Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bitmap));
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("widget written to " + file);
	}
}
