package com.jalnolix.mobiletogether.common;

/**
 * Tells the working activity that the text to speech is done.
 */
class TextToSpeechDoneRunnable implements Runnable  {
    final TtsProgressListener owner;

    TextToSpeechDoneRunnable(
            final TtsProgressListener owner
    )
    {
        this.owner = owner;
    }
    @Override
    public void run()
    {
        this.owner.owner.getActivity().onTextToSpeechCompleted();
    }
}
