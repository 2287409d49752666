/*
 * Draws a vertical rule along the left edge, from the top down to the measured height, with the
 * background state's paint. It draws only when the dash mode is not solid.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.graphics.Canvas;

class VerticalLineView extends BackgroundView
{
    @Override
    public void onDraw(Canvas draw) {
        if (backgroundState.dashMode != PathStyle.MODE_SOLID) {
            // Resetting first keeps the path to this single segment on every redraw.
            backgroundState.path.reset();
            backgroundState.path.moveTo(0, 0);
            backgroundState.path.lineTo(0, getMeasuredHeight());
            draw.drawPath(backgroundState.path, backgroundState.paint);
        }
    }

    /* package */ VerticalLineView(Context context)
    {
        super(context);
    }
}
