/*
 * Animates a TouchImageView from its current zoom to a target zoom over 500 ms with
 * accelerate-decelerate easing. At the same time it moves the bitmap point under the touch toward
 * the centre of the view. The constructor puts the view into ANIMATE_ZOOM; each run() draws one
 * frame and posts itself again until progress reaches 1. At the end, or when the drawable is gone,
 * the state returns to NONE.
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimation implements Runnable {
   /**
    * Animation length in milliseconds; getInterpolatedTime() uses the literal 500.0F directly.
    */
   private static final float ZOOM_DURATION = 500.0F;
   final TouchImageView imageView;
   private PointF endFocus;
   private PointF startFocus;
   private float startScale;
   private long startTime;
   private float targetScale;
   private boolean stretchToFit;
   private float focusX;
   private float focusY;
   private AccelerateDecelerateInterpolator interpolator;

   ZoomAnimation(TouchImageView imageView, float targetScale, float x, float y, boolean stretchToFit) {
      this.imageView = imageView;
      this.interpolator = new AccelerateDecelerateInterpolator();
      imageView.setState(TouchState.ANIMATE_ZOOM);
      this.startTime = System.currentTimeMillis();
      this.startScale = TouchImageView.getCurrentZoom(imageView);
      this.targetScale = targetScale;
      this.stretchToFit = stretchToFit;
      // The touch point is turned into bitmap coordinates once. startFocus is where that bitmap
      // point appears in the view when the animation begins.
      PointF focus = TouchImageView.translateTouchPoint(imageView, x, y, false);
      this.focusX = focus.x;
      this.focusY = focus.y;
      this.startFocus = TouchImageView.transformBitmapToTouch(imageView, this.focusX, this.focusY);
      // The focus point ends at the centre of the view.
      this.endFocus = new PointF(TouchImageView.getViewWidth(imageView) / 2, TouchImageView.getViewHeight(imageView) / 2);
   }

   // Scale factor to apply relative to the current zoom
   private double interpolateScale(float progress) {
      // Example: start 1, target 3 and progress 0.5 ask for an absolute zoom of 2. With the
      // current zoom at 1.5, the returned factor is 2 / 1.5 ≈ 1.33.
      float startScale = this.startScale;
      return (double)(startScale + progress * (this.targetScale - startScale)) / TouchImageView.getCurrentZoom(this.imageView);
   }

   private float getInterpolatedTime() {
      // Elapsed time is divided by 500 and clamped to 1, so the last frame reaches exactly 1 and
      // the loop in run() stops. At 250 ms the fraction is 0.5, which the accelerate-decelerate
      // curve maps to 0.5.
      return this.interpolator.getInterpolation(Math.min(1.0F, (float)(System.currentTimeMillis() - this.startTime) / 500.0F));
   }

   /**
    * Moves the focus bitmap point in a straight line from startFocus to endFocus. It measures
    * where the point is after scaling and translates by the difference. For example, at progress
    * 0.5 with start (100, 100) and end (200, 300), the point is shifted to (150, 200).
    */
   private void interpolateTranslation(float progress) {
      PointF start = this.startFocus;
      float startX = start.x;
      PointF end = this.endFocus;
      float x = startX + (end.x - startX) * progress;
      float y = start.y + progress * (end.y - start.y);
      PointF current = TouchImageView.transformBitmapToTouch(this.imageView, this.focusX, this.focusY);
      TouchImageView.getDrawMatrix(this.imageView).postTranslate(x - current.x, y - current.y);
   }

   @Override
   public void run() {
      // Without a drawable the animation stops and does not post itself again.
      if (this.imageView.getDrawable() == null) {
         this.imageView.setState(TouchState.NONE);
      } else {
         float progress = this.getInterpolatedTime();
         double scale = this.interpolateScale(progress);
         // The order matters: scale about the focus point, then move it into place, then
         // fitBounds() clamps the matrix, and only then is the matrix applied to the view.
         this.imageView.scaleImage(scale, this.focusX, this.focusY, this.stretchToFit);
         this.interpolateTranslation(progress);
         TouchImageView.fitBounds(this.imageView);
         TouchImageView view = this.imageView;
         view.setImageMatrix(TouchImageView.getDrawMatrix(view));
         if (TouchImageView.getZoomListener(this.imageView) != null) {
            TouchImageView.getZoomListener(this.imageView).onZoomChanged();
         }

         if (progress < 1.0F) {
            this.imageView.postAnimation(this);
         } else {
            this.imageView.setState(TouchState.NONE);
         }

      }
   }
}
