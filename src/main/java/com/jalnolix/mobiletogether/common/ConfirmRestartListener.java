/*
 * Runs when the user confirms the restart dialog. It dismisses the dialog first. If no solution is
 * configured, or offline mode is supported and the deployment path differs from the last loaded
 * design file, it restarts the last loaded design from the current server. Otherwise it restarts
 * the customized app and ends the workflow.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

// Restarts the solution or the customized app after the user confirmed the dialog
class ConfirmRestartListener implements DialogInterface.OnClickListener {

    final MobileTogetherActivityBase activity;

    ConfirmRestartListener(MobileTogetherActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (!AppConfigBase.getInstance().hasSolution() || (AppConfigBase.getInstance().isOfflineModeSupported() && !AppConfigBase.getInstance().getWorkflowDeploymentPath().equals(MobileTogetherActivity.GetLastLoadedDesignFilePath()))) 
        {
        	ServerSettings currentServerSettings = MobileTogetherActivityBase.getSettings().getCurrentServer();
        	// Without a current server this branch does nothing beyond the dismiss.
        	if (currentServerSettings != null)
        	{
        		SolutionSettings file = currentServerSettings.findFileByName(MobileTogetherActivity.GetLastLoadedDesignFilePath());
        		// With offline mode, the matched file's stored content is deleted before the
        		// restart. A null file, when no entry matches the path, is still passed on to the
        		// restart call.
        		if (file != null && AppConfigBase.getInstance().isOfflineModeSupported())
        			currentServerSettings.deleteFileContent(file);       	
        		activity.startOrRestoreRunningSolutionState(file, null, MobileTogetherActivity.s_m_bOriginalSolutionStartedFromShortcut, true, WorkflowEndMode.k_EndWorkflow);
        	}
        }
        else 
        {
            activity.RestartCustomizedApp();
            activity.EndWorkflow();
        }

    }

}
