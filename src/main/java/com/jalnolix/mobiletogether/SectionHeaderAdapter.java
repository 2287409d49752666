package com.jalnolix.mobiletogether;

import android.content.Context;
import android.widget.BaseAdapter;

import dev.seltadex.libs.astickyheader.PinnedSectionGridAdapter;

/**
 * Wraps a base adapter for the pinned grid; isItemViewTypePinned is overridden to return false for every index.
 */
class SectionHeaderAdapter extends PinnedSectionGridAdapter {
    final MobileTogetherActivity activity;

    public SectionHeaderAdapter(MobileTogetherActivity mobileTogetherActivity, Context context, BaseAdapter baseAdapter, int columnWidth, int horizontalSpacing, int stretchMode)
    {
        super(context, baseAdapter, columnWidth, horizontalSpacing, stretchMode);
        activity = mobileTogetherActivity;
    }

    @Override
    public boolean isItemViewTypePinned(int i)
    {
        return false;
    }

}
