/*
 * On click, empties both the hint and the text of the given EditText, then sets the activity's
 * password-reset flag to true through a static setter.
 */
package com.jalnolix.mobiletogether;

import android.view.View;
import android.widget.EditText;

class ClearHintListener implements View.OnClickListener 
{
	final MobileTogetherServerSettingActivity activity;
	final EditText text;
	
	@Override
	public void onClick(View p1) {
		text.setHint("");
		text.setText("");
		MobileTogetherServerSettingActivity.setPasswordHasBeenReset(activity, true);
	}
	ClearHintListener(MobileTogetherServerSettingActivity _a, EditText _t) {  
		activity = _a;
		text = _t;
	}	
}
