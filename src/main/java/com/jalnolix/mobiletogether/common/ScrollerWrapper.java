/*
 * Passes fling and scroll-position calls to one of two Android scrollers, chosen by useScroller.
 * The constructor creates only the OverScroller and sets useScroller to false, so every method
 * uses it unless both useScroller and scroller are set later. The same flag is checked in every
 * method, so position, finished state and offset updates always come from the scroller that
 * received the fling.
 */
package com.jalnolix.mobiletogether.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(9)
class ScrollerWrapper {
   Scroller scroller;
   final TouchImageView imageView;
   boolean useScroller;

   public ScrollerWrapper(TouchImageView imageView, Context context) {
      this.imageView = imageView;
      this.useScroller = false;
      // OverScroller needs API level 9, which matches the TargetApi annotation on the class.
      this.overScroller = new OverScroller(context);
   }
   OverScroller overScroller;

   /**
    * Advances the running fling; a true result means it is still moving and getCurrX() and
    * getCurrY() hold new positions.
    */
   public boolean computeScrollOffset() {
      if (this.useScroller) {
         return this.scroller.computeScrollOffset();
      } else {
         return this.overScroller.computeScrollOffset();
      }
   }

   /**
    * The min and max values clamp where the fling may end, for example 0 to maxX on the horizontal
    * axis.
    */
   public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
      if (this.useScroller) {
         this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
      } else {
         this.overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
      }
   }

   public void forceFinished(boolean finished) {
      if (this.useScroller) {
         this.scroller.forceFinished(finished);
      } else {
         this.overScroller.forceFinished(finished);
      }
   }

   public int getCurrX() {
      if (this.useScroller) {
         return this.scroller.getCurrX();
      } else {
         return this.overScroller.getCurrX();
      }
   }

   public int getCurrY() {
      if (this.useScroller) {
         return this.scroller.getCurrY();
      } else {
         return this.overScroller.getCurrY();
      }
   }

   public boolean isFinished() {
      if (this.useScroller) {
         return this.scroller.isFinished();
      } else {
         return this.overScroller.isFinished();
      }
   }
}
