/*
 * Layout pass listener that puts a saved scroll position back on a list or grid after layout, then
 * unregisters itself. The position array is shared with the creator: index 0 holds the item
 * position, with -1 meaning nothing to restore, and index 1 holds the top offset used for lists.
 */
package com.jalnolix.mobiletogether;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;

import com.jalnolix.mobiletogether.common.MobileTogetherActivityBase;

class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final MobileTogetherActivity activity;
	final int[] scrollPosition;
	final AbsListView listView;
	
	@SuppressLint("NewApi") 
	@Override
	public void onGlobalLayout() {
		// While the position is -1 or there is no view, the listener stays registered and runs
		// again on every layout pass.
		if(this.scrollPosition[0] != -1 && this.listView != null) {
			// A finishing activity returns before the removal below, so the listener stays
			// attached.
			if(activity.isFinishing()) {
				MobileTogetherActivityBase.LogW("MobileTogether", "ignore restoreScrollPosition");
				return;
			}
			
			if (this.listView instanceof ListView) {
				// An empty list skips the restore, but the listener is still removed afterwards.
				if (this.listView.getCount() > 0) {
					((ListView)this.listView).setSelectionFromTop(this.scrollPosition[0], this.scrollPosition[1]);
				}
			} else if (this.listView instanceof GridView) {
				this.listView.setSelection(this.scrollPosition[0]);
		    }
				
			// Removing it here makes the restore happen once.
			this.listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}
	};
	
	ScrollRestoreListener(MobileTogetherActivity activity, int[] scrollPosition, AbsListView listView){
		this.activity = activity;
		this.scrollPosition = scrollPosition;
		this.listView = listView;
	}
}
