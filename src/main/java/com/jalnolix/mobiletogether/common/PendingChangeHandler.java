package com.jalnolix.mobiletogether.common;

/**
 * Takes the inputs that the working activity refused while a change was still pending (an inline
 * edit not yet sent): the page is built anew once the change is through, which puts every control
 * back to the value the core holds. A refused seek bar value or click is kept until then.
 */
class PendingChangeHandler
{
	final MobileTogetherWorkingActivity activity;
	int progress = -1;
	boolean longClick = false;

	PendingChangeHandler(MobileTogetherWorkingActivity activity)
	{
		this.activity = activity;
	}

	void handlePendingChanges()
	{
		activity.needsRebuild = true;
	}

	void setProgress(int value)
	{
		progress = value;
		handlePendingChanges();
	}

	void onIgnoredClick(boolean bLongClick)
	{
		longClick = bLongClick;
		handlePendingChanges();
	}
}
