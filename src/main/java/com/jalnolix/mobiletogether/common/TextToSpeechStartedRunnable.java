package com.jalnolix.mobiletogether.common;

/**
 * Calls onTextToSpeechStarted on the activity of the progress listener's owner.
 */
class TextToSpeechStartedRunnable implements Runnable {

    final TtsProgressListener progressListener;

    @Override
    public void run() {
        progressListener.owner.getActivity().onTextToSpeechStarted();
    }

    TextToSpeechStartedRunnable(TtsProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
