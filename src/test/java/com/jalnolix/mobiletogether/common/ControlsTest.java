/*
 * Tests the controls of the served Controls solution. Each test starts a new server and the app,
 * taps Controls, picks a tab by its number and works on the views on screen. all and collect
 * gather the shown views of a type depth first in child order, so list indexes follow screen
 * order. label finds a TextView by exact text or fails with the described screen. refresh leaves
 * and re-enters the solution, so a check reads the page as the engine rebuilds it. That shows a
 * change reached the engine and not just the view.
 */
package com.jalnolix.mobiletogether.common;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jalnolix.mobiletogether.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The controls of a page: the served solution /public/Controls (stubs/server/public/Controls.txt), a tab per group. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest
{
	private StandInServer server;
	private AppHost host;

	@Before
	public void openControls() throws Exception
	{
		server = new StandInServer();
		host = server.startApp();
		host.step("tap:Controls");
	}

	@After
	public void close() throws Exception
	{
		host.close();
		new MobileTogetherCoreAPI(0).UnInitializeAllSolutions();
		server.close();
	}


	/** The page built anew from the engine: the solution is left and resumed (the tab it showed comes back). */
	private String refresh() throws Exception
	{
		host.step("back");
		return host.step("tap:Controls");
	}

	private <T extends View> ArrayList<T> all(Class<T> type)
	{
		ArrayList<T> found = new ArrayList<>();
		collect(host.top().getWindow().getDecorView(), type, found);
		return found;
	}

	private static <T extends View> void collect(View v, Class<T> type, ArrayList<T> found)
	{
		// Only views that are shown, with every ancestor visible, are kept, so controls on tabs
		// not in front are left out.
		if (type.isInstance(v) && v.isShown())
			found.add(type.cast(v));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), type, found);
	}

	private TextView label(String text)
	{
		for (TextView v : all(TextView.class))
			if (v.getText().toString().equals(text))
				return v;
		// The failure message carries the whole described screen, showing what was there instead.
		throw new AssertionError("no " + text + " in\n" + host.describe());
	}

	@Test
	public void tableLoadsRowsInChunksAddsAndDeletesRows() throws Exception
	{
		// On tab 6 the table first holds four rows, and Kiwi is not loaded yet.
		String screen = host.step("tap:6");
		assertTrue(screen, screen.contains("Fruits\n  Apple\n  Pear\n  Plum\n  Fig\n") && !screen.contains("Kiwi"));
		assertEquals(1, all(HorizontalScroller.class).size());
		// The footer is kept from before the scroll so its state can be checked once the next
		// chunk has loaded.
		LoadingTextView footer = all(LoadingTextView.class).get(0);
		scrollDown();	// the footer comes into view: the next chunk loads
		screen = host.describe();
		assertTrue(screen, screen.contains("Fig\n  Kiwi\n  Lime\n  Date\n  Nut\n"));
		assertFalse(footer.isShown());
		ArrayList<RepeatingButton> buttons = all(RepeatingButton.class);	// a delete button per row, the append button last
		// The eight rows Apple to Nut, each with a delete button, plus the append button make 9.
		assertEquals(9, buttons.size());
		buttons.get(1).performClick();	// deletes Pear
		host.settle(20000);
		// Collected again, because deleting a row changes the buttons on screen.
		buttons = all(RepeatingButton.class);
		buttons.get(buttons.size() - 1).performClick();	// appends a row
		host.settle(20000);
		// After the rebuild Pear is gone and the appended "Row 8" comes last.
		screen = refresh();
		assertTrue(screen, screen.contains("Fruits\n  Apple\n  Plum\n  Fig\n  Kiwi\n  Lime\n  Date\n  Nut\n  Row 8\n") && !screen.contains("Pear"));
	}

	/** The user scrolls the table's scroll area to its end; the screen is drawn. */
	private void scrollDown() throws Exception
	{
		// Scrolling far past the end lands at the bottom, and drawing the decor view on a
		// 1080x1920 bitmap runs the drawing code of the views now in sight.
		all(FixedHeightScrollView.class).get(0).scrollTo(0, 100000);
		host.top().getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));	// the loading view waits a moment
		host.settle(20000);
	}

	@Test
	public void labelsShowTheirStylesAndEditsSendTheirValueOnChangeAndOnFinish() throws Exception
	{
		TextView styled = label("Styled label");
		assertEquals(Typeface.BOLD, styled.getTypeface().getStyle());
		// The colour is compared as an ARGB int, and the size is 22 sp converted to pixels by
		// scaledDensity, within half a pixel.
		assertEquals(0xFFC62828, styled.getCurrentTextColor());
		assertEquals(22 * host.top().getResources().getDisplayMetrics().scaledDensity, styled.getTextSize(), 0.5);
		AbsoluteTableLayout table = MobileTogetherWorkingActivity.findGroupParent(styled.getParent());
		// The loop keeps the last entry of m_id2style, which must be the style of the drawn text
		// cell.
		CellStyle drawn = null;
		for (int i = 0; i < table.m_id2style.size(); i++)
			drawn = table.m_id2style.valueAt(i);
		assertEquals("Drawn text", drawn.label);
		assertTrue(drawn.italic && drawn.textColor == 0xFF1565C0 && drawn.bounds.height() > 0);
		host.step("tap:Drawn text");	// a touch on the table at the cell runs its action, and the page takes the next one
		host.step("tap:Drawn text");
		// label throws if the text is missing, so this call is itself the check.
		label("Taps on the drawn text: 2");

		ArrayList<InlineEditText> edits = all(InlineEditText.class);
		edits.get(0).setText("Grace");
		host.settle(20000);
		assertSame(edits.get(0), all(InlineEditText.class).get(0));	// the label changed in place
		label("Name: Grace");
		edits.get(1).setText("second note");
		host.settle(20000);
		label("Note: first note");	// sent only when editing ends
		// Ending the edit with IME_ACTION_DONE sends the note.
		edits.get(1).onEditorAction(EditorInfo.IME_ACTION_DONE);
		host.settle(20000);
		label("Note: second note");
		String screen = refresh();
		// Both the name and the note survive the rebuild.
		assertTrue(screen, screen.contains("  Grace\n  Name: Grace\n  second note\n"));
	}

	@Test
	public void choicesReachTheEngine() throws Exception
	{
		// Tab 2 holds the choices.
		host.step("tap:2");
		ArrayList<WidthAdjustedSpinner> spinners = all(WidthAdjustedSpinner.class);
		spinners.get(0).setSelection(2);	// Plum
		host.settle(20000);
		spinners.get(1).performClick();	// the multi-select dialog (ChoiceDialog)
		host.settle(20000);
		android.app.AlertDialog choice = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
		ArrayList<android.widget.CheckBox> boxes = new ArrayList<>();
		// The checkboxes are collected from the dialog's own window, not from the activity.
		collect(choice.getWindow().getDecorView(), android.widget.CheckBox.class, boxes);
		boxes.get(1).performClick();	// Green
		choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.settle(20000);
		host.step("tap:I agree");
		host.step("tap:Large");
		String screen = host.step("tap:Wi-Fi");
		assertTrue(screen, screen.contains("Chosen: Plum, Red|Green|Blue, true, true, false"));
		refresh();
		spinners = all(WidthAdjustedSpinner.class);
		assertEquals("Plum", spinners.get(0).getSelectedItem());
		// After the rebuild, the first spinner still offers exactly three items.
		assertEquals(3, spinners.get(0).getCount());
		// The engine's value joins the colours with "|", while the spinner shows them joined with
		// ", ".
		assertEquals("Red, Green, Blue", spinners.get(1).getSelectedItem().toString());
		assertTrue(all(android.widget.CheckBox.class).get(0).isChecked());
		assertFalse(all(android.widget.Switch.class).get(0).isChecked());
	}

	@Test
	public void sliderAndPickersReachTheEngineACancelledPickerChangesNothing() throws Exception
	{
		// Tab 3 holds the slider and the pickers.
		host.step("tap:3");
		RangeSeekBar slider = all(RangeSeekBar.class).get(0);
		assertEquals(20, slider.getProgress());	// 30 in 10..90
		// Progress 50 is the value 60 in the 10..90 range, as "Picked: 60" below shows.
		slider.setProgress(50);
		host.step("tap:2026-12-16");
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Months count from 0 in updateDate, so this sets 2027-01-05.
		date.updateDate(2027, 0, 5);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.step("tap:09:30");
		TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
		time.updateTime(18, 45);
		time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.settle(20000);
		// The date field now shows the date picked before.
		host.step("tap:2027-01-05");
		DatePickerDialog cancelled = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Cancelled after a new date is set, so the page must keep 2027-01-05.
		cancelled.updateDate(2030, 1, 1);
		cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		String screen = refresh();
		assertFalse(cancelled.isShowing());
		assertTrue(screen, screen.contains("  2027-01-05\n  18:45\n  Picked: 60, 2027-01-05, 18:45\n"));
		assertEquals(50, all(RangeSeekBar.class).get(0).getProgress());

		// a sheet over the third tab closes: the page comes back on its own tab
		host.step("tap:Sheet");
		host.step("tap:Close");
		assertTrue(refresh().contains("Picked:"));

		// the engine asks for a date itself
		((MobileTogetherWorkingActivity) host.top()).handleApiResult(new long[] { MobileTogetherWorkingActivity.k_nCmd_DatePicker, 1, 0 });
		assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void plainAndTintedButtonsRunTheirActions() throws Exception
	{
		// Tab 4 holds the buttons.
		host.step("tap:4");
		assertTrue(host.step("tap:Plain").contains("Pressed: plain"));
		TintedButton tinted = (TintedButton) label("Tinted");
		// The tint is a ColorDrawable background in the solution's colour.
		assertEquals(0xFF2E7D32, ((android.graphics.drawable.ColorDrawable) tinted.getBackground()).getColor());
		assertTrue(host.step("tap:Tinted").contains("Pressed: tinted"));
	}

	@Test
	public void richTextImagesAndDrawnLinesShow() throws Exception
	{
		// Tab 5 holds the rich text, the image and the lines.
		host.step("tap:5");
		MyRichTextView rich = all(MyRichTextView.class).get(0);
		// The rich text view keeps the HTML source it got from the engine.
		assertEquals("<p>Some <b>rich</b> text</p>", rich.m_CallBack.getContent());
		assertTrue(rich.getRichTextHeight() > 0);
		AspectRatioImageView image = all(AspectRatioImageView.class).get(0);
		// The image starts 8 px wide; Redraw must put a 16 px bitmap into the same view.
		assertEquals(8, ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		HorizontalLineView line = all(HorizontalLineView.class).get(0);
		assertEquals(0xFF37474F, ((android.graphics.drawable.ColorDrawable) line.getBackground()).getColor());
		assertEquals(PathStyle.MODE_DASHED, all(VerticalLineView.class).get(0).backgroundState.dashMode);
		AbsoluteTableLayout table = MobileTogetherWorkingActivity.findGroupParent(label("Crossed out").getParent());
		// The table is drawn into a bitmap of its own size, and the pixel at the centre of the
		// first diagonal's bounds must have the line's colour.
		Bitmap drawn = Bitmap.createBitmap(table.getWidth(), table.getHeight(), Bitmap.Config.ARGB_8888);
		table.draw(new Canvas(drawn));	// the cell's diagonal (DiagonalLine) is drawn by its table
		android.graphics.Rect diagonal = table.m_diagonalLines.get(0).bounds;
		assertEquals(0xFFC62828, drawn.getPixel(diagonal.centerX(), diagonal.centerY()));
		host.step("tap:Redraw");	// the engine's UpdateChartsOrImages (MobileTogetherAsyncTask) draws the image anew, shown in place
		assertSame(image, all(AspectRatioImageView.class).get(0));
		assertEquals(16, ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		host.step("tap:1");	// tabs: MyTabHost, TabChangeListener
		label("Styled label");
	}

	@Test
	public void changesFromTheEngineApplyToTheViewsOnScreen() throws Exception
	{
		// Tab 7 holds the views the engine changes.
		host.step("tap:7");
		TextView greeting = label("Hello"), secret = label("A secret");
		host.step("tap:Change");
		// assertSame shows the change updated the same TextView instead of building a new one.
		assertSame(greeting, label("Good day"));
		assertEquals(Typeface.BOLD, greeting.getTypeface().getStyle());
		assertEquals(0xFFC62828, greeting.getCurrentTextColor());
		assertEquals(View.GONE, secret.getVisibility());
		host.step("tap:Restore");
		assertSame(greeting, label("Hello"));
		assertEquals(View.VISIBLE, secret.getVisibility());
		// After Restore the typeface may be null, which counts as NORMAL.
		assertEquals(Typeface.NORMAL, greeting.getTypeface() == null ? Typeface.NORMAL : greeting.getTypeface().getStyle());
	}
}
