/*
 * Cancel handler that dismisses the dialog it is given; the constructor's activity is only kept in
 * a field.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    final MobileTogetherActivityBase activity;
    
    DialogCancelListener (MobileTogetherActivityBase activity) {
		this.activity = activity;
	}
    
    @Override
    public void onCancel (DialogInterface dialog) {
	    dialog.dismiss();
    }
}
