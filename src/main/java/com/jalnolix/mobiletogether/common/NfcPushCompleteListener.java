/*
 * Answers the NDEF push-complete callback by posting a WorkingActivityRefreshTask to the main
 * looper.
 */
package com.jalnolix.mobiletogether.common;

import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;
import android.os.Handler;
import android.os.Looper;

class NfcPushCompleteListener implements NfcAdapter.OnNdefPushCompleteCallback
{
    final MobileTogetherWorkingActivity activity;

    /* package */ NfcPushCompleteListener(MobileTogetherWorkingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onNdefPushComplete(NfcEvent event)
    {
        // Building the Handler on the main looper makes the task run on the UI thread, whatever
        // thread the NFC callback arrived on.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new WorkingActivityRefreshTask(this));
    }
};
