/*
 * Confirms saving settings. After dismissing the dialog, it saves, shows a toast, returns
 * RESULT_OK, restarts the customized app and ends the workflow, but only when server data
 * validates.
 */
package com.jalnolix.mobiletogether.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.jalnolix.mobiletogether.R;

class SaveConfirmListener implements DialogInterface.OnClickListener {
	final MobileTogetherActivityBase activity;

	SaveConfirmListener(MobileTogetherActivityBase activity_) {
		activity= activity_;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// A null result stops here; the dialog is already dismissed and nothing is saved.
		if (AppConfigBase.getInstance().validateAndGetServerData(activity,
				false) != null) {
			MobileTogetherActivityBase.getSettings().saveSettings(true);
			Toast.makeText(activity, R.string.saved, Toast.LENGTH_SHORT).show();
			activity.setResult(Activity.RESULT_OK);
			activity.RestartCustomizedApp();
			activity.EndWorkflow();
		}
	}
}
