package dev.seltadex.libs.astickyheader.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.GridView;

/**
 * Header cell that is measured with the width set by setHeaderWidth instead of the column width,
 * so that one header can span the grid's row.
 */
public class HeaderLayout extends FrameLayout {

    private int headerWidth;

    public HeaderLayout(Context context) {
        super(context);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHeaderWidth(int width) {
        this.headerWidth = width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A width of 0 hides the header cell while its height still counts for the row.
        super.onMeasure(MeasureSpec.makeMeasureSpec(this.headerWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The titled header is the last cell of its row (the empty header cells precede it), so it
        // is drawn from the start of the row.
        if (getParent() instanceof GridView)
            setTranslationX(this.headerWidth > 0 ? ((GridView) getParent()).getListPaddingLeft() - left : 0);
    }
}
