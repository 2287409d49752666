/*
 * Splash screen image view that chooses its drawable and a text size from the screen orientation
 * and size, and can draw a one-time "starting" message for a shortcut. The constructor styles both
 * a TextView and a Paint in the same bold navy blue; the TextView is only used to size and
 * measure, and the Paint draws the text. A message set through applyStartingMessage is drawn on
 * the next onDraw and then cleared.
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnolix.mobiletogether.R;

class SplashImageView extends ImageView {

	Paint paint= new Paint();
	TextView label;
	String message= null;
	int viewHeight;

	SplashImageView(MobileTogetherSplashScreenActivity ctx) {
		super(ctx);

		label= new TextView(ctx);

		label.setGravity(Gravity.CENTER_HORIZONTAL);
		label.setTextColor(Color.rgb(0, 0x47, 0x78)); // navy blue
		label.setTypeface(Typeface.DEFAULT_BOLD);

		paint.setColor(Color.rgb(0, 0x47, 0x78)); // navy blue
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextAlign(Paint.Align.CENTER);

		// Rotations 0 and 180 are treated as portrait; 90 and 270 as landscape.
		final int orientation= ((MobileTogetherSplashScreenActivity) ctx).getWindow()
				.getWindowManager().getDefaultDisplay().getRotation();
		DisplayMetricsHelper metrics= ((MobileTogetherSplashScreenActivity) ctx)
				.getDisplayMetrics();

		boolean isPortrait= (orientation == Surface.ROTATION_0
				|| orientation == Surface.ROTATION_180);

		// Portrait, or a missing color resource (id 0), uses the layout resource; landscape
		// otherwise uses the color resource.
		if (isPortrait || AppConfigBase.getInstance().getColorResourceId() == 0) {
			setImageResource(AppConfigBase.getInstance().getLayoutResourceId());

			viewHeight= metrics.heightPixels;

			// text size scales with the screen size in millimetres
			float textDimension= viewHeight / metrics.yDpi * 25.4F
					* 0.045F;
			// The label's pixel size after the mm conversion is copied into the paint, so drawn
			// text matches it.
			label.setTextSize(TypedValue.COMPLEX_UNIT_MM, textDimension);
			paint.setTextSize(label.getTextSize());

		} else {

			setImageResource(AppConfigBase.getInstance().getColorResourceId());

			viewHeight= metrics.heightPixels;

			// In landscape the width is used instead of the height, with the same 4.5% of the
			// screen size in millimetres.
			float textDimension= metrics.widthPixels / metrics.yDpi
					* 25.4F * 0.045F;
			label.setTextSize(TypedValue.COMPLEX_UNIT_MM, textDimension);
			paint.setTextSize(label.getTextSize());
		}

		// Multi-window mode exists only from API N; there the image keeps its aspect ratio,
		// otherwise it is stretched to fill.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ctx.isInMultiWindowMode()) {
			setScaleType(ScaleType.CENTER_INSIDE);
		} else {
			setScaleType(ScaleType.FIT_XY);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		setMeasuredDimension(canvas.getWidth(), canvas.getHeight());
		if (message!= null && message.length()> 0) {
			label.setText(message);
			// Measuring the label to the canvas width exactly makes half its measured width the
			// horizontal centre of the canvas.
			label.measure(
					MeasureSpec.makeMeasureSpec(canvas.getWidth(),
							MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(canvas.getHeight(), MeasureSpec.EXACTLY));
			// top 0.35 @ horizontal center
			canvas.drawText(message, label.getMeasuredWidth()/ 2f,
					viewHeight* 0.35f+ paint.getTextSize(), paint);
			// Clearing the message means it is drawn on one pass only.
			message= null;
		}
	}

	/**
	 * Static entry point that sets the starting message on a given view.
	 */
	static void applyStartingMessage(SplashImageView view, String shortcutToStart) {
		view.setStartingMessage(shortcutToStart);
	}

	private void setStartingMessage(String text) {
		// The shortcut name fills the placeholder of the localized shortcut_starting string.
		this.message= String.format(getContext().getString(R.string.shortcut_starting), text);
	}
}
