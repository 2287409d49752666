/*
 * Per-row cache of a design-file item's views and drawables, kept in the row's tag so recycled
 * rows skip lookups and resource loads.
 */
package com.jalnolix.mobiletogether;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    TextView title;
    TextView subtitle;
    ImageView icon;
    Drawable defaultIcon;
    Drawable starIcon;
    Drawable favoriteOverlay;
    Drawable runningOverlay;
    Drawable playbackOverlay;
}
