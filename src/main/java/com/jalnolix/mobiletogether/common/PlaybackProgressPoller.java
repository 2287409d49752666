/*
 * Schedules a stop check for a video that must end at a set position. While the video plays and
 * playTo is positive, it posts the next check after the remaining distance.
 */
package com.jalnolix.mobiletogether.common;

class PlaybackProgressPoller implements Runnable
{
    public void run()
    {
        boolean shift = timer.videoView.isVideoPlaying();
        if (shift && timer.videoView.playTo > 0)
        {
            // For example, playTo 10000 and position 7500 give a 2500 ms delay.
            long stopAfter = timer.videoView.playTo - timer.videoView.getCurrentPosition();
            Runnable poll = timer.schedulePositionCheck(stopAfter);
            if (poll != null)
            {
                timer.videoView.handler.postDelayed(poll, stopAfter);
            }
        }
    }

    final VideoViewListener timer;

    /* package */ PlaybackProgressPoller(VideoViewListener timer)
    {
        this.timer = timer;
    }
}
