package com.jalnolix.mobiletogether.common;

/**
 * One row of MobileTogetherWorkingActivity.colorTable: a text size in sp and the paddings and line
 * spacing that go with it.
 */
class StyleEntry
{
	float textSize;
	int paddingLeft;
	int paddingTop;
	int lineSpacing;

	StyleEntry(float textSize)
	{
		this.textSize = textSize;
		// in pixels, from the font at this size: text height, baseline offset and the step from line to line
		android.graphics.Paint paint = new android.graphics.Paint();
		paint.setTextSize(textSize * android.content.res.Resources.getSystem().getDisplayMetrics().scaledDensity);
		android.graphics.Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
		this.paddingLeft = metrics.descent - metrics.ascent;
		this.paddingTop = -metrics.ascent;
		this.lineSpacing = metrics.descent - metrics.ascent;
	}
}
