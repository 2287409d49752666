/*
 * Stand-in for the Android host: not part of the app. Robolectric plays the device here.
 * It sends the manifest's MAIN/LAUNCHER intent (or the intent named by -Dhost.intent), lets each
 * activity start the next as Android would (results of startActivityForResult go back to the
 * caller), and prints what the screen shows: the activity, its title, the visible texts, the open
 * dialog and the last toast. It also writes a PNG of the screen to target/screen.png.
 * Run by `bash stubs/host/start` (Maven profile "start").
 */
package com.jalnolix.mobiletogether.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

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

	@Test
	public void start() throws Exception
	{
		String sIntent = System.getProperty("host.intent", "");
		Intent intent = sIntent.isEmpty() ? launcherIntent() : Intent.parseUri(sIntent, Intent.URI_INTENT_SCHEME);
		launch(intent);
		settle(30000);
		System.out.println(describe());
		writePng(new File(System.getProperty("host.png", "target/screen.png")));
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
		return start(intent, -1, null);
	}

	public Activity top()
	{
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
	}

	private Activity start(Intent intent, int requestCode, Entry caller)
	{
		Class<? extends Activity> cls = resolve(intent);
		if (cls == null) {
			System.out.println("host: sent to another app: " + intent);
			external.add(intent);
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
		e.controller.setup();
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
			boolean changed = step();
			if (changed || !shadowOf(Looper.getMainLooper()).isIdle())
				quiet = 0;
			else {
				quiet++;
				Thread.sleep(30);
			}
		}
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
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing()) {
			sb.append("dialog:\n");
			texts(d.getWindow().getDecorView(), sb, "  ", false);
		}
		Toast t = ShadowToast.getLatestToast();
		if (t != null)
			sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		for (Intent i : external)
			sb.append("sent to another app: ").append(i).append('\n');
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
}
