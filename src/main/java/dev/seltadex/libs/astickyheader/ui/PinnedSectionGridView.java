package dev.seltadex.libs.astickyheader.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid for PinnedSectionGridAdapter; it keeps the width it was last measured with, which the
 * adapter needs before the first layout has set getWidth().
 */
public class PinnedSectionGridView extends GridView {

    private int availableWidth;

    public PinnedSectionGridView(Context context) {
        super(context);
    }

    public PinnedSectionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedSectionGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stored before super.onMeasure, which already asks the adapter for views.
        this.availableWidth = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The width the columns are laid out in, padding included (the adapter takes the padding off);
     * before the first measure pass, the current width.
     */
    public int getAvailableWidth() {
        return this.availableWidth != 0 ? this.availableWidth : getWidth();
    }
}
