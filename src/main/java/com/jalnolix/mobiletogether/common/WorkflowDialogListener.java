/*
 * Closes a workflow message box and decides what follows. A button press clears dialogAllowed and
 * cancels the dialog, which leads to onCancel when this object is also its cancel listener. There
 * the pending follow-up dialog id is read and reset to 0. If the activity is set to finish, it may
 * end the workflow, finishes all working activities and itself, and may return to the overview.
 * Otherwise the pending dialog is shown only after a button press, and then timers and actions are
 * checked.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class WorkflowDialogListener implements android.content.DialogInterface.OnClickListener, android.content.DialogInterface.OnCancelListener
{
    public void onCancel(DialogInterface dialog)
    {
        if (dialog != null)
            dialog.dismiss();

        int dialogType = MobileTogetherActivityBase.getAdditionalDialogToShow(activity);
        MobileTogetherActivityBase.setAdditionalDialogToShow(activity, 0);

        if (MobileTogetherActivityBase.getFinishActivityAfterMessageBox(activity))
        {
            if (MobileTogetherActivityBase.getEndWorkflowAfterMessageBox(activity))
                activity.EndWorkflow();

            MobileTogetherWorkingActivity.finishAll();
            activity.finish();

            if (MobileTogetherActivityBase.getGoBackToOverviewAfterMessageBox(activity))
                activity.GoBackToSolutionsOverview();

            return;
        }

        // A cancel without a button, such as the back key, leaves dialogAllowed true, so the
        // pending dialog id is dropped.
        if (!dialogAllowed)
        {
            // show the pending dialog
            if (dialogType != 0)
                activity.showDialog(dialogType);
        }

        activity.checkTimersAndActionsToContinue();
    }

    public void onClick(DialogInterface dialog, int which)
    {
        dialogAllowed = false;
        dialog.cancel();
    }

    final MobileTogetherActivityBase activity;

    private boolean dialogAllowed;

    /* package */ WorkflowDialogListener(MobileTogetherActivityBase activity)
    {
        this.activity = activity;

        dialogAllowed = true;
    }
}
