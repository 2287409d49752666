/*
 * Builds a tab's view when the TabHost asks for it. It first makes the tab's page the focused
 * page. It then refreshes the layout held in a prebuilt container, or creates a new page view when
 * there is none. When a control has focus, it applies the page's requested scroll target, table
 * scroll positions and keyboard hiding.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;

class WorkingTabContentFactory implements TabHost.TabContentFactory
{
	int tabIndex;
	ViewGroup container;
	
	WorkingTabContentFactory(int index, ViewGroup v)
	{
		tabIndex = index;
		container = v;
	}
	
	public View createTabContent(String tag)
	{
		MobileTogetherWorkingActivity activity = MobileTogetherWorkingActivity.getCurrentInstance();
		
		// Focus is set first because the instance data, scroll target and table list read below
		// all come from the current page.
		activity.GetApi().setFocusedPage(tabIndex);
		activity.myInvalidateOptionsMenu();
		long pageInstanceData = activity.GetApi().getCurrentPageInstanceData();
		
		ViewGroup returnLayout;
		if (container != null)
		{
			LinearLayout pageLayout = (LinearLayout) container.getChildAt(0);
			
			activity.updatePageView(pageInstanceData, pageLayout, null);
			
			activity.cachedPageViews.remove(pageLayout);
			activity.cachedPageViews.remove(container);
			returnLayout = container;
		}
		else
		{
			returnLayout = activity.createPageView(pageInstanceData);
		}
		
		if (activity.getFocusedControl() != null)
		{
			long idTarget = activity.GetApi().getCurrentPageScrollTo();
			if (idTarget != 0)
			{
				activity.focusedId = idTarget;
				activity.scrollToFocusedAfterLayout();
			}
			
			// pairs of control id and scroll flag
			long[] tableScrolls = activity.GetApi().getCurrentPageTablesToScroll();
			if (tableScrolls != null)
			{
				// The array holds id and flag pairs, e.g. {7, 1, 9, 0} marks control 7 to scroll
				// and 9 not to; a zero id is skipped.
				for (int nPt = 0; nPt < tableScrolls.length;)
				{
					long idControl = tableScrolls[nPt++];
					boolean bScroll = tableScrolls[nPt++] == 1;
	
					if (idControl != 0)
						activity.tablesToScroll.put(idControl, bScroll);
				}
				if (activity.tablesToScroll.size() > 0)
					activity.restoreScrollPositions();
			}
			
			if (activity.GetApi().getCurrentPageHideKeyboard() == true)
				activity.waitForLayout();
		}
		
		return returnLayout;
	}
}
