/*
 * When the multi-select dialog is confirmed, compares the checked items with the values the host's
 * API stores for this dialog id. The selection goes to the combo callback only if the two differ.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;

class SyncSelectionClickListener implements DialogInterface.OnClickListener {
   final ChoiceDialog choiceDialog;

   SyncSelectionClickListener(ChoiceDialog choiceDialog) {
      this.choiceDialog = choiceDialog;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      if (WidthAdjustedSpinner.getComboCallback(this.choiceDialog.host) != null) {
         String[] selected = this.choiceDialog.adapter.getCheckedItems();
         // Comparison follows order. For example, stored [a, b] and selected [b, a] count as
         // different and are reported. Both null, or equal arrays, report nothing; exactly one
         // null always reports.
         ArrayList stored = this.choiceDialog.host.getApi().getMultiSelectComboValues(this.choiceDialog.dialogId);
         // Only report when the selection differs from the stored one
         if ((stored != null ? 1 : 0) != (selected != null ? 1 : 0)
            || stored != null && selected != null && !Arrays.equals(selected, stored.<String>toArray(new String[stored.size()]))) {
            WidthAdjustedSpinner.getComboCallback(this.choiceDialog.host).onResult(this.choiceDialog.host, selected);
         }
      }

   }
}
