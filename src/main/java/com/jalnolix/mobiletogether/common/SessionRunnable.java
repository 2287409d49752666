package com.jalnolix.mobiletogether.common;

/**
 * Posted work that asks the listener owner's session for its next action.
 */
class SessionRunnable implements Runnable  {
    final TtsProgressListener owner;

    SessionRunnable(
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
