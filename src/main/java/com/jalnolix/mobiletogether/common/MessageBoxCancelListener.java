/*
 * Cancel handler for a message box dialog. It removes dialog 20, clears the activity's busy flag,
 * stores a button index as the message box result and resumes async handling through
 * handleAsyncResult(true).
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class MessageBoxCancelListener implements DialogInterface.OnCancelListener {
  final MobileTogetherWorkingActivity activity;
  final boolean useFirstIndex;
  final int firstIndex, secondIndex;
  MessageBoxCancelListener( MobileTogetherWorkingActivity activity, boolean useFirstIndex, int firstIndex, int secondIndex )
  {
    super();
    this.activity = activity;
    this.useFirstIndex = useFirstIndex;
    this.firstIndex = firstIndex;
    this.secondIndex = secondIndex;
  }
  @Override
  public void onCancel( DialogInterface dialog )
  {
    activity.removeDialog( 20 );
    MobileTogetherWorkingActivity.setBusy( activity, false );
    if ( useFirstIndex )
    {
      activity.GetApi().setMessageBoxResult( firstIndex );
    }
    else
    {
      // The second index is reported minus one, so 3 becomes 2, while firstIndex is reported
      // unchanged.
      activity.GetApi().setMessageBoxResult( secondIndex - 1 );
    }
    activity.handleAsyncResult( true );
  }
}
