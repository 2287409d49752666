/*
 * Closes a settings dialog and drops the activity's settings task reference. When the activity is
 * the splash screen, it finishes that activity too.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class SettingsDismissHandler
{
    final MobileTogetherActivityBase activity;

    void onDialogDismissed(DialogInterface dialogInterface)
    {
        // A null dialog is accepted; in that case only the state cleanup runs.
        if (dialogInterface != null)
        {
            dialogInterface.dismiss();
        }
        activity.m_TaskSettingsSafe = null;
        if (activity instanceof MobileTogetherSplashScreenActivity)
        {
            activity.finish();
        }
    }

    SettingsDismissHandler(MobileTogetherActivityBase mobileTogetherActivityBase)
    {
        activity = mobileTogetherActivityBase;
    }
}
