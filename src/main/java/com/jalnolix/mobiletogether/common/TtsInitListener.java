/*
 * Marks the text-to-speech helper ready when engine initialization reports anything other than an
 * error and the helper still holds its engine.
 */
package com.jalnolix.mobiletogether.common;

import android.speech.tts.TextToSpeech;

class TtsInitListener implements TextToSpeech.OnInitListener {

    final TextToSpeechHelper owner;

    @Override
    public void onInit(int status) {

        if (status != TextToSpeech.ERROR) {
            if (owner.tts != null)
                owner.ready = true;
        }
    }

    TtsInitListener(TextToSpeechHelper owner) {
        this.owner = owner;
    }
}
