/*
 * Draws a single line along the top edge, across the measured width, with the inherited background
 * state's path and paint, only when dashMode is non-zero.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.graphics.Canvas;

class HorizontalLineView extends BackgroundView
{
	@Override
	public void onDraw(Canvas canvas)
	{
		if (backgroundState.dashMode != 0)
		{
			backgroundState.path.reset();
			backgroundState.path.moveTo(0, 0);
			backgroundState.path.lineTo(getMeasuredWidth(), 0);
			canvas.drawPath(backgroundState.path, backgroundState.paint);
		}
	}

	HorizontalLineView(Context context)
	{
		super(context);
	}

}
