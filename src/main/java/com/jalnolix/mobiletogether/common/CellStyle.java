package com.jalnolix.mobiletogether.common;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;

/**
 * Per-cell style values. Padding, text size and line spacing come from the shared color table, so
 * styleIndex must be a valid index into it.
 */
class CellStyle
{
	int styleIndex;

	boolean visible = true;
	boolean enabled = true;
	String label;
	String hint;
	int columnIndex;
	int minWidth = UNSET_VALUE;
	boolean bold = false;
	boolean italic = false;
	boolean underline = false;
	boolean wrapText = false;
	boolean singleLine = false;
	boolean clickable = true;
	boolean selected = false;
	Paint.Align alignment = Paint.Align.LEFT;
	int gravity = Gravity.CENTER;

	boolean fixedWidth = false;
	int maxWidth = Integer.MAX_VALUE;
	Rect bounds = new Rect();
	Rect padding = new Rect();
	/**
	 * Integer.MIN_VALUE cannot be a real width, so minWidth uses it to mean not set.
	 */
	static final int UNSET_VALUE = Integer.MIN_VALUE;
	int[] columnWidths = null;

	int getPaddingLeft()
	{
		return MobileTogetherWorkingActivity.colorTable[styleIndex].paddingLeft;
	}

	int getPaddingTop()
	{
		return MobileTogetherWorkingActivity.colorTable[styleIndex].paddingTop;
	}

	float getTextSize()
	{
		return MobileTogetherWorkingActivity.colorTable[styleIndex].textSize;
	}

	int getLineSpacing()
	{
		return MobileTogetherWorkingActivity.colorTable[styleIndex].lineSpacing;
	}

}
