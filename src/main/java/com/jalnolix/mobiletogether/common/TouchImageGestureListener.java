/*
 * Routes gestures detected on a TouchImageView. A double-tap listener set on the view gets the
 * first chance at taps. A double tap with no touch in progress toggles the zoom, a fling starts a
 * FlingRunnable, and a long press triggers the view's long click. All animation work is posted
 * back to the view.
 */
package com.jalnolix.mobiletogether.common;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TouchImageGestureListener extends GestureDetector.SimpleOnGestureListener {

	final TouchImageView view;

	TouchImageGestureListener(TouchImageView view) {
		this.view = view;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
        boolean consumed = false;

        if (TouchImageView.getDoubleTapListener(view) != null) {
            consumed = TouchImageView.getDoubleTapListener(view).onDoubleTap(e);
        }

        if(TouchImageView.getTouchState(view) == TouchState.NONE) {
            // At exactly minimum zoom this animates to maximum; at any other zoom it animates back
            // to minimum, centred on the tap. With min 1 and max 3, a double tap at zoom 1 goes to
            // 3 and one at 2 goes to 1.
            float targetZoom = (TouchImageView.getCurrentZoom(view) == TouchImageView.getMinZoom(view)) ? TouchImageView.getMaxZoom(view) : TouchImageView.getMinZoom(view);
            ZoomAnimation zoomAnimation = new ZoomAnimation(view, targetZoom, e.getX(), e.getY(), false);
            view.postAnimation(zoomAnimation);

            // Once the zoom starts, the tap counts as consumed whatever the external listener
            // returned.
            consumed = true;
        }

        return consumed;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
        boolean consumed = false;

        if (TouchImageView.getDoubleTapListener(view) != null) {
            consumed = TouchImageView.getDoubleTapListener(view).onDoubleTapEvent(e);
        }

        return consumed;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // A running fling is cancelled before the new one replaces it, so the old one stops moving
        // the image.
        if (TouchImageView.getFling(view) != null) {
            TouchImageView.getFling(view).cancelFling();
        }
        TouchImageView.setFling(view, new FlingRunnable(view, (int) velocityX, (int) velocityY));
        view.postAnimation(TouchImageView.getFling(view));
        return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
        boolean consumed = false;

        if (TouchImageView.getDoubleTapListener(view) != null) {
            consumed = TouchImageView.getDoubleTapListener(view).onSingleTapConfirmed(e);
        }
        else {
            // Without an external listener, a confirmed single tap becomes an ordinary click on
            // the view.
            consumed = view.performClick();
        }

        return consumed;
	}

	@Override
	public void onLongPress(MotionEvent e) {
        view.performLongClick();
	}
}
