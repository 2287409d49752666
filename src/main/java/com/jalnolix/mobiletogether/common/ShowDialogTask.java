/*
 * Runnable that, when run, shows the owner task's dialog, which it fetches through
 * MobileTogetherAsyncTask.getDialog.
 */
package com.jalnolix.mobiletogether.common;

class ShowDialogTask implements Runnable {
    final MobileTogetherAsyncTask owner;

    ShowDialogTask(MobileTogetherAsyncTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MobileTogetherAsyncTask.getDialog(this.owner).show();
    }
}
