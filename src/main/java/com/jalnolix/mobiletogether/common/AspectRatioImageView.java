/*
 * Measures an image view from a preferred pixel size and an aspect-ratio key. It hands both to the
 * measure helper of its base class, and falls back to the superclass measurement when that helper
 * returns false.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

class AspectRatioImageView extends MeasuringImageView
{
    long aspectRatioKey;

    /**
     * Zero in either field means no explicit size, so onMeasure reads the size from a bitmap
     * drawable instead.
     */
    int intrinsicWidth = 0;
    int intrinsicHeight = 0;

    AspectRatioImageView(Context context, long aspectRatioKey) {
        super(context);

        this.aspectRatioKey = aspectRatioKey;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int desiredWidth = intrinsicWidth;
        int desiredHeight = intrinsicHeight;

        // The drawable is only consulted when it is a BitmapDrawable; otherwise the zero values
        // are passed on as they are.
        if ((desiredWidth == 0 || desiredHeight == 0) && getDrawable() instanceof BitmapDrawable) {
            desiredWidth = getDrawable().getIntrinsicWidth();
            desiredHeight = getDrawable().getIntrinsicHeight();
        }
        if (!measure(widthMeasureSpec, heightMeasureSpec, desiredWidth, desiredHeight, aspectRatioKey))
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
