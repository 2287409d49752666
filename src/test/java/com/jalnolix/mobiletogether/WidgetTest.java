/*
 * Drives the app widget through AppHost. Adding it opens the configuration activity, and
 * confirming with OK closes it and records the widget id in host.widget. The test then presses the
 * widget's buttons by their text and reads the widget's view tree after each press. find walks
 * that tree depth first for a TextView whose text starts with a prefix. title looks the title up
 * again on every call instead of keeping a view from before a press. The alarm part checks that
 * auto-update books an alarm, that an update and a redraw keep one booked, and that turning it off
 * removes it.
 */
package com.jalnolix.mobiletogether;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnolix.mobiletogether.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest
{
	/**
	 * JUnit builds a new instance for each test method, so each test gets its own host.
	 */
	private AppHost host = new AppHost();

	/** The launcher adds the widget, the user confirms its configuration, presses each button and lets the alarm fire. */
	@Test
	public void widgetIsConfiguredAndEachButtonChangesIt() throws Exception
	{
		int id = host.addWidget();
		host.settle(5000);
		assertEquals(MobileTogetherAppWidgetConfigActivity.class, host.top().getClass());
		host.act("tap:" + host.top().getString(R.string.mobcore_MessageBox_Ok));
		host.settle(5000);
		assertNull(host.top());
		assertEquals(id, host.widget);
		// Before any press, the title holds the widget id and the served solution path, in GREEN.
		TextView title = (TextView) find(host.widgetView(id), "ID: " + id + "   /public/AA_AppWidgetTest1");
		assertNotNull(title);
		assertEquals(Color.GREEN, title.getCurrentTextColor());
		assertNotNull(find(host.widgetView(id), "0 of 10000"));	// the list, served by MobileTogetherAppWidgetService

		press("H");
		assertNotNull(find(host.widgetView(id), "Hor0"));
		press("V");
		assertNotNull(find(host.widgetView(id), "Ver0"));
		press("C");
		assertEquals(Color.BLUE, title().getCurrentTextColor());
		// S scales the title by 24/16, so a 32.0 px title must become 48.0 px, checked within
		// 0.01.
		float small = title().getTextSize();
		press("S");
		assertEquals(small * 24 / 16, title().getTextSize(), 0.01f);
		// R resets the widget: the H text is gone and the title is GREEN again.
		press("R");
		assertNull(find(host.widgetView(id), "Hor0"));
		assertEquals(Color.GREEN, title().getCurrentTextColor());

		// The shadow of this AlarmManager shows which alarm is booked next.
		AlarmManager am = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
		press(">");
		assertEquals("MT AppWidget: Auto-update on", ShadowToast.getTextOfLatestToast());
		assertTrue(host.fireAlarm());
		host.settle(5000);
		assertEquals("MT AppWidget: Auto-Updating...", ShadowToast.getTextOfLatestToast());
		assertNotNull(shadowOf(am).peekNextScheduledAlarm());	// the update books the next one
		press("H");
		assertNotNull(shadowOf(am).peekNextScheduledAlarm());	// a redraw keeps auto-update on
		press(".");
		assertEquals("MT AppWidget: Auto-update off", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(am).peekNextScheduledAlarm());

		// SDK 31 and later refuse a PendingIntent that is neither immutable nor mutable
		for (PendingIntent pi : ReflectionHelpers.<List<PendingIntent>>getStaticField(ShadowPendingIntent.class, "createdIntents"))
			assertTrue(shadowOf(pi).getSavedIntent().toString(), (shadowOf(pi).getFlags() & (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_MUTABLE)) != 0);
	}

	/**
	 * Sends a press on the widget button with this text, then settles before the caller reads the
	 * widget again.
	 */
	private void press(String text) throws Exception
	{
		host.act("press:" + text);
		host.settle(5000);
	}

	private TextView title()
	{
		// The prefix keeps its trailing space after the id, so it matches the title whatever text
		// follows.
		return (TextView) find(host.widgetView(host.widget), "ID: " + host.widget + " ");
	}

	/** The first text of the widget that starts with this text. */
	private static View find(View v, String text)
	{
		// Depth first in child order: returns the first TextView whose text starts with the
		// prefix, or null if none does; a ViewGroup's own text is never checked.
		if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}
}
