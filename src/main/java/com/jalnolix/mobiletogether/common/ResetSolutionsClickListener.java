/*
 * Handles the reset dialog's button by dismissing the dialog and resetting the files of the server
 * named in the activity's m_sServerNameToHandle. It then shows a toast and notifies the activity.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;
import android.widget.Toast;

import com.jalnolix.mobiletogether.R;

class ResetSolutionsClickListener implements DialogInterface.OnClickListener
{
  final MobileTogetherActivityBase activity;
  
  ResetSolutionsClickListener(MobileTogetherActivityBase activity)
  {
    this.activity = activity;
  } 
  
  public void onClick( DialogInterface dialog, int id )
  {
    dialog.dismiss(); // reset solutions
    AppSettings.getInstance().getServerByName(activity.m_sServerNameToHandle).resetFiles();

    Toast.makeText(activity, R.string.mobcore_all_solutions_reset, Toast.LENGTH_SHORT).show();
    
    activity.OnResettedAllSolutions();     
    // The name is cleared only after both the server lookup and the callback have run with it
    // still set.
    activity.m_sServerNameToHandle = null;
  }
}
