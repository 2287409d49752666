package dev.seltadex.libs.astickyheader.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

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
}
