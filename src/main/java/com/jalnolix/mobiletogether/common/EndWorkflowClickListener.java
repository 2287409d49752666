/*
 * On any dialog button, dismisses the dialog and ends the workflow, then finishes the activity
 * unless it is the solutions overview.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

@SuppressWarnings("synthetic-access")
class EndWorkflowClickListener implements DialogInterface.OnClickListener 
{
	final MobileTogetherActivityBase activity;

	EndWorkflowClickListener(MobileTogetherActivityBase _activity)
	{
		this.activity = _activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
		activity.EndWorkflow();

		if (!activity.IsSolutionsOverview())
			activity.finish();
	}

}
