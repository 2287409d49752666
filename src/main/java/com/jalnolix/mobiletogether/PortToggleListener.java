/*
 * Rewrites the activity's editServerPort field whenever the checkbox is toggled.
 */
package com.jalnolix.mobiletogether;

import android.widget.CompoundButton;
import android.widget.EditText;

// Switches a default port between 80 and 443 when the checkbox changes.
class PortToggleListener implements CompoundButton.OnCheckedChangeListener 
{
	final MobileTogetherServerSettingActivity activity;
	
	@Override
	public void onCheckedChanged(CompoundButton p1, boolean isChecked)
	{
		EditText edit = (EditText) activity.findViewById(R.id.editServerPort);
		// Only the exact text "80" or "443" is swapped; any other value, such as 8080 or 80 with a
		// trailing space, is kept as typed.
		if (isChecked)
		{
			if (edit.getText().toString().equals("80"))
			{
				edit.setText("443");
			}
		}
		else
		{
			if (edit.getText().toString().equals("443"))
			{
				edit.setText("80");
			}
		}
	}
	PortToggleListener(MobileTogetherServerSettingActivity _a) {  
		activity = _a;
	}	
}
