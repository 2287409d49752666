/*
 * Tells the core API that progress handling is about to start, then passes the stored handles to
 * the current working activity's handleApiResult(), in that order.
 */
package com.jalnolix.mobiletogether.common;

class ProgressStartRunnable implements Runnable {
   final long[] handles;

   ProgressStartRunnable(long[] handles) {
      this.handles = handles;
   }

   @Override
   public void run() {
      MobileTogetherActivityBase.GetApiWithoutWorkflow().OnBeforeProgressHandlingStarts();
      MobileTogetherWorkingActivity.getCurrentInstance().handleApiResult(this.handles);
   }
}
