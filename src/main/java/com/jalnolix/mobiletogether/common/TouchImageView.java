package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that zooms (pinch, double tap) and pans (drag, fling) its image through the image
 * matrix. currentZoom is relative to the image fitted by the scale type: 1 shows it as fitted.
 */
public class TouchImageView extends ImageView
{
	/** Notified whenever the zoom changes. */
	interface OnZoomChangedListener
	{
		void onZoomChanged();
	}

	/** Notified after each touch event has been applied. */
	interface ZoomHandler
	{
		void update();
	}

	/** Notified on each fling step. */
	interface ScrollListener
	{
		void onUpdate();
	}

	float currentZoom;
	float minZoom;
	float maxZoom;
	int viewWidth, viewHeight;
	OnZoomChangedListener listener;

	private Matrix drawMatrix;
	private float[] matrixValues;
	private TouchState state;
	private ScaleType scaleType;
	/** Size of the image as fitted by the scale type, that is at currentZoom 1. */
	private float matchViewWidth, matchViewHeight;
	/** Zoom requested by setZoom before the view or the image was ready, or kept over a size change; null means none. */
	private ZoomState delayedZoom;
	private FlingRunnable fling;
	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;
	private GestureDetector.OnDoubleTapListener doubleTapListener;
	private OnTouchListener userOnTouchListener;
	private ZoomHandler zoomHandler;
	private ScrollListener scrollListener;

	public TouchImageView(Context context)
	{
		super(context);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context)
	{
		super.setClickable(true);
		scaleDetector = new ScaleGestureDetector(context, new ZoomGestureListener(this));
		gestureDetector = new GestureDetector(context, new TouchImageGestureListener(this));
		drawMatrix = new Matrix();
		matrixValues = new float[9];
		currentZoom = 1;
		minZoom = 1;
		maxZoom = 3;
		// The ImageView itself always draws through the matrix; the requested type only decides
		// how the image is fitted.
		if (scaleType == null)
			scaleType = ScaleType.FIT_CENTER;
		super.setScaleType(ScaleType.MATRIX);
		setState(TouchState.NONE);
		super.setOnTouchListener(new ImageTouchListener(this));
	}

	@Override
	public void setOnTouchListener(OnTouchListener l)
	{
		// The view's own listener stays installed and passes each event on to this one.
		userOnTouchListener = l;
	}

	@Override
	public void setImageDrawable(Drawable drawable)
	{
		super.setImageDrawable(drawable);
		// Called by the ImageView constructor too, before init has run.
		if (drawMatrix != null)
			fitImageToView(this);
	}

	@Override
	public void setScaleType(ScaleType type)
	{
		if (type == ScaleType.MATRIX)
		{
			super.setScaleType(ScaleType.MATRIX);
		}
		else
		{
			scaleType = type;
			if (drawMatrix != null)
				fitImageToView(this);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// a view that changes its size (the device turns) keeps its zoom and the image point at its centre
		if (getDrawable() != null && viewWidth > 0 && viewHeight > 0 && delayedZoom == null)
		{
			PointF centre = translateTouchPoint(this, viewWidth / 2f, viewHeight / 2f, true);
			delayedZoom = new ZoomState(this, currentZoom, centre.x / getDrawable().getIntrinsicWidth(), centre.y / getDrawable().getIntrinsicHeight(), scaleType);
		}
		post(new TouchImageLayoutRunnable(this));
	}

	void setMaxZoom(float max)
	{
		maxZoom = max;
	}

	void setMinZoom(float min)
	{
		minZoom = min;
	}

	/**
	 * Zooms around the view centre. Before the view is laid out or has an image, the zoom is kept
	 * and applied by the next fitImageToView.
	 */
	void setZoom(float scale)
	{
		if (getDrawable() == null || viewWidth == 0 || viewHeight == 0)
		{
			delayedZoom = new ZoomState(this, scale, 0.5f, 0.5f, scaleType);
			return;
		}
		scaleImage(scale / currentZoom, viewWidth / 2, viewHeight / 2, false);
		setImageMatrix(drawMatrix);
		if (listener != null)
			listener.onZoomChanged();
	}

	/**
	 * Multiplies the zoom by deltaScale around the focus point. Unless stretchToFit is set, the zoom
	 * is kept within minZoom and maxZoom.
	 */
	void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchToFit)
	{
		float origZoom = currentZoom;
		currentZoom *= deltaScale;
		if (!stretchToFit)
		{
			if (currentZoom > maxZoom)
			{
				currentZoom = maxZoom;
				deltaScale = maxZoom / origZoom;
			}
			else if (currentZoom < minZoom)
			{
				currentZoom = minZoom;
				deltaScale = minZoom / origZoom;
			}
		}
		drawMatrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
		fitBounds(this);
	}

	void postAnimation(Runnable runnable)
	{
		postOnAnimation(runnable);
	}

	void setState(TouchState state)
	{
		this.state = state;
	}

	static TouchState getTouchState(TouchImageView v) { return v.state; }
	static Matrix getDrawMatrix(TouchImageView v) { return v.drawMatrix; }
	static float[] getMatrixValues(TouchImageView v) { return v.matrixValues; }
	static FlingRunnable getFling(TouchImageView v) { return v.fling; }
	static void setFling(TouchImageView v, FlingRunnable fling) { v.fling = fling; }
	static ScaleGestureDetector getScaleDetector(TouchImageView v) { return v.scaleDetector; }
	static GestureDetector getGestureDetector(TouchImageView v) { return v.gestureDetector; }
	static GestureDetector.OnDoubleTapListener getDoubleTapListener(TouchImageView v) { return v.doubleTapListener; }
	static OnTouchListener getUserOnTouchListener(TouchImageView v) { return v.userOnTouchListener; }
	static ZoomHandler getZoomHandler(TouchImageView v) { return v.zoomHandler; }
	static OnZoomChangedListener getZoomListener(TouchImageView v) { return v.listener; }
	static ScrollListener getScrollListener(TouchImageView v) { return v.scrollListener; }
	static float getCurrentZoom(TouchImageView v) { return v.currentZoom; }
	static float getMinZoom(TouchImageView v) { return v.minZoom; }
	static float getMaxZoom(TouchImageView v) { return v.maxZoom; }
	static int getViewWidth(TouchImageView v) { return v.viewWidth; }
	static int getViewHeight(TouchImageView v) { return v.viewHeight; }
	static void setViewWidth(TouchImageView v, int width) { v.viewWidth = width; }
	static void setViewHeight(TouchImageView v, int height) { v.viewHeight = height; }

	/** Width of the image as shown at the current zoom. */
	static float getImageWidth(TouchImageView v) { return v.matchViewWidth * v.currentZoom; }
	static float getImageHeight(TouchImageView v) { return v.matchViewHeight * v.currentZoom; }

	/**
	 * A drag moves the image only along an axis where it is larger than the view.
	 */
	static float getFixedDragTrans(TouchImageView v, float delta, float contentSize, float viewSize)
	{
		return contentSize <= viewSize ? 0 : delta;
	}

	/**
	 * Moves the image back so that no gap opens at an edge: an image larger than the view covers
	 * it, a smaller one stays inside it.
	 */
	static void fixTrans(TouchImageView v)
	{
		v.drawMatrix.getValues(v.matrixValues);
		float fixTransX = getFixTrans(v.matrixValues[Matrix.MTRANS_X], v.viewWidth, getImageWidth(v));
		float fixTransY = getFixTrans(v.matrixValues[Matrix.MTRANS_Y], v.viewHeight, getImageHeight(v));
		if (fixTransX != 0 || fixTransY != 0)
			v.drawMatrix.postTranslate(fixTransX, fixTransY);
	}

	private static float getFixTrans(float trans, float viewSize, float contentSize)
	{
		float minTrans, maxTrans;
		if (contentSize <= viewSize)
		{
			minTrans = 0;
			maxTrans = viewSize - contentSize;
		}
		else
		{
			minTrans = viewSize - contentSize;
			maxTrans = 0;
		}
		if (trans < minTrans)
			return minTrans - trans;
		if (trans > maxTrans)
			return maxTrans - trans;
		return 0;
	}

	/**
	 * fixTrans, then centres the image along each axis where it is smaller than the view.
	 */
	static void fitBounds(TouchImageView v)
	{
		fixTrans(v);
		v.drawMatrix.getValues(v.matrixValues);
		if (getImageWidth(v) < v.viewWidth)
			v.matrixValues[Matrix.MTRANS_X] = (v.viewWidth - getImageWidth(v)) / 2;
		if (getImageHeight(v) < v.viewHeight)
			v.matrixValues[Matrix.MTRANS_Y] = (v.viewHeight - getImageHeight(v)) / 2;
		v.drawMatrix.setValues(v.matrixValues);
	}

	/**
	 * Fits the image into the view as its scale type asks, centred, and resets the zoom to 1 (or to
	 * a zoom that setZoom kept for this moment). Does nothing without an image or a laid-out view.
	 */
	static void fitImageToView(TouchImageView v)
	{
		Drawable drawable = v.getDrawable();
		if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
				|| v.viewWidth == 0 || v.viewHeight == 0)
			return;

		int drawableWidth = drawable.getIntrinsicWidth();
		int drawableHeight = drawable.getIntrinsicHeight();
		float scaleX = (float) v.viewWidth / drawableWidth;
		float scaleY = (float) v.viewHeight / drawableHeight;
		switch (v.scaleType)
		{
		case CENTER:
			scaleX = scaleY = 1;
			break;
		case CENTER_CROP:
			scaleX = scaleY = Math.max(scaleX, scaleY);
			break;
		case CENTER_INSIDE:
			scaleX = scaleY = Math.min(1, Math.min(scaleX, scaleY));
			break;
		case FIT_XY:
			break;
		default:
			scaleX = scaleY = Math.min(scaleX, scaleY);
			break;
		}

		float spaceX = v.viewWidth - scaleX * drawableWidth;
		float spaceY = v.viewHeight - scaleY * drawableHeight;
		v.matchViewWidth = v.viewWidth - spaceX;
		v.matchViewHeight = v.viewHeight - spaceY;
		v.currentZoom = 1;
		v.drawMatrix.setScale(scaleX, scaleY);
		v.drawMatrix.postTranslate(spaceX / 2, spaceY / 2);
		fixTrans(v);

		if (v.delayedZoom != null)
		{
			// the kept zoom, with its point of the image (fractions of its size) at the view centre
			ZoomState zoom = v.delayedZoom;
			v.delayedZoom = null;
			v.scaleImage(zoom.scale, v.viewWidth / 2, v.viewHeight / 2, false);
			v.drawMatrix.getValues(v.matrixValues);
			v.matrixValues[Matrix.MTRANS_X] = v.viewWidth / 2f - zoom.translateX * getImageWidth(v);
			v.matrixValues[Matrix.MTRANS_Y] = v.viewHeight / 2f - zoom.translateY * getImageHeight(v);
			v.drawMatrix.setValues(v.matrixValues);
			fitBounds(v);
		}
		v.setImageMatrix(v.drawMatrix);
	}

	/**
	 * Maps a point of the image (in drawable pixels) to view coordinates.
	 */
	static PointF transformBitmapToTouch(TouchImageView v, float bitmapX, float bitmapY)
	{
		v.drawMatrix.getValues(v.matrixValues);
		Drawable drawable = v.getDrawable();
		float px = bitmapX / drawable.getIntrinsicWidth();
		float py = bitmapY / drawable.getIntrinsicHeight();
		return new PointF(v.matrixValues[Matrix.MTRANS_X] + getImageWidth(v) * px,
				v.matrixValues[Matrix.MTRANS_Y] + getImageHeight(v) * py);
	}

	/**
	 * Maps a view point to image coordinates (in drawable pixels); clipToBitmap keeps the result
	 * inside the image.
	 */
	static PointF translateTouchPoint(TouchImageView v, float x, float y, boolean clipToBitmap)
	{
		v.drawMatrix.getValues(v.matrixValues);
		Drawable drawable = v.getDrawable();
		float origWidth = drawable.getIntrinsicWidth();
		float origHeight = drawable.getIntrinsicHeight();
		float finalX = (x - v.matrixValues[Matrix.MTRANS_X]) * origWidth / getImageWidth(v);
		float finalY = (y - v.matrixValues[Matrix.MTRANS_Y]) * origHeight / getImageHeight(v);
		if (clipToBitmap)
		{
			finalX = Math.min(Math.max(finalX, 0), origWidth);
			finalY = Math.min(Math.max(finalY, 0), origHeight);
		}
		return new PointF(finalX, finalY);
	}
}
