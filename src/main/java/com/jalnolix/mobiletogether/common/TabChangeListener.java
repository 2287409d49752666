/*
 * Reports a tab switch to the activity's API and re-sends the display geometry for the new page.
 * It first sets the focused page and refreshes the options menu, then computes panel bounds for
 * both orientation variants and tries to apply them locally. On success it applies the orientation
 * changes and, unless tab refresh is suppressed, commits input and applies the general instance
 * data changes.
 */
package com.jalnolix.mobiletogether.common;

import android.widget.TabHost;

//----------------------------------------------------
class TabChangeListener implements TabHost.OnTabChangeListener
{
	@Override
	public void onTabChanged(String newTabId)
	{
		final MobileTogetherWorkingActivity activity = this.activity;
		
		activity.GetApi().setFocusedPage(activity.getCurrentTabIndex());
		activity.myInvalidateOptionsMenu();

		final DisplayMetricsHelper rotation = activity.getDisplayMetrics();
		final int availableWidth = rotation.getAvailableWidth();
		final int availableHeight = rotation.getAvailableHeight();
		// Values whose names end in Default pass tabView true and so include the tab strip. Port
		// values pass true as the second argument and Land values pass false, which getPanelBottom
		// uses to decide whether the action bar is subtracted.
		int panelTopPort = rotation.getPanelTop(false,  true);
		int panelBottomPort = rotation.getPanelBottom(false,  true);
		int panelTopPortDefault = rotation.getPanelTop(true,  true);
		int panelBottomPortDefault = rotation.getPanelBottom(true,  true);
		int panelTopLand = rotation.getPanelTop(false,  false);
		int panelBottomLand = rotation.getPanelBottom(false,  false);
		int panelTopLandDefault = rotation.getPanelTop(true,  false);
		int panelBottomLandDefault = rotation.getPanelBottom(true,  false);		
		
		long[] layoutIds;
		if (activity.GetApi().trySetOrientationLocally(
			rotation.portrait, availableWidth, availableHeight,
			panelTopPort,
			panelBottomPort,
			panelTopPortDefault,
			panelBottomPortDefault,
			panelTopLand,
			panelBottomLand,
			panelTopLandDefault,
			panelBottomLandDefault))
		{
			layoutIds = activity.GetApi().getInstanceDataChangesOnOrientationChange();
			// On the local path a null result is skipped rather than passed on.
			if (layoutIds != null)
			{	
				activity.handleApiResult(layoutIds);
			}

			if (!MobileTogetherWorkingActivity.isTabRefreshSuppressed(activity))
			{
				activity.commitPendingInput();
				activity.handleApiResult(activity.GetApi().getInstanceDataChanges());
			}
		}
		else
		{
			// When trySetOrientationLocally returns false, the tab index is saved and the metrics are
			// pushed through setOrientationRemotePageCount instead.
			MobileTogetherWorkingActivity.saveTabIndex(activity, activity.getCurrentTabIndex());

			activity.GetApi().setOrientationRemotePageCount(
				rotation.portrait, availableWidth, availableHeight,
				panelTopPort,
				panelBottomPort,
				panelTopPortDefault,
				panelBottomPortDefault,
				panelTopLand,
				panelBottomLand,
				panelTopLandDefault,
				panelBottomLandDefault);
			
			layoutIds = activity.GetApi().getInstanceDataChangesOnOrientationChange();
			activity.handleApiResult(layoutIds);
		}
	}
	
	/**
	 * Activity given at construction; onTabChanged reads all of its state through it.
	 */
	final MobileTogetherWorkingActivity activity;
	
	TabChangeListener(MobileTogetherWorkingActivity activity)
	{
		this.activity = activity;
	}
};
