/*
 * Reports a generic text-to-speech failure. It joins the error prefix string and the unknown-error
 * string with no separator in between, and passes the result to the activity's text-to-speech
 * error handler.
 */
package com.jalnolix.mobiletogether.common;

import com.jalnolix.mobiletogether.R;

class TextToSpeechErrorRunnable implements Runnable
{
    final TtsProgressListener owner;

    @Override
    public void run()
    {
        String s = MobileTogetherActivityBase.getResourceString(R.string.error_ontexttospeech);
        String message = MobileTogetherActivityBase.getResourceString(R.string.texttospeech_error_unknown);
        owner.owner.getActivity().onTextToSpeechError(s + message);
    }

    TextToSpeechErrorRunnable(TtsProgressListener ttsProgressListener)
    {
        owner = ttsProgressListener;
    }
}
