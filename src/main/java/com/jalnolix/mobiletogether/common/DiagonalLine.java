/*
 * Draws one straight line from the top-left to the bottom-right corner of bounds, resetting the
 * inherited path first so earlier segments are not redrawn.
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.Canvas;
import android.graphics.Rect;

class DiagonalLine extends PathStyle
{
	final Rect bounds = new Rect();

	void drawDiagonal(Canvas canvas)
	{
		path.reset();
		path.moveTo(bounds.left, bounds.top);
		path.lineTo(bounds.right, bounds.bottom);
		canvas.drawPath(path, paint);
	}

}
