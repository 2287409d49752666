package dev.seltadex.libs.astickyheader.ui;

import android.content.Context;
import android.view.View;

/**
 * Empty grid cell that takes the height of its target view, so that padding cells line up with
 * the items of their row.
 */
public class FillerView extends View {

    private View targetView;

    public FillerView(Context context) {
        super(context);
    }

    public void setTargetView(View view) {
        this.targetView = view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a target the cell has no height.
        int height = this.targetView != null ? this.targetView.getMeasuredHeight() : 0;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
