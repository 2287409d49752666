/*
 * When a settings dialog button is clicked, removes dialog 9 and starts an async task with the
 * current settings, the server name and the display metrics.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

//----------------------------------------------------
class SettingsDialogListener implements DialogInterface.OnClickListener
{
	final MobileTogetherActivityBase base;
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		base.removeDialog(9);
		base.onExecuteAsyncTask(new MobileTogetherAsyncTask(base, MobileTogetherActivityBase.getSettings(), base.m_sServerNameToHandle, base.getDisplayMetrics()));
	}
	
	SettingsDialogListener(MobileTogetherActivityBase base)
	{
		this.base = base;
	}
	
}
