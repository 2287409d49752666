/*
 * Copies the item picked in a selection widget, cast to String, into the owning config activity's
 * designPath field, which the confirm click later sends along with the widget id.
 */
package com.jalnolix.mobiletogether;

import android.view.View;
import android.widget.AdapterView;

class DesignPathSelectionListener implements AdapterView.OnItemSelectedListener
{
	final MobileTogetherAppWidgetConfigActivity activity;
	DesignPathSelectionListener(MobileTogetherAppWidgetConfigActivity owner) { activity=owner; }
	
   @Override
   public void onItemSelected(AdapterView parent, View view, int pos, long id)
   {
		// The adapter's items must be Strings, or this cast throws ClassCastException.
		activity.designPath = (String) parent.getAdapter().getItem(pos);
   }
   
   @Override
   public void onNothingSelected(AdapterView parent) { }
 }
