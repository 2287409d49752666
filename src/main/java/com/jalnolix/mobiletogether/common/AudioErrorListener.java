/*
 * Turns a media player failure into a readable message and shuts the sound player down. The
 * message is the error_onstartingaudio template with its {file} placeholder replaced by the source
 * URI, followed by a suffix chosen from the extra code. The listeners are then detached, and the
 * activity receives the player's id and the message.
 */
package com.jalnolix.mobiletogether.common;

import android.media.MediaPlayer;

import com.jalnolix.mobiletogether.R;

class AudioErrorListener implements MediaPlayer.OnErrorListener {
   final SoundPlayer soundPlayer;

   AudioErrorListener(SoundPlayer soundPlayer) {
      this.soundPlayer = soundPlayer;
   }

   @Override
   public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
      mediaPlayer.reset();
      String template = MobileTogetherActivityBase.getResourceString(R.string.error_onstartingaudio);
      String source = this.soundPlayer.sourceUri;
      String detail;
      // A null source URI fills the placeholder with an empty string instead of the text "null".
      if (source == null) {
         detail = "";
      } else {
         detail = source;
      }

      String message = template.replace("{file}", detail);
      // The extra code picks the suffix: -1010 gives the unsupported text, -1007 malformed, -1004
      // I/O and -110 timed out. Any other code adds an empty suffix, so only the filled template
      // is reported.
      if (extra != -1010) {
         if (extra != -1007) {
            if (extra != -1004) {
               if (extra == -110) {
                  detail = MobileTogetherActivityBase.getResourceString(R.string.media_error_timed_out);
               } else {
                  detail = "";
               }
            } else {
               detail = MobileTogetherActivityBase.getResourceString(R.string.media_error_io);
            }
         } else {
            detail = MobileTogetherActivityBase.getResourceString(R.string.media_error_malformed);
         }
      } else {
         detail = MobileTogetherActivityBase.getResourceString(R.string.media_error_unsupported);
      }

      detail = message + detail;
      // The listeners are cleared before the activity is told, so the failed player can no longer
      // call back into them.
      this.soundPlayer.stop();
      this.soundPlayer.setOnPreparedListener(null);
      this.soundPlayer.setOnCompletionListener(null);
      this.soundPlayer.setOnErrorListener(null);
      this.soundPlayer.getActivity().onSoundError(this.soundPlayer.playerId, detail);
      // Returning true marks the error as handled, which stops MediaPlayer from also calling its
      // completion listener.
      return true;
   }
}
