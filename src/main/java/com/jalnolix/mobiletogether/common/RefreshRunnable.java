package com.jalnolix.mobiletogether.common;

/**
 * Calls requestFinish on the activity of the progress listener's owner.
 */
class RefreshRunnable implements Runnable {

    final TtsProgressListener progressListener;

    @Override
    public void run() {
        progressListener.owner.getActivity().requestFinish();
    }

    RefreshRunnable(TtsProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
