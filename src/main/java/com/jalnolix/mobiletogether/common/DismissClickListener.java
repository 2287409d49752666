/*
 * Closes the dialog with dismiss(), which, unlike cancel(), does not fire its cancel listener.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
   final MobileTogetherActivityBase activity;

   DismissClickListener(MobileTogetherActivityBase activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
