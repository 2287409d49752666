/*
 * Closes the dialog with cancel() when its button is pressed; unlike dismiss(), this also fires
 * the dialog's cancel listener.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
   final MobileTogetherOpenOrSaveFileActivity activity;

   CancelClickListener(MobileTogetherOpenOrSaveFileActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
