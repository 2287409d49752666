package com.jalnolix.mobiletogether.common;

class ChosenImageRunnable implements Runnable {
   final MobileTogetherWorkingActivity activity;
   final byte[] data;

   ChosenImageRunnable(MobileTogetherWorkingActivity activity, byte[] data) {
      this.activity = activity;
      this.data = data;
   }

   /**
    * Hands the chosen image to the core, then lets the actions go on.
    */
   @Override
   public void run() {
      this.activity.GetApi().setChosenImage(this.data, false);
      this.activity.handleAsyncResult(true);
   }
}
