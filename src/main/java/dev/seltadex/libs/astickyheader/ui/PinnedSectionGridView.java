package dev.seltadex.libs.astickyheader.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import dev.seltadex.libs.astickyheader.PinnedSectionGridAdapter;

/**
 * Grid for PinnedSectionGridAdapter; it keeps the width it was last measured with, which the
 * adapter needs before the first layout has set getWidth().
 */
public class PinnedSectionGridView extends GridView {

    private int availableWidth;

    private int measuredColumns = AUTO_FIT;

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
        // An AUTO_FIT grid knows its column count only from here on; the header cells of the
        // adapter depend on it, so they are rebuilt once it is known or changes.
        if (getNumColumns() != this.measuredColumns) {
            this.measuredColumns = getNumColumns();
            if (getAdapter() instanceof PinnedSectionGridAdapter) {
                final PinnedSectionGridAdapter adapter = (PinnedSectionGridAdapter) getAdapter();
                post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.rebuildItems();
                    }
                });
            }
        }
    }

    /**
     * The width the columns are laid out in, padding included (the adapter takes the padding off);
     * before the first measure pass, the current width.
     */
    public int getAvailableWidth() {
        return this.availableWidth != 0 ? this.availableWidth : getWidth();
    }
}
