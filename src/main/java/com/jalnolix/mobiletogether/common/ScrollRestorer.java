/*
 * One-shot layout listener that, after a relayout, reapplies a saved vertical scroll, restores
 * focus, and optionally text and selection, for the item the API reports as focused. It then
 * replays saved offsets of table scroll views kept in the activity's channelStates and clears them
 * so each is applied once. When restoreFocus is set and this activity is neither a sub-activity
 * nor the current instance, the work runs between setActiveInstanceRoot(-1, 0) and
 * setActiveInstanceRoot(-1, -1).
 */
package com.jalnolix.mobiletogether.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import java.util.Map;

class ScrollRestorer implements ViewTreeObserver.OnGlobalLayoutListener
{
	final MobileTogetherWorkingActivity activity;
	
	final WorkingScrollView fallbackView;
	
	final boolean restoreFocus;

	final boolean restoreSelection;
	
	@Override
	public void onGlobalLayout()
	{
		// Returns before the listener removes itself, so while a task runs or the activity
		// finishes it stays registered and tries again on a later layout.
		if (MobileTogetherActivityBase.m_Task != null || activity.isFinishing())
		{
			MobileTogetherActivityBase.LogW("MobileTogether", "ignore restoreScrollPosition"); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}

		View focusTarget = activity.getFocusedView();
		if (focusTarget == null)
			focusTarget = fallbackView;
		focusTarget.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	
		// -1 means no pending scroll; the value is consumed so it is applied only once.
		if (activity.pendingScrollY != -1)
		{
			focusTarget.scrollTo(0, activity.pendingScrollY);
			focusTarget.setVerticalScrollBarEnabled(true);
			activity.pendingScrollY = -1;
		}
		final boolean shouldReassignFocus = restoreFocus && !activity.isSubActivity() && MobileTogetherWorkingActivity.getCurrentInstance() != activity;
		if (shouldReassignFocus)
			activity.GetApi().setActiveInstanceRoot(-1, 0);

		final Long focusItemHandleObj = activity.GetApi().loadFocusedInstanceDataInfo();
		// Unboxing throws if loadFocusedInstanceDataInfo returns null.
		final long focusItemHandle = focusItemHandleObj.longValue();
		// Handle 0 means no focused item; otherwise the view is looked up by the boxed handle.
		final View focusedView = focusItemHandle != 0 ? (View)activity.viewRegistry.get(focusItemHandleObj) : null;
		// do/while(false) lets each check leave the focus block with break.
		do
		{
			if (focusedView == null)
				break;

			final View viewWithFocus = activity.getCurrentFocus();
			final Rect hitRect = new Rect();
			focusTarget.getHitRect(hitRect);
			// A focused item outside the visible area gets no focus; a focused inline edit loses
			// its focus instead.
			boolean focusViewVisible = focusedView.getLocalVisibleRect(hitRect);

			if (!focusViewVisible)
			{
				if (viewWithFocus instanceof InlineEditText)
					viewWithFocus.clearFocus();
				break;
			}

			if (viewWithFocus == null || !viewWithFocus.equals(focusedView))
				focusedView.requestFocus();
			if (restoreSelection && focusedView instanceof EditText)
			{
				EditText et = (EditText)focusedView;
				String actualText = et.getText().toString();
				// Saved text replaces the shown text only when it differs; the selection is
				// clamped to the length of the text shown before that replacement.
				if (activity.focusTargetText != null && !activity.focusTargetText.equals(actualText))
					et.setText(activity.focusTargetText);
				if (activity.focusTargetStart >= 0 && activity.focusTargetEnd >= 0)
					et.setSelection(Math.min(activity.focusTargetStart, actualText.length()), Math.min(activity.focusTargetEnd, actualText.length()));
			}
		} while (false);

		for (Map.Entry<Object, TimedFlagEntry> entry : activity.channelStates.entrySet())
		{
			// Entries whose key is not a registered control are skipped, and they are still
			// cleared below.
			if (!activity.controlRegistry.containsKey(entry.getKey()))
			{
				activity.LogE("ignore table scrolling"); //$NON-NLS-1$
				continue;
			}
			
			if (entry.getKey() instanceof HorizontalScrollView)
			{
				activity.GetApi().setExternalInfoToSerialize(entry.getValue().timestamp, "ScrollX", null); //$NON-NLS-1$
				((View)entry.getKey()).scrollTo(entry.getValue().code, 0);
			}
			
			if (entry.getKey() instanceof FixedHeightScrollView)
			{
				int scrollY = entry.getValue().code;
				// The loop runs at most once and acts as an if on the entry flag; e.g. code 200
				// with a 48-pixel bottom-anchored cell scrolls to 248.
				for ( ;entry.getValue().flag; )
				{
					View child = ((FixedHeightScrollView)entry.getKey()).getChildAt(0);
					// When the first child is a ContextDesignView, the scroll view's parent is
					// checked for the table instead.
					if (child instanceof ContextDesignView)
						child = (View)((View)entry.getKey()).getParent();
					
					// add the height of the first bottom-anchored cell
					if (child instanceof AbsoluteTableLayout)
					{
						final AbsoluteTableLayout table = (AbsoluteTableLayout)child;
						for (View view : table.cellViews)
							if (view instanceof LoadingTextView && ((LoadingTextView)view).anchorBottom)
							{
								scrollY += view.getHeight();
								break;
							}
					}
					
					break;
				}
				activity.GetApi().setExternalInfoToSerialize(entry.getValue().timestamp, "ScrollY", null); //$NON-NLS-1$
				
				((View)entry.getKey()).scrollTo(0, scrollY);
			}
		}
		activity.channelStates.clear();
		
		if (shouldReassignFocus)
			activity.GetApi().setActiveInstanceRoot(-1, -1);
	}

	ScrollRestorer(MobileTogetherWorkingActivity activity, WorkingScrollView fallbackView, boolean restoreFocus,
			final boolean restoreSelection)
	{
		this.activity = activity;
		this.fallbackView = fallbackView;
		this.restoreFocus = restoreFocus;
		this.restoreSelection = restoreSelection;
	}
	
}
