/*
 * Routes a dialog cancel to the onDialogDismissed method inherited from SettingsDismissHandler,
 * which is built with the same activity passed in here.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class DialogCancelListener3 extends SettingsDismissHandler implements DialogInterface.OnCancelListener
{
  /**
   * Keeps its own reference to the activity also handed to the superclass constructor.
   */
  final MobileTogetherActivityBase activity4;
  DialogCancelListener3(MobileTogetherActivityBase activity4)
  {
    super(activity4);
    this.activity4 = activity4;
  }

  @Override
  public void onCancel(DialogInterface dialog)
  {
    onDialogDismissed(dialog);
  }
}
