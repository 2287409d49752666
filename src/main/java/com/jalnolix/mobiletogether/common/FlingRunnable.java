/*
 * Animates a fling on a TouchImageView: the constructor sets the FLING state, reads the current
 * translation from the draw matrix and starts the scroller within bounds that keep the image
 * inside the view. Each run() applies the scroller's movement since the previous frame to the
 * matrix, clamps it with fixTrans and posts itself again until the scroller finishes, when the
 * scroller is dropped.
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.Matrix;

class FlingRunnable implements Runnable {

	final TouchImageView view;
	ScrollerWrapper scroller;
	int lastX, lastY;

	FlingRunnable(TouchImageView view_, int velocityX, int velocityY) {
		view= view_;
		view.setState(TouchState.FLING);
		scroller= new ScrollerWrapper(view, view.getContext());
		TouchImageView.getDrawMatrix(view).getValues(TouchImageView.getMatrixValues(view));
		int startX= (int) TouchImageView.getMatrixValues(view)[Matrix.MTRANS_X];
		int startY= (int) TouchImageView.getMatrixValues(view)[Matrix.MTRANS_Y];
		int minX, maxX, minY, maxY;

		// An image wider than the view may scroll from viewWidth - imageWidth up to 0; for a 400
		// px view and a 1000 px image that is -600 to 0. A narrower image is pinned at its start
		// X.
		if (TouchImageView.getImageWidth(view) > TouchImageView.getViewWidth(view)) {
			minX= TouchImageView.getViewWidth(view) - (int) TouchImageView.getImageWidth(view);
			maxX= 0;
		} else {
			maxX= minX= startX;
		}

		if (TouchImageView.getImageHeight(view) > TouchImageView.getViewHeight(view)) {
			minY= TouchImageView.getViewHeight(view) - (int) TouchImageView.getImageHeight(view);
			maxY= 0;
		} else {
			maxY= minY= startY;
		}

		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
		lastX= startX;
		lastY= startY;
	}

	/**
	 * Resets the touch state and stops the scroller; the next run() then sees it finished and ends
	 * the animation.
	 */
	public void cancelFling() {
		if (scroller != null) {
			view.setState(TouchState.NONE);
			scroller.forceFinished(true);
		}
	}

	@Override
	public void run() {
		// The scroll listener is notified on every frame, including the last one.
		if (TouchImageView.getScrollListener(view) != null) {
			TouchImageView.getScrollListener(view).onUpdate();
		}

		if (scroller.isFinished()) {
			scroller= null;
			return;
		}

		if (scroller.computeScrollOffset()) {
			int newX= scroller.getCurrX();
			int newY= scroller.getCurrY();
			// Only the change since the previous frame is applied, because the matrix already
			// holds earlier moves.
			int transX= newX - lastX;
			int transY= newY - lastY;
			lastX= newX;
			lastY= newY;
			TouchImageView.getDrawMatrix(view).postTranslate(transX, transY);
			TouchImageView.fixTrans(view);
			view.setImageMatrix(TouchImageView.getDrawMatrix(view));
			view.postAnimation(FlingRunnable.this);
		}
	}
}
