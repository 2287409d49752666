/*
 * Holds stroke settings for a line (color, width and dash mode) and writes them into its Paint
 * when applyTo is called. The Path is kept here for drawing code to reuse.
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.view.View;

class PathStyle
{
    /**
     * Serves both as the stroke width and as the dash length.
     */
    protected int dashSize = 1;

    static final int MODE_SOLID = 0;
    static final int MODE_DASHED = 1;
    static final int MODE_SCALED_DASHED = 2;


    protected int dashMode = MODE_SOLID;

    protected boolean enabled = false;

    Paint paint;

    Path path;

    PathEffect pathEffect;
    protected int color = MobileTogetherWorkingActivity.getDarkGrayColor();

    PathStyle()
    {
        paint = new Paint();
        path = new Path();
    }

    void applyTo(View control)
    {
        paint.setColor(color);

        // Dashed mode uses equal dash and gap of dashSize pixels; for example, dashSize 2 gives
        // {2, 2}.
        if (dashMode == MODE_DASHED)
        {
            pathEffect = new DashPathEffect(new float[] {dashSize, dashSize}, 0);
        }
        else if (dashMode == MODE_SCALED_DASHED)
        {
            // The view's context must be a MobileTogetherActivityBase, or this cast throws.
            MobileTogetherActivityBase activity = (MobileTogetherActivityBase)control.getContext();

            // Scaled mode adds 5 dp to dashSize. At density 2.0 the step is round(10.0) = 10, and
            // adding dashSize 1 gives a dash and gap of 11.
            int dashStep = (int)Math.round(5.0 * activity.getDisplayMetrics().density);

            dashStep = dashStep + dashSize;

            pathEffect = new DashPathEffect(new float[] {dashStep, dashStep}, 0);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(pathEffect);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dashSize);
    }
}
