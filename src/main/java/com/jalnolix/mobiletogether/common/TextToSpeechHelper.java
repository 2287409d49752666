/*
 * Wraps an Android TextToSpeech engine for the current working activity. The constructor creates
 * the engine with an init listener and a progress listener built around this helper. speakText
 * does nothing until ready is true; it then reads the text and language from the activity's API,
 * switches language only when the engine reports it available, and speaks. shutdown releases the
 * engine and nulls it, after which speakText and stopSpeaking do nothing and isSpeaking returns
 * false.
 */
package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

class TextToSpeechHelper {
    TextToSpeech tts = null;
    boolean ready = false;
    boolean stopped = false;

    //--------------------------------------------------------------------------------
    // Language verification for TTS actions
    //--------------------------------------------------------------------------------
    boolean isLanguageSupported(String langcode) {
        String[] parts = langcode.split("-");   //standard language code has a format of "xx-XX"
        int result;
        Locale loc = null;
        // Only the first two parts of the code are used: "de-AT" becomes language de with country
        // AT, and "fr" becomes language fr alone.
        if (parts.length > 1)
            loc = new Locale(parts[0], parts[1]);
        else
            loc = new Locale(parts[0]);
        result = tts.isLanguageAvailable(loc);

        if (result == TextToSpeech.LANG_AVAILABLE
                || result == TextToSpeech.LANG_COUNTRY_AVAILABLE
                || result == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE)
            return true;
        return false;
    }

    void shutdown() {
        if (tts != null)
            tts.shutdown();
        tts = null;
    }

    void speakText() {
        if (!ready || tts == null) {
            return;
        }

        stopped = false;
        String textToSpeak = getActivity().GetApi().getTextToSpeechText();
        String langcode = getActivity().GetApi().getTextToSpeechLanguage();
        // An unavailable or empty language leaves the engine on the language it already had.
        if (langcode != null && langcode.length() > 0) {
            String[] parts = langcode.split("-");   //standard language code has a format of "xx-XX"
            int result;
            Locale loc = null;
            if (parts.length > 1)
                loc = new Locale(parts[0], parts[1]);
            else
                loc = new Locale(parts[0]);
            result = tts.isLanguageAvailable(loc);
            if (result == TextToSpeech.LANG_AVAILABLE || result == TextToSpeech.LANG_COUNTRY_AVAILABLE || result == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE) {
                tts.setLanguage(loc);
            }
        }
        // QUEUE_FLUSH drops anything still queued or speaking, and every utterance uses the same
        // id.
        tts.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null, "myMessageID");
    }

    void stopSpeaking() {
        if (tts != null) {
            stopped = true;
            tts.stop();
        }
    }

    MobileTogetherWorkingActivity getActivity() {
        return MobileTogetherWorkingActivity.getCurrentInstance();
    }

    boolean isSpeaking() {
        return tts != null && tts.isSpeaking();
    }

    TextToSpeechHelper(Context ctx) {
        tts = new TextToSpeech(ctx, new TtsInitListener(this));
        tts.setOnUtteranceProgressListener(new TtsProgressListener(this));
    }



}
