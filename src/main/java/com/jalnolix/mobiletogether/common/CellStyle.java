package com.jalnolix.mobiletogether.common;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;

/**
 * Per-cell style values. Text height, baseline offset, text size and line spacing come from the
 * shared color table, so styleIndex must be a valid index into it.
 */
class CellStyle
{
	int styleIndex;

	boolean visible = true;
	boolean enabled = true;
	String label;
	String hint;
	int textColor;
	int backgroundColor = UNSET_VALUE;
	boolean bold = false;
	boolean italic = false;
	boolean underline = false;
	boolean multiLine = false;
	boolean singleLine = false;
	boolean clickable = true;
	boolean selected = false;
	Paint.Align alignment = Paint.Align.LEFT;
	int gravity = Gravity.CENTER;

	boolean fixedWidth = false;
	int maxLines = Integer.MAX_VALUE;
	Rect bounds = new Rect();
	Rect padding = new Rect();
	/**
	 * Integer.MIN_VALUE cannot be a real colour, so backgroundColor uses it to mean not set.
	 */
	static final int UNSET_VALUE = Integer.MIN_VALUE;
	int[] lineOffsets = null;
	boolean strikeThrough = false;
	boolean ellipsize = false;
	boolean useAlignment = false;
	boolean applyGravity = false;

	int getTextHeight()
	{
		return MobileTogetherWorkingActivity.colorTable[styleIndex].paddingLeft;
	}

	int getBaselineOffset()
	{
		return MobileTogetherWorkingActivity.colorTable[styleIndex].paddingTop;
	}

	float getFontSize()
	{
		return MobileTogetherWorkingActivity.colorTable[styleIndex].textSize;
	}

	int getLineHeight()
	{
		return MobileTogetherWorkingActivity.colorTable[styleIndex].lineSpacing;
	}

}
