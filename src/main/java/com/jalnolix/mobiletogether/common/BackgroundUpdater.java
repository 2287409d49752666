/*
 * Applies a background change to one of two targets, chosen by the constructor used: a plain view
 * gets the stored drawable, or a table layout recolors the cell for an element id and index and
 * then redraws. After either, if an activity is current, that activity's current page and playback
 * handler are cleared.
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.drawable.Drawable;
import android.view.View;

class BackgroundUpdater implements Runnable {

    View view;
    AbsoluteTableLayout design;
    long elementId;
    int index;

    Drawable drawable;

    BackgroundUpdater(View view, Drawable drawable) {
        this.design = null;
        this.elementId = 0;
        this.index = 0;
        this.view = view;
        this.drawable = drawable;
    }

    BackgroundUpdater (AbsoluteTableLayout design, long elementId, int index) {
        this.view = null;
        this.drawable = null;
        this.design = design;
        this.elementId = elementId;
        this.index = index;
    }

    public void run() {
        if (view != null)
            view.setBackground(drawable);
        if (design != null) {
            design.setCellBackgroundColor(elementId, index);
            design.invalidate();
        }
        if (MobileTogetherWorkingActivity.getCurrentInstance() != null) {
            MobileTogetherWorkingActivity.getCurrentInstance().currentPage = null;
            MobileTogetherWorkingActivity.getCurrentInstance().playbackHandler = null;
        }
    }
}
