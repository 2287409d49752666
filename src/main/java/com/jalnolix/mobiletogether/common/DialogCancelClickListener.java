package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;
import android.view.View;

/**
 * The negative button of the dialog held by the DialogShowListener: it cancels the dialog, so
 * its cancel listener runs.
 */
class DialogCancelClickListener implements View.OnClickListener {
   final DialogShowListener controller;
   final DialogInterface dialog;

   DialogCancelClickListener(DialogShowListener controller, DialogInterface dialog) {
      this.controller = controller;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.cancel();
   }
}
