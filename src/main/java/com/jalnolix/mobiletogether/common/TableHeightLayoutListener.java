/*
 * One-shot global layout listener that recomputes the maximum allowed table height for the stored
 * x and y after the next layout of the activity's root view.
 */
package com.jalnolix.mobiletogether.common;

import android.view.ViewTreeObserver;

class TableHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final MobileTogetherWorkingActivity activity;
  final int x, y;
  @Override
  public void onGlobalLayout()
  {
    // Unregistering first makes this a single run; without it, every later layout pass would
    // repeat the calculation.
    activity.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener( this );
    activity.calculateMaximumAllowedTableHeight( activity.getRootView(), false, x, y );
  }
  TableHeightLayoutListener( MobileTogetherWorkingActivity activity, int x, int y )
  {
    super();
    this.activity = activity;
    this.x = x;
    this.y = y;
  }
}
