/*
 * Runnable that reports a finished NFC push to whichever working activity is current at the time
 * it runs.
 */
package com.jalnolix.mobiletogether.common;

class DeferredActionRunner implements Runnable
{
    public void run()
    {
        MobileTogetherWorkingActivity.getCurrentInstance().onNfcPushCompleted();
    }

    final MobileTogetherWorkingActivity activity;

    /* package */ DeferredActionRunner(MobileTogetherWorkingActivity activity)
    {
        this.activity = activity;
    }

} /* DeferredActionRunner */
