/*
 * Turns pinch gestures into zoom on a TouchImageView. Begin sets the ZOOM state, and each scale
 * step zooms around the gesture focus and notifies the zoom listener. The end returns to NONE and
 * animates back into the min–max range when the zoom has left it.
 */
package com.jalnolix.mobiletogether.common;

import android.view.ScaleGestureDetector;

class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
	final TouchImageView touchImage;

	ZoomGestureListener(TouchImageView touchImageView)
	{
		super();
		this.touchImage = touchImageView;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector)
	{
		touchImage.scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);

		if (touchImage.listener != null)
			touchImage.listener.onZoomChanged();
		
		// Returning true marks the step handled, so the detector reports the next factor relative
		// to this one.
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector)
	{
		super.onScaleEnd(detector);
		touchImage.setState(TouchState.NONE);
		float targetZoom = touchImage.currentZoom;
		boolean requiresAnimation = false;

		// E.g. maxZoom 3 and currentZoom 3.4 animate back to 3 about the view centre.
		if (touchImage.currentZoom > touchImage.maxZoom)
		{
			targetZoom = touchImage.maxZoom;
			requiresAnimation = true;
		}
		else if (touchImage.currentZoom < touchImage.minZoom)
		{
			targetZoom = touchImage.minZoom;
			requiresAnimation = true;
		}

		if (requiresAnimation)
		{
			final ZoomAnimation zoomAnimation = new ZoomAnimation(touchImage, targetZoom, touchImage.viewWidth / 2, touchImage.viewHeight / 2, true);
			touchImage.postAnimation(zoomAnimation);
		}
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector)
	{
		touchImage.setState(TouchState.ZOOM);
		return true;
	}

}
