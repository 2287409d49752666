package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView created from a context alone. Its attach override only calls the
 * superclass.
 */
class HorizontalScroller extends HorizontalScrollView {
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    HorizontalScroller(Context context) {
        super(context);
    }
}
