/*
 * Touch listener for AbsoluteTableLayout views that clears the global preventScroll flag when a
 * touch lands on a styled cell and records down coordinates on the table. It always returns false
 * so that normal touch handling continues.
 */
package com.jalnolix.mobiletogether.common;

import android.view.MotionEvent;
import android.view.View;

class TouchTrackingListener implements View.OnTouchListener {
  final MobileTogetherWorkingActivity activity;
  @Override
  public boolean onTouch( View v, MotionEvent event )
  {
    if ( v instanceof AbsoluteTableLayout )
    {
      final AbsoluteTableLayout table = (AbsoluteTableLayout)v;
      // The lookup uses rounded coordinates. Only a non-null first element re-enables scrolling,
      // and nothing in this listener sets the flag back.
      if ( (CellStyle)table.findCellAt( Math.round( event.getX() ), Math.round( event.getY() ) ).first != null )
      {
        MobileTogetherWorkingActivity.preventScroll = false;
      }
      if ( event.getAction() == MotionEvent.ACTION_DOWN )
      {
        // Down positions are truncated to int, unlike the rounding used for the lookup above.
        table.touchX = (int)event.getX();
        table.touchY = (int)event.getY();
      }
    }
    return false;
  }
  TouchTrackingListener( MobileTogetherWorkingActivity activity )
  {
    super();
    this.activity = activity;
  }
}
