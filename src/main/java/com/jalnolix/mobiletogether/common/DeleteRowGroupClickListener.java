/*
 * Forwards every click to the owning RepeatingButton, passing the clicked view to
 * deleteRepeatingRowGroup.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class DeleteRowGroupClickListener implements View.OnClickListener
{
  final RepeatingButton owner;
  DeleteRowGroupClickListener(RepeatingButton owner) { this.owner = owner; }

  public void onClick(View v) { owner.deleteRepeatingRowGroup(v); }
}
