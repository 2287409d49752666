/*
 * When run, passes the changed workflow keys and the reload flag to the activity's
 * setChangedInstances. A null key array first clears the activity's errorShown flag if it was set.
 */
package com.jalnolix.mobiletogether.common;

class WorkflowKeysRunnable implements Runnable {
    final MobileTogetherAsyncTask host;
    final long[] keys;
    final MobileTogetherWorkingActivity activity;
    final boolean reloadFlag;

    WorkflowKeysRunnable(MobileTogetherAsyncTask host, long[] keys, MobileTogetherWorkingActivity activity, boolean reloadFlag) {
        this.host = host;
        this.keys = keys;
        this.activity = activity;
        this.reloadFlag = reloadFlag;
    }

    @Override
    public void run() {
        if(this.keys == null && this.activity.errorShown) {
            this.activity.errorShown = false;
        }

        this.activity.setChangedInstances(this.keys, this.reloadFlag);
    }
}
