package com.jalnolix.mobiletogether.common;

class FileWriteRunnable implements Runnable {
   final MobileTogetherWorkingActivity activity;
   final byte[] data;

   FileWriteRunnable(MobileTogetherWorkingActivity activity, byte[] data) {
      this.activity = activity;
      this.data = data;
   }

   /**
    * The true result is signalled whenever writeFile returns without throwing.
    */
   @Override
   public void run() {
      this.activity.GetApi().setChosenImage(this.data, false);
      this.activity.handleAsyncResult(true);
   }
}
