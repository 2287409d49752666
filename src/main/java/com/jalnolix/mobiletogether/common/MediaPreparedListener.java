package com.jalnolix.mobiletogether.common;

import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Once the sound is prepared, applies the pending seek, starts playback when required and
 * schedules the stop for durationMs.
 */
@SuppressWarnings("synthetic-access")
class MediaPreparedListener implements MediaPlayer.OnPreparedListener 
{
	final SoundPlayer player;

	@Override
	public void onPrepared(MediaPlayer mp) 
	{
		int pos =  player.positionMs;
		
		// The pending position is used once. Resetting it to -1 keeps a later prepare from seeking
		// again.
		player.positionMs = -1;
		
		if (pos >= 0)
			player.seekTo(pos);
		
		// Start playing?
		boolean isPlaying = false;
		
		// Playback starts when the playing flag is unset or when looping. Both flags are cleared
		// afterwards.
		if (!player.playing || player.looping)
		{
			mp.start();
			isPlaying = true;
		}
		
		player.playing = false;
		player.looping = false;
		
		// If we have a duration, schedule the stop.
		if (player.durationMs >= 0)
		{
			int _pos = pos < 0 ? player.getCurrentPosition() : pos; // If we have not called play() with a fixed position, we must find out ourself.
			// For example, durationMs 5000 with a start at 1500 schedules the stop after 3500 ms.
			long dur = player.durationMs - _pos;
			Runnable _runnable = player.scheduleStop(dur);
			if (_runnable != null)
			{
				// The Handler is bound to the thread that calls onPrepared. PlayerProgressRunnable
				// later posts to this same handler.
				player.handler = new Handler();							
				player.handler.postDelayed(_runnable, dur);
			}
		}
		
		// onSoundStarted is reported only when this listener started playback.
		if (isPlaying)
			player.getActivity().onSoundStarted(player.playerId);
	}

	MediaPreparedListener(SoundPlayer _player)
	{
		this.player = _player;
	}

}
