/*
 * Tells the host's combo callback, looked up through WidthAdjustedSpinner, that the choice dialog
 * is done when a button is pressed. If the host has no callback, nothing happens.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class ActionClickListener implements DialogInterface.OnClickListener {
   final ChoiceDialog choiceDialog;

   ActionClickListener(ChoiceDialog choiceDialog) {
      this.choiceDialog = choiceDialog;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      if (WidthAdjustedSpinner.getComboCallback(this.choiceDialog.host) != null) {
         WidthAdjustedSpinner.getComboCallback(this.choiceDialog.host).onDone();
      }

   }
}
