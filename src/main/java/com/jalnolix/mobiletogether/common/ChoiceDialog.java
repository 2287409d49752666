/*
 * Shows a spinner host's adapter items as a list inside an alert dialog with OK and Cancel
 * buttons. On creation it first registers itself with the host's activity as the last prepared
 * dialog, then builds the list view and buttons, and only then runs the base onCreate.
 */
package com.jalnolix.mobiletogether.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalnolix.mobiletogether.R;

class ChoiceDialog extends AlertDialog
{	
	final WidthAdjustedSpinner host;
	MultiSelectSpinnerAdapter adapter;
	long dialogId;
	
	public ChoiceDialog(WidthAdjustedSpinner host, Context context, MultiSelectSpinnerAdapter adapter, long dialogId) {
		super(context);
		this.host = host;
		this.adapter = adapter;
		this.dialogId = dialogId;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		host.getActivity().SetLastPreparedDialog(this);
		
		ListView list = new ListView(getContext());
		list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		list.setId(android.R.id.list);
		// The list fills the width and wraps its height, so the dialog grows with the item count.
		list.setAdapter(adapter);		
        
		setView(list);
		setCancelable(false); // only OK & cancel
		
		setButton(DialogInterface.BUTTON_POSITIVE, host.getResources().getString(R.string.mobcore_MessageBox_Ok), new SyncSelectionClickListener(this));
		setButton(DialogInterface.BUTTON_NEGATIVE, host.getResources().getString(R.string.mobcore_MessageBox_Cancel), new ActionClickListener(this));
		
		// The base onCreate runs last so the view and buttons set above are in place when the
		// alert dialog builds its layout.
		super.onCreate(savedInstanceState);					
    }
}
