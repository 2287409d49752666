/*
 * Loads the next chunk of row groups into a table while keeping the scroll position steady. It
 * records the scroll offset and content height, takes focus from an inline edit that lies hidden
 * inside the scroll pane, asks the API for the chunk, then scrolls back and registers a
 * ScrollOnLayoutListener.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class ScrollRunnable implements Runnable
{
	final LoadingTextView holder;
	final MobileTogetherWorkingActivity activity;

	@Override
	public void run()
	{
		int scrollY = holder.scrollPane != null ? holder.scrollPane.getScrollY() : 0;
		final View parent = holder.scrollPane != null ? (View)holder.scrollPane.getChildAt(0) : null;
		int contentOriginalHeight = 0;
		if (parent instanceof AbsoluteTableLayout)
			contentOriginalHeight = ((AbsoluteTableLayout)parent).m_contentHeight;
		else
			activity.LogE("unexpected parent of scrollview"); //$NON-NLS-1$
		
		final View viewWithFocus = activity.getCurrentFocus();
		if (viewWithFocus != null && viewWithFocus instanceof InlineEditText)
		{
			final View focusedView = activity.getFocusedView();
			if (focusedView != null)
			{
				focusedView.getHitRect(holder.drawingRect);
				
				boolean focusViewVisible = viewWithFocus.getLocalVisibleRect(holder.drawingRect);

				if (!focusViewVisible)
				{
					View view = viewWithFocus;
					// Walks up from the focused edit; reaching the scroll pane before reaching the
					// focused view clears the focus.
					while (!view.equals(focusedView))
					{
						if (view.equals(holder.scrollPane))
						{
							viewWithFocus.clearFocus();
							break;
						}
						if (view.getParent() != null && (view.getParent() instanceof View))
							view = (View)view.getParent();
						else
							break;
					}
				}
			}
		}
		
		final long[] created = activity.GetApi().updateTableWithNextRowGroupChunk(holder.elementId);
		activity.handleApiResult(created);

		// For a bottom-anchored table the growth is added, e.g. scroll 200 with content growing
		// from 1000 to 1300 becomes 500.
		int deltaY = parent instanceof AbsoluteTableLayout ? ((AbsoluteTableLayout)parent).m_contentHeight - contentOriginalHeight : 0;
		if (holder.anchorBottom)
			scrollY += deltaY;
		// Without a scroll pane, inputLocked is cleared right here.
		if (holder.scrollPane != null)
		{
			holder.scrollPane.scrollTo(0, scrollY);
			holder.scrollPane.getViewTreeObserver().addOnGlobalLayoutListener(
					new ScrollOnLayoutListener(this, scrollY));
		}
		else
			activity.inputLocked = false;

	}

	ScrollRunnable(LoadingTextView holder, MobileTogetherWorkingActivity activity)
	{
		this.holder = holder;
		this.activity = activity;
	}
	
}
