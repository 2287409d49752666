package com.jalnolix.mobiletogether.common;

/**
 * Starts the static task that onExecuteAsyncTask has just stored, once the current callback
 * has returned.
 */
class ExecuteAsyncTaskRunnable implements Runnable {
    final MobileTogetherActivityBase activity;

    ExecuteAsyncTaskRunnable(MobileTogetherActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MobileTogetherActivityBase.m_Task.executeTask();
    }
}
