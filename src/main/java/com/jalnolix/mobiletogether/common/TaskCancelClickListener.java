/*
 * Handles the Cancel button of an async task's progress dialog. If the API declines the cancel or
 * the task disallows it, the request is recorded and a busy indicator is shown while the dialog
 * stays open; otherwise the dialog is cancelled and the task is cancelled.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class TaskCancelClickListener implements DialogInterface.OnClickListener {
	final MobileTogetherAsyncTask host;

	TaskCancelClickListener(MobileTogetherAsyncTask host_) {
		host= host_;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (host.params!= null && host.params.activity!= null) {
			MobileTogetherCoreAPI api= host.getApi();
			// Evaluated as (api present and refusing) OR cancel not allowed; a null api only
			// blocks when cancel is disallowed.
			if (api != null && !api.handleCancelButtonPressed()
					|| !host.isAllowCancel()) {
				MobileTogetherActivityBase.LogW("MobileTogether", "ignore onCancel (not allowed)");
				MobileTogetherAsyncTask.setCancelRequested(host, true);
				host.params.activity
						.my_setProgressBarIndeterminateVisibility(true);
				return;
			}
		}

		// Without params or an activity the checks are skipped and the task is always cancelled.
		dialog.cancel();
		host.cancelTask(false);
	}
}
