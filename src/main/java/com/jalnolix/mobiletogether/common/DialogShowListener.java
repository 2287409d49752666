/*
 * Once the alert dialog is shown, replaces the click handlers of its positive and negative buttons
 * with ControlPanelClickListener and DialogCancelClickListener.
 */
package com.jalnolix.mobiletogether.common;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DialogShowListener implements DialogInterface.OnShowListener {
   final MobileTogetherWorkingActivity activity;
   final AlertDialog dialog;

   DialogShowListener(MobileTogetherWorkingActivity activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onShow(DialogInterface shownDialog) {
      // An AlertDialog's buttons exist only after it is shown, so the wiring is done here. -1 is
      // the positive button and -2 the negative one.
      this.dialog.getButton(-1).setOnClickListener(new ControlPanelClickListener(this));
      this.dialog.getButton(-2).setOnClickListener(new DialogCancelClickListener(this, shownDialog));
   }
}
