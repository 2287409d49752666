/*
 * Nested scroll view that can be forced to an exact measured height. It also declines to intercept
 * move gestures while the working activity's static preventScroll flag is set.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.view.MotionEvent;

class FixedHeightScrollView extends androidx.core.widget.NestedScrollView
{
  // fixedHeight
  private static final int UNSET_HEIGHT = -1;
  /**
   * -1 means no fixed height, so the parent's height spec is used unchanged.
   */
  private int fixedHeight = UNSET_HEIGHT;
  // CONSTRUCTORS
  FixedHeightScrollView( Context context )
  {
    super( context );
  }
  // get/set
  int getFixedHeight()
  {
    return fixedHeight;
  }
  void setFixedHeight( int fixedHeight )
  {
    // Only stores the value and requests no new layout, so a change takes effect at the next
    // measure pass.
    if ( this.fixedHeight != fixedHeight ) {
      this.fixedHeight = fixedHeight;
    }
  }
  // CODING
  void resetFixedHeight()
  {
    clearFixedHeight();
  }
  void clearFixedHeight()
  {
    fixedHeight = UNSET_HEIGHT;
  }
  boolean hasFixedHeight()
  {
    return fixedHeight != UNSET_HEIGHT;
  }
  void resetScroll()
  {
    scrollTo( 0, 0 );
  }
  @Override
  public boolean onInterceptTouchEvent( MotionEvent event )
  {
    // Returning false for moves leaves drag gestures to child views instead of scrolling. All
    // other actions go through the normal intercept logic.
    if ( MobileTogetherWorkingActivity.preventScroll && event.getAction() == MotionEvent.ACTION_MOVE )
      return false;
    return super.onInterceptTouchEvent( event );
  }
  @Override
  public void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
  {
    // A fixed height of 300 becomes an EXACTLY 300 px spec, regardless of what the parent offered.
    super.onMeasure( widthMeasureSpec, fixedHeight != UNSET_HEIGHT ? MeasureSpec.makeMeasureSpec( fixedHeight, MeasureSpec.EXACTLY ) : heightMeasureSpec );
  }
  @Override
  public void onAttachedToWindow()
  {
    super.onAttachedToWindow();
  }
}
