/*
 * Relays multi-select spinner results to the activity's API, and resumes pending timers and
 * actions when the selection is done.
 */
package com.jalnolix.mobiletogether.common;

//----------------------------------------------------
class MultiSelectComboListener implements MultiSelectComboCallback
{
	final MobileTogetherWorkingActivity activity;
	
	@Override
	public void onDone()
	{
		activity.checkTimersAndActionsToContinue();
	}
	
	@Override
	public void onResult(WidthAdjustedSpinner spinner, String[] strings)
	{
		final MobileTogetherWorkingActivity activity = this.activity;
		
		final long selectedSpinnerId = activity.controlRegistry.getViewId(spinner);

		// An id of 0 means the spinner is not registered, and a result that arrives while changes
		// are pending is logged and dropped; otherwise pending input is committed before the new
		// values are sent.
		if (selectedSpinnerId != 0)
		{
			if (activity.hasPendingChanges())
				activity.LogW("IGNORE onItemsSelected MultiSelectionSpinner");
			else
			{
				activity.commitPendingInput();
				final long[] changedNodeIDs = activity.GetApi().setValueMultiSelectCombo(selectedSpinnerId, strings);
				activity.handleApiResult(changedNodeIDs);
			}
		}
	}
	
	MultiSelectComboListener(MobileTogetherWorkingActivity activity)
	{
		this.activity = activity;
	}
	
}
