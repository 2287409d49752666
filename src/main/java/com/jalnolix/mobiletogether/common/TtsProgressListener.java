/*
 * Moves TextToSpeech utterance callbacks, which can arrive off the main thread, onto the main
 * looper by posting a runnable for start, done and error events. The done event is posted only
 * while the owning TextToSpeechHelper's stopped flag is false. The error overload that takes a
 * code builds a localized message from a generic prefix plus a code-specific suffix. It then posts
 * that message through a TextRunnable.
 */
package com.jalnolix.mobiletogether.common;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.jalnolix.mobiletogether.R;

class TtsProgressListener extends UtteranceProgressListener
{
  final TextToSpeechHelper owner;
  TtsProgressListener(TextToSpeechHelper owner) { this.owner = owner; }

  public void onStart(String utteranceId) {
    new Handler(Looper.getMainLooper()).post(new TextToSpeechStartedRunnable(this));
  }

  public void onDone(String utteranceId)
  {
    // After the owner has stopped, completion is ignored, so a stopped utterance posts no done
    // runnable.
    if(!owner.stopped)
      new Handler(Looper.getMainLooper()).post(new TextToSpeechDoneRunnable(this));
  }

  public void onError(String utteranceId)
  {
    new Handler(Looper.getMainLooper()).post(new TextToSpeechErrorRunnable(this));
  }

  /**
   * Unlike the one-argument form, this overload posts a TextRunnable carrying a message instead of
   * a TextToSpeechErrorRunnable.
   */
  @Override
  public void onError(String utteranceId, int errorCode) {
    String msg= MobileTogetherActivityBase.getResourceString(R.string.error_ontexttospeech);
    switch(errorCode){
      case TextToSpeech.ERROR_INVALID_REQUEST:
        msg+=MobileTogetherActivityBase.getResourceString(R.string.texttospeech_error_invalid_request);
        break;
      case TextToSpeech.ERROR_NETWORK_TIMEOUT:
        msg+=MobileTogetherActivityBase.getResourceString(R.string.texttospeech_error_networktimeout);
        break;
      case TextToSpeech.ERROR_NETWORK:
        msg+=MobileTogetherActivityBase.getResourceString(R.string.texttospeech_error_network);
        break;
      case TextToSpeech.ERROR_OUTPUT:
        msg+=MobileTogetherActivityBase.getResourceString(R.string.texttospeech_error_output);
        break;
      case TextToSpeech.ERROR_SERVICE:
        msg+=MobileTogetherActivityBase.getResourceString(R.string.texttospeech_error_service);
        break;
      case TextToSpeech.ERROR_SYNTHESIS:
        msg+=MobileTogetherActivityBase.getResourceString(R.string.texttospeech_error_synthesis);
        break;
      case TextToSpeech.ERROR_NOT_INSTALLED_YET:
        msg+=MobileTogetherActivityBase.getResourceString(R.string.texttospeech_error_notinstalledyet);
        break;
      case TextToSpeech.ERROR:
        msg+=MobileTogetherActivityBase.getResourceString(R.string.texttospeech_error_generic);
        break;
      // A code outside the listed constants leaves only the error_ontexttospeech prefix in the
      // message.
      default:
        break;
    }
    new Handler(Looper.getMainLooper()).post(new TextRunnable(this, msg));
  }
}
