/*
 * Waits for one global layout pass, then scrolls the holder's pane to a fixed vertical offset,
 * unlocks input and invalidates the holder.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;
import android.view.ViewTreeObserver;

class ScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	final ScrollRunnable owner;
	final int scrollOffset;
	
	public void onGlobalLayout()
	{
		// remove the listener after the layout did finish:
		View view = owner.holder.scrollPane;
		if(view != null) {
			// Unregistering first stops this from running again on later layout passes.
			view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			
			owner.holder.scrollPane.scrollTo(0, scrollOffset);
		}
		// Input is unlocked even when there is no scroll pane.
		owner.activity.inputLocked = false;
		owner.holder.invalidate();
	}
	
	ScrollOnLayoutListener(ScrollRunnable r, int scroll)
	{
		owner = r;
		scrollOffset = scroll;
	}
}
