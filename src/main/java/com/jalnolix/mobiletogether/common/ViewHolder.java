/*
 * Wraps one View reference, set at construction; the field is not final.
 */
package com.jalnolix.mobiletogether.common;

import android.view.View;

class ViewHolder
{
	View view;

	ViewHolder(View view)
	{
		this.view = view;
	}
	
}
