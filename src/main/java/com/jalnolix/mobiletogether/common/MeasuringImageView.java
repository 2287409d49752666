/*
 * Sizes an image view from a cell rectangle computed by the activity's core API. Measuring
 * proceeds only when the view has LinearLayout parameters, no task is pending in
 * MobileTogetherActivityBase.m_Task, and the activity isn't finishing. Otherwise it returns false
 * without setting a size. It fills an eight-int buffer from the borders, the margins and the space
 * left after padding, action bar and tabs. It passes that buffer to calcCellContentRect with the
 * cell ID and, on success, sets the measured size from the corners read back. getActivity casts
 * the context, so the view must be created with a MobileTogetherWorkingActivity.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

class MeasuringImageView extends ImageView
{
  MeasuringImageView(Context context)
  {
    super(context);
  }

  /**
   * Returns true only when calcCellContentRect succeeded and setMeasuredDimension was called;
   * after false the view's measured size is left unchanged.
   */
  protected boolean measure(int widthMeasureSpec, int heightMeasureSpec, int verticalBorder, int horizontalBorder, long cellID)
  {
    boolean ret = true;

    final ViewGroup.LayoutParams lp=getLayoutParams();
    if(lp != null && lp instanceof LinearLayout.LayoutParams)
    {
      final MobileTogetherWorkingActivity activity = getActivity();

      if (MobileTogetherActivityBase.m_Task==null && !activity.isFinishing())
      {
        final LinearLayout.LayoutParams llp=(LinearLayout.LayoutParams) lp;
        final DisplayMetricsHelper displayMetrics = activity.getDisplayMetrics();

        // sum of the top paddings of all parent views
        int verticalBordersSum = 0;
        // Walks up while each parent is a View, adding the top padding of every ancestor but not
        // of this view itself.
        View parentView = this;
        while(parentView != null){
          if(parentView != this)
            verticalBordersSum += parentView.getPaddingTop();
          if(parentView.getParent() instanceof View)
            parentView = (View)parentView.getParent();
          else
            parentView = null;
        }
        // Tabs count only when a tab host exists. A nonzero live widget height is cached in the
        // display metrics for later passes, while zero (not laid out yet) falls back to the stored
        // value.
        int tabHeight = 0;
        if (activity.tabHost!=null) {
          if(displayMetrics.hasTabHeight()) {
            tabHeight = displayMetrics.getCurrentTabHeight();
          }
          else {
            final int height = activity.tabHost.getTabWidget().getHeight();
            if(height != 0) {
              activity.getDisplayMetrics().setTabHeight(height);
              tabHeight = height;
            } else {
              tabHeight = displayMetrics.getCurrentTabHeight();
            }
          }
        }

        // The action bar height is subtracted only when allowAutoPlay is set.
        int actionBarHeight = activity.allowAutoPlay ? displayMetrics.getCurrentActionBarHeight() : 0;

        // This static buffer is shared by all instances; it carries the input to
        // calcCellContentRect, and its first four slots are read back as the result.
        int[] rect = MobileTogetherWorkingActivity.intBuffer8;
        int displayWidth;
        // The width and height come either from the measure specs or from the display metrics,
        // chosen by useMeasureSpecSize.
        if(activity.useMeasureSpecSize())
          displayWidth = android.view.View.MeasureSpec.getSize(widthMeasureSpec);
        else
          displayWidth = displayMetrics.getCurrentWidth();
        int displayHeight;
        if(activity.useMeasureSpecSize())
          displayHeight = android.view.View.MeasureSpec.getSize(heightMeasureSpec);
        else
          displayHeight = displayMetrics.getCurrentHeight();
        // Example: with width 1080 and margins 16/24, rect[4]=1056 and rect[6]=1040. With height
        // 1920, padding 40, action bar 150 and no tabs, rect[7]=1730.
        rect[0] = verticalBorder;
        rect[1] = horizontalBorder;
        rect[2] = llp.leftMargin;
        rect[3] = 0;
        rect[4] = displayWidth - llp.rightMargin;
        rect[5] = horizontalBorder;
        rect[6] = displayWidth - llp.leftMargin - llp.rightMargin;
        rect[7] = displayHeight - verticalBordersSum - actionBarHeight - tabHeight;
        if(!activity.GetApi().calcCellContentRect(cellID, rect))
          ret = false;
        else {
          Drawable drawable = this.getDrawable();
          // A LayerDrawable keeps its aspect ratio via FIT_CENTER; any other drawable is stretched
          // with FIT_XY to fill the cell.
          if (drawable != null && drawable instanceof LayerDrawable)
            setScaleType(ScaleType.FIT_CENTER);
          else
            setScaleType(ScaleType.FIT_XY);
          // The result is read as left, top, right, bottom; for example 10,20,310,220 gives a 300
          // by 200 measurement.
          setMeasuredDimension(rect[2] - rect[0], rect[3] - rect[1]);
        }
      }
      else
      {
        // Reached when a task is pending or the activity is finishing.
        MobileTogetherActivityBase.LogE("MobileTogether", "ignore MyImageViewMeasurer.Measure");
        ret=false;
      }
    }
    else
      ret = false;

    return ret;
  }

  MobileTogetherWorkingActivity getActivity() { return (MobileTogetherWorkingActivity)getContext(); }
}
