package com.jalnolix.mobiletogether;

import android.content.Context;
import android.widget.BaseAdapter;

import dev.seltadex.libs.astickyheader.g_2;

/**
 * Wraps a base adapter for the pinned grid; e is overridden to return false for every index.
 */
class SectionHeaderAdapter extends g_2 {
    final MobileTogetherActivity activity;

    public SectionHeaderAdapter(MobileTogetherActivity mobileTogetherActivity, Context context, BaseAdapter baseAdapter, int columnWidth, int horizontalSpacing, int stretchMode)
    {
        super(context, baseAdapter, columnWidth, horizontalSpacing, stretchMode);
        activity = mobileTogetherActivity;
    }

    @Override
    public boolean e(int i)
    {
        return false;
    }

}
