/*
 * On dialog cancel, dismisses the dialog and ends the workflow, then finishes the activity unless
 * it is the solutions overview.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

@SuppressWarnings("synthetic-access")
class EndWorkflowCancelListener implements DialogInterface.OnCancelListener 
{
	final MobileTogetherActivityBase activity;

	EndWorkflowCancelListener(MobileTogetherActivityBase _activity)
	{
		this.activity = _activity;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) 
	{
		dialog.dismiss();
		activity.EndWorkflow();
		
		if (!activity.IsSolutionsOverview())
			activity.finish();
	}

}
