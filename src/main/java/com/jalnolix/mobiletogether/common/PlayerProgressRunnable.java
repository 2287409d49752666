package com.jalnolix.mobiletogether.common;

/**
 * Reschedules the stop so that playback still ends at durationMs after the player was
 * repositioned.
 */
@SuppressWarnings("synthetic-access")
class PlayerProgressRunnable implements Runnable 
{
	final SoundPlayer player;

	@Override
	public void run() 
	{
		// The player could be paused
		if (player.isPlayingSafe() && player.durationMs > 0)
		{
			// For example, durationMs 10000 at position 4000 schedules the stop in 6000 ms.
			// player.handler must already exist.
			long dur2 = player.durationMs - player.getCurrentPosition();	// if we have positioned the player somewhere else we must adapt
			Runnable _runnable = player.scheduleStop(dur2);
			if (_runnable != null)
				player.handler.postDelayed(_runnable, dur2);		
		}		
	}

	PlayerProgressRunnable(SoundPlayer _player)
	{
		this.player = _player;
	}
}
