/*
 * Tells the video view's working activity that the video with the view's recordId has started.
 */
package com.jalnolix.mobiletogether.common;

class VideoStartedRunnable implements Runnable
{
    final VideoViewListener holder;

    public void run()
    {
        holder.videoView.getWorkingActivity().onVideoStarted(holder.videoView.recordId);
    }

    VideoStartedRunnable(VideoViewListener a)
    {
        holder = a;
    }
}
