/*
 * Click handler that opens the control panel of the activity held by the given DialogShowListener,
 * whichever view was clicked.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

@SuppressWarnings("synthetic-access")
class ControlPanelClickListener implements View.OnClickListener 
{
	final DialogShowListener controller;

	ControlPanelClickListener(DialogShowListener _controller)
	{
		this.controller = _controller;
	}
	
	@Override
	public void onClick(View v) 
	{
		controller.activity.showControlPanel(true);
	}
}
