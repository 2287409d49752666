/*
 * When run, passes a given error text to the activity's text-to-speech error handler. The activity
 * is reached through the progress listener's owner.
 */
package com.jalnolix.mobiletogether.common;

class TextRunnable implements Runnable
{
    final TtsProgressListener owner;
    final String text;

    TextRunnable(TtsProgressListener ttsProgressListener, String s)
    {
        owner = ttsProgressListener;
        text = s;
    }

    @Override
    public void run()
    {
        owner.owner.getActivity().onTextToSpeechError(text);
    }
}
