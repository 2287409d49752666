/*
 * Forwards a media player's end of playback to the sound player's activity, passing that player's
 * playerId so the activity knows which sound finished.
 */
package com.jalnolix.mobiletogether.common;

import android.media.MediaPlayer;

class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
   final SoundPlayer soundPlayer;

   AudioCompletionListener(SoundPlayer soundPlayer) {
      this.soundPlayer = soundPlayer;
   }

   @Override
   public void onCompletion(MediaPlayer mediaPlayer) {
      this.soundPlayer.getActivity().onSoundCompleted(this.soundPlayer.playerId);
   }
}
