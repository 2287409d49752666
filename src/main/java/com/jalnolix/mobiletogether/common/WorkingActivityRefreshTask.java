/*
 * Runnable that reports a completed NFC push to whichever working activity instance is current at
 * the moment it runs.
 */
package com.jalnolix.mobiletogether.common;

class WorkingActivityRefreshTask implements Runnable {
    WorkingActivityRefreshTask(NfcPushCompleteListener owner) {
        this.owner = owner;
    }

    final NfcPushCompleteListener owner;

    @Override
    public void run() {
        MobileTogetherWorkingActivity.getCurrentInstance().onNfcPushCompleted();
    }
}
