/*
 * Shows a single-line Loading label inside a design's scroll container and, once its anchored band
 * is fully visible, locks input and posts a scroll action after 200 ms. The container is looked up
 * during drawing, and this view then becomes its scroll listener, so both draws and scrolls run
 * the check. Views chain through nextView: each check continues down the chain, and detach passes
 * the listener on. While the activity has pending changes, the check is replaced by a delayed
 * InvalidateRunnable and the rest of the chain is skipped.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.jalnolix.mobiletogether.R;

class LoadingTextView extends TextView implements NestedScrollView.OnScrollChangeListener {

    AbsoluteTableLayout design;
    FixedHeightScrollView scrollPane;
    long elementId;
    boolean anchorBottom;

    final Rect drawingRect = new Rect();
    LoadingTextView nextView = null;
    boolean attached = true;

    public LoadingTextView(Context context, AbsoluteTableLayout design, long elementId, boolean anchorBottom) {

        super(context);

        this.design = design;
        this.scrollPane = null;
        this.elementId = elementId;
        this.anchorBottom = anchorBottom;

        setTextSize(MobileTogetherWorkingActivity.displayScale);
        setSingleLine(true);
        setTypeface(design.getTypeface(false, true));
        setGravity((getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) + Gravity.CENTER);
        setGravity((getGravity() & Gravity.VERTICAL_GRAVITY_MASK) + Gravity.CENTER_HORIZONTAL);
        setText(R.string.mobcore_Loading);
        setTextColor(Color.rgb(0x80, 0xcb, 0xc4));

        final MobileTogetherWorkingActivity activity = getActivity();
        // Minimum height is five rows of the medium text size; if that size converts to 16 px, the
        // view is at least 80 px tall.
        final int h = (int)((float)(5) * activity.getSpToPx(activity.getTextSizeMedium())); // 5 rows
        setMinHeight(h);
        setMinimumHeight(h);
    }

    /**
     * Clears the container's scroll listener if this view held it, then hands the listener to
     * nextView when one exists. It then drops the container, design and link, so later draws
     * cannot register the view again.
     */
    void detach() {
        if (scrollPane != null && attached)
            scrollPane.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        if (nextView != null && scrollPane != null) {
            nextView.attached = true;
            scrollPane.setOnScrollChangeListener(nextView);
        }
        scrollPane = null;
        design = null;
        nextView = null;
    }

    void checkVisibility() {
        final MobileTogetherWorkingActivity activity = getActivity();
        if (activity.hasPendingChanges()) {
            postDelayed(new InvalidateRunnable(this), 200);
            return;
        }

        if (scrollPane != null && !activity.inputLocked) {
            scrollPane.getDrawingRect(drawingRect);
            // The band is the bottom 30% of the view when it is anchored at the bottom, otherwise
            // the top 30% measured from its y; e.g. height 100 and bottom 500 gives the band 470
            // to 500.
            final float vt = anchorBottom ? (getBottom() - getHeight() * 0.3f) : getY();
            final float vb = anchorBottom ? getBottom() : (vt + getHeight() * 0.3f);

            final boolean mayScroll = drawingRect.top <= vt && drawingRect.bottom >= vb; // anchored part of the view lies inside the visible area
            if (mayScroll) {
                // Set before posting; the check above requires inputLocked to be false, so no
                // further scroll is posted while it stays set.
                activity.inputLocked = true;
                postDelayed(new ScrollRunnable(this, activity), 200);
            }
        }

        if (nextView != null)
            nextView.checkVisibility();
    }

    @Override
    synchronized protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (scrollPane == null && design != null) {
            scrollPane = getActivity().findContainerForKey(design.m_controlId);
            if (scrollPane != null && attached)
                scrollPane.setOnScrollChangeListener(this);
        }
        checkVisibility();
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int l, int t, int oldl, int oldt) {
        checkVisibility();
    }

    MobileTogetherWorkingActivity getActivity() {
        return (MobileTogetherWorkingActivity)getContext();
    }
}
