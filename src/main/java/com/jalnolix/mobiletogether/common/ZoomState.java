/*
 * Snapshot of a TouchImageView's zoom: its scale, its x and y translation and its scale type, all
 * public and changeable after construction.
 */
package com.jalnolix.mobiletogether.common;

import android.widget.ImageView;

class ZoomState {
    final TouchImageView view;
    public float scale;
    public float translateX;
    public float translateY;
    public ImageView.ScaleType scaleType;

    public ZoomState(TouchImageView view, float scale, float translateX, float translateY, ImageView.ScaleType scaleType) {
        this.view = view;
        this.scale = scale;
        this.translateX = translateX;
        this.translateY = translateY;
        this.scaleType = scaleType;
    }
}
