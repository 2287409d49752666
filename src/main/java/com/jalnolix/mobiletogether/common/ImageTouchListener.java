/*
 * Touch handler for a TouchImageView that implements one-finger panning. It feeds each event to
 * the view's scale and gesture detectors, shifts the view's draw matrix while in drag state, then
 * applies that matrix to the image. Touch state, matrix and fling live in the view and are reached
 * through TouchImageView's static accessors; only the last touch point is kept here. Afterwards it
 * forwards the event to any user listener and notifies any zoom handler, returning true whenever a
 * drawable is present.
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ImageTouchListener implements View.OnTouchListener {
  /**
   * Previous pointer position that move deltas are measured from. It is set on each down and after
   * each applied move.
   */
  private PointF lastPoint = new PointF();
  final TouchImageView view;
  ImageTouchListener( TouchImageView view )
  {
    super();
    this.view = view;
  }
  @Override
  public boolean onTouch( View v, MotionEvent event )
  {
    // With no image there is nothing to pan, so the state is reset and the event is reported as
    // unhandled.
    if ( view.getDrawable() == null )
    {
      view.setState( TouchState.NONE );
      return false;
    }

    // Both detectors see every event first. The switch below acts only if the state afterwards is
    // NONE, DRAG or FLING.
    TouchImageView.getScaleDetector( view ).onTouchEvent( event );
    TouchImageView.getGestureDetector( view ).onTouchEvent( event );
    final PointF curr = new PointF( event.getX(), event.getY() );

    if ( TouchImageView.getTouchState( view ) == TouchState.NONE
        || TouchImageView.getTouchState( view ) == TouchState.DRAG
        || TouchImageView.getTouchState( view ) == TouchState.FLING )
    {
      switch ( event.getAction() ) {
        case MotionEvent.ACTION_DOWN:
          lastPoint.set( curr );
          // A new touch stops any running fling before dragging starts.
          if ( TouchImageView.getFling( view ) != null )
            TouchImageView.getFling( view ).cancelFling();
          view.setState( TouchState.DRAG );
          break;

        case MotionEvent.ACTION_MOVE:
          if ( TouchImageView.getTouchState( view ) == TouchState.DRAG )
          {
            final float deltaX = curr.x - lastPoint.x;
            final float deltaY = curr.y - lastPoint.y;
            // Raw deltas are adjusted by getFixedDragTrans against image and view sizes, and
            // fixTrans then corrects the matrix. For example, a finger moving from x 100 to x 130
            // gives deltaX 30 before adjustment.
            final float fixTransX = TouchImageView.getFixedDragTrans( view, deltaX, TouchImageView.getImageWidth( view ), TouchImageView.getViewWidth( view ) );
            final float fixTransY = TouchImageView.getFixedDragTrans( view, deltaY, TouchImageView.getImageHeight( view ), TouchImageView.getViewHeight( view ) );
            TouchImageView.getDrawMatrix( view ).postTranslate( fixTransX, fixTransY );
            TouchImageView.fixTrans( view );
            // Resetting lastPoint after each applied move keeps every delta incremental rather
            // than measured from the down point.
            lastPoint.set( curr.x, curr.y );
          }
          break;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
          view.setState( TouchState.NONE );
          break;
      }
    }

    view.setImageMatrix( TouchImageView.getDrawMatrix( view ) );

    // User-defined OnTouchListener
    if ( TouchImageView.getUserOnTouchListener( view ) != null )
    {
      TouchImageView.getUserOnTouchListener( view ).onTouch( v, event );
    }
    // notify the zoom handler after each touch
    if ( TouchImageView.getZoomHandler( view ) != null )
    {
      TouchImageView.getZoomHandler( view ).update();
    }
    // indicate event was handled
    return true;
  }
}
