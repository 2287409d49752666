/*
 * A plain button that adds or deletes repeating tables and row groups in the activity's form. Each
 * bind method installs a listener object built around this button. The four action methods share
 * one pattern: return while the activity is busy unless clicks are allowed then, store the clicked
 * view in initialLayouts[0] and let canRefresh veto, commit pending input, call the API, rebuild
 * or patch the affected views, and hand the changed node ids to handleApiResult. The add methods
 * exchange ids with the API through the static boundsBuffer and instance data keys.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;

//----------------------------------------------------
class RepeatingButton extends Button
{
    // Temporarily save the table ID.
	private long tableId = 0l;
	
	/**
	 * Remembers the table id for deleteRepeatingTable, which reads it back when the click arrives.
	 */
	void bindDeleteTableListener(long tableId)
	{
		this.tableId = tableId;
		setOnClickListener(new DeleteTableClickListener(this));
	}

	void bindDeleteRowGroupListener()
	{
		setOnClickListener(new DeleteRowGroupClickListener(this));
	}

	void bindAddTableListener()
	{
		setOnClickListener(new AddTableClickListener(this));
	}
	
	void bindAddRowGroupListener()
	{
		setOnClickListener(new AddRowGroupClickListener(this));
	}
	
	void deleteRepeatingTable(View view)
	{
		final MobileTogetherWorkingActivity activity = getActivity();
		
		final long tableId = this.tableId;
		
		if (activity.isBusy() && !MobileTogetherWorkingActivity.allowClicksWhileBusy)
			return;
		
		// The id is stored under key 2 before canRefresh and read back after it; if the stored
		// value changed in between, the click is dropped.
		activity.GetApi().saveInstanceDataInfo(tableId, 2L);

		activity.initialLayouts[0].view = view;
		if (!activity.canRefresh(activity.initialLayouts))
		{
			activity.LogW("IGNORE setOnClickListenerDeleteRepeatingTable");
			return;
		}
		 					
		if (tableId != activity.GetApi().loadInstanceDataInfo(2L))
		{
			activity.LogW("IGNORE setOnClickListenerDeleteRepeatingTable (2)");
			return;
		}

		activity.commitPendingInput();

		// Remove the container of the button's parent from its own parent
		final ViewParent tvParent = activity.initialLayouts[0].view.getParent();
		
		// If the button's parent is not a View, or its grandparent is not a ViewGroup, neither the
		// view nor the API element is removed.
		if (tvParent instanceof View)
		{
			View repTableParent = (View)tvParent;
			
			final ViewParent repTableContainerParent = repTableParent.getParent();
			
			if (repTableContainerParent instanceof ViewGroup)
			{
				((ViewGroup)repTableContainerParent).removeView(repTableParent);
	
				activity.commitPendingInput();

				final long[] changedNodeIDs = activity.GetApi().deleteRepeatingElement(tableId);
			
				activity.handleApiResult(changedNodeIDs);
			}
		}
	}
	
	void deleteRepeatingRowGroup(View view)
	{
		final MobileTogetherWorkingActivity activity = getActivity();
		
		if (activity.isBusy() && !MobileTogetherWorkingActivity.allowClicksWhileBusy)
			return;

		activity.initialLayouts[0].view = view;
		if (!activity.canRefresh(activity.initialLayouts))
		{
			activity.LogW("IGNORE setOnClickListenerDeleteRepeatingRowGroup");
			return;
		}

		// The group is read back from initialLayouts[0] after canRefresh, so any view canRefresh
		// stored there is the one deleted.
		final View repeatingViewGroup = activity.initialLayouts[0].view;
		final long groupId = activity.controlRegistry.getViewId(repeatingViewGroup);
		final View currentFocus = activity.getCurrentFocus();
		Long idFromView = activity.controlRegistry.getViewId(currentFocus);

		// The element to focus afterwards is requested before deleteRepeatingElement runs; it
		// stays 0 when nothing with a registered id has focus.
		long previousFocus = 0;
		if (idFromView != null && idFromView.longValue() != 0)
			previousFocus = activity.GetApi().getElementToFocusAfterDeleteRepeating(groupId, idFromView);
		
		// The group's parent must be an AbsoluteTableLayout, otherwise the cast throws.
		final AbsoluteTableLayout tableView =
				(AbsoluteTableLayout)repeatingViewGroup.getParent();

		activity.commitPendingInput();	

		final long[] changedNodeIDs = activity.GetApi().deleteRepeatingElement(groupId);

		// The table id is read before resetState, and the table is rebuilt from it before the API
		// result is applied.
		final long tableId = tableView.m_controlId;
		tableView.resetState();
		activity.resetPendingFocus(tableView);
		tableView.buildGroupDefault(tableId);
		
		activity.handleApiResult(changedNodeIDs);

		View focusedView = null;
 		if (previousFocus != 0)
 		{
 			focusedView = (View)activity.viewRegistry.get(previousFocus);
 		}
 		if (focusedView != null)
 			focusedView.requestFocus();

		// Clearing the listener makes further clicks on this button do nothing.
		setOnClickListener(null);	
	}
	
	void addRepeatingRowGroup(View view)
	{
		final MobileTogetherWorkingActivity activity = getActivity();
		
		if (activity.isBusy() && !MobileTogetherWorkingActivity.allowClicksWhileBusy)
			return;

		activity.initialLayouts[0].view = view;
		if (!activity.canRefresh(activity.initialLayouts))
		{
			activity.LogW("IGNORE setOnClickListenerAddRepeatingRowGroup");
			return;
		}

		final View repeatingViewGroup = activity.initialLayouts[0].view;
		final long groupId = activity.controlRegistry.getViewId(repeatingViewGroup);

		// 1. Update server

		activity.commitPendingInput();
		activity.GetApi().saveInstanceDataInfo(groupId, 10L);

		// 2. Remove the row group's view
		activity.onRemoveView(repeatingViewGroup, groupId);

		// 3. Retrieve the update required.
		
		final long[] changedIds = activity.GetApi().appendRepeatingElement(groupId, MobileTogetherWorkingActivity.boundsBuffer);

		// 4. Check whether the action was carried out
		
		if (activity.GetApi().loadInstanceDataInfo(10L) != 0)	
		{
			// 4.1. Rebuild the table

			final AbsoluteTableLayout tableView =
					(AbsoluteTableLayout)repeatingViewGroup.getParent();

			final long tableId = tableView.m_controlId;
	
			tableView.resetState();
			activity.resetPendingFocus(tableView);
			tableView.buildGroupDefault(tableId);
			
			// 4.2 Focus the view reported by the action
			
			final long idFromView = activity.GetApi().getFirstChildOfDesignDataKind(groupId, 10);
			View newFocusedView = null;
			// An id of 0 means nothing is focused, and an id without a registered view is skipped
			// as well.
			if (idFromView != 0)
			{
				newFocusedView =  (View)activity.viewRegistry.get(idFromView);
			}

			if (newFocusedView != null)
				newFocusedView.requestFocus();

			activity.commitPendingInput();
		}

		// Changed ids are applied even when the append did not take effect.
		activity.handleApiResult(changedIds);
	}

	void addRepeatingTable(View view)
	{
		final MobileTogetherWorkingActivity activity = getActivity();
		
		if (activity.isBusy() && !MobileTogetherWorkingActivity.allowClicksWhileBusy)
			return;

		activity.initialLayouts[0].view = view;
		if (!activity.canRefresh(activity.initialLayouts))
		{
			activity.LogW("IGNORE setOnClickListenerAddRepeatingTable");
			return;
		}

		// 1. Update server

		activity.commitPendingInput();

		final View repeatingViewGroup = activity.initialLayouts[0].view;
		final long groupId = activity.controlRegistry.getViewId(repeatingViewGroup);

		// 2.  Update the server
		
		activity.GetApi().saveInstanceDataInfo(groupId, 10L);

		// 3. Remove the old repeatable "add" button from view.
		activity.onRemoveView(repeatingViewGroup, groupId);

		// 4. Retrieve the change to be implemented.
		
		final long[] changedNodeIDs = activity.GetApi().appendRepeatingElement(groupId, MobileTogetherWorkingActivity.boundsBuffer);
		
		// 5. Check whether the action was carried out
		
		if (activity.GetApi().loadInstanceDataInfo(10L) != 0)
		{
			// 5.1 Register the button under the returned ID and bind the add-table listener again
			if (MobileTogetherWorkingActivity.boundsBuffer[0] != 0)
			{
				// boundsBuffer[0] holds the id the button is re-registered under; the clicked view
				// must be a RepeatingButton here, or the cast throws.
				activity.onAddView(repeatingViewGroup, MobileTogetherWorkingActivity.boundsBuffer[0]);
				((RepeatingButton)repeatingViewGroup).bindAddTableListener();
			}

			// 5.2 Insert the new table before the button
			ViewGroup tvParent = (ViewGroup)repeatingViewGroup.getParent();
			View lastChild = activity.createChildView(groupId, MobileTogetherWorkingActivity.getChildTableId(repeatingViewGroup));
			if (lastChild != null)
			{
				// The new table goes in at the button's current index, which moves the button
				// after it.
				tvParent.addView(lastChild, tvParent.indexOfChild(repeatingViewGroup));
				
				final View registeredView = (View)activity.viewRegistry.get(groupId);
				// If createChildView did not register the table under the group id, this is logged
				// and the table is registered here.
				if (registeredView == null || !(registeredView instanceof AbsoluteTableLayout))
				{
					activity.LogE("Added repeating table has not been added to maps - how did you achieve this??");

					activity.onAddView(lastChild, groupId);
				}

				lastChild.requestFocus();
			}

			activity.commitPendingInput();
		}
		
		activity.handleApiResult(changedNodeIDs);
	}
	
	/**
	 * The button's context must be a MobileTogetherWorkingActivity, otherwise the cast throws.
	 */
	MobileTogetherWorkingActivity getActivity() {
		return (MobileTogetherWorkingActivity)getContext();
	}
	
	/**
	 * Both the TextView minimums and the View minimums are cleared, so the button can be smaller
	 * than a default button.
	 */
	RepeatingButton(Context context)
	{
		super(context);
		setMinHeight(0);
		setMinimumHeight(0);
		setMinWidth(0);
		setMinimumWidth(0);
	}
}
