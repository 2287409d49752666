package com.jalnolix.mobiletogether.common;

class ServerRefreshRunnable implements Runnable
{
    final VideoViewListener holder;

    /**
     * Reads the video view and its instance when run, not when constructed.
     */
    public void run()
    {
        holder.videoView.getWorkingActivity().onVideoStarted(holder.videoView.recordId);
    }

    ServerRefreshRunnable(VideoViewListener a)
    {
        holder = a;
    }
}
