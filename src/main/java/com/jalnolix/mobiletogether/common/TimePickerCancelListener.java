/*
 * When the time picker dialog is cancelled, removes it from the activity's managed dialogs so the
 * next show rebuilds it. It then lets pending timers and actions continue.
 */
package com.jalnolix.mobiletogether.common;

import android.content.DialogInterface;

class TimePickerCancelListener implements DialogInterface.OnCancelListener {
    final MobileTogetherWorkingActivity activity;

    TimePickerCancelListener(MobileTogetherWorkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.removeDialog(MobileTogetherActivityBase.TIME_DIALOG_ID);
        activity.checkTimersAndActionsToContinue();
    }
}
