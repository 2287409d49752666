/*
 * Handles MediaPlayer callbacks for a PlayableVideoView. onPrepared records the video size, seeks
 * to a pending start position, starts or stays paused according to the saved state, and relayouts
 * the view. When an end position is set, it schedules a PlaybackProgressPoller after the remaining
 * milliseconds, and schedulePositionCheck stops playback and reports completion once no time
 * remains. onError builds a localized message, clears the video and reports the error to the
 * activity.
 */
package com.jalnolix.mobiletogether.common;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import com.jalnolix.mobiletogether.R;

import java.io.IOException;

class VideoViewListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
	final PlayableVideoView videoView;

    VideoViewListener(PlayableVideoView videoView) {
        this.videoView = videoView;
    }

	@Override
    public void onCompletion(MediaPlayer arg0) {
        videoView.getWorkingActivity().onVideoCompleted(videoView.recordId);
    }

    /**
     * A positive delay returns a poller for the caller to post. Otherwise, if the video is playing
     * with an end position set, it stops and reports completion, and the method returns null. For
     * example, playTo 5000 at position 3000 gives a delay of 2000 and a poller.
     */
    Runnable schedulePositionCheck(long delay)
    {
    	 Runnable runnable = null;
    
    	 if (delay > 0)
    	 {
    		 runnable = new PlaybackProgressPoller(this);
    	 }
    	 else
    	 {
    		if (videoView.isVideoPlaying())
  			{
   				if (videoView.playTo > 0)
   				{
   					videoView.stopAndReset();
     			
   					videoView.getWorkingActivity().onVideoCompleted(videoView.recordId);

   				}
   			} 
    
    	 }
    	 return runnable;
    }
 
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

			// The failed player is reset before the error is reported.
			mp.reset();

			videoView.loading = false;

			videoView.invalidate();
			
			String s = videoView.getResourceText(R.string.error_onstartingvideo);
			s = s.replace("{file}", videoView.videoPath);
			
			// Known extra codes append a fixed resource text. Any other code probes the path with
			// a throwaway player and appends the message of whatever exception setDataSource
			// throws.
			switch (extra)
			{
			case MediaPlayer.MEDIA_ERROR_IO:
				s += videoView.getResourceText (R.string.media_error_io);
				break;
			case MediaPlayer.MEDIA_ERROR_MALFORMED:
				s += videoView.getResourceText (R.string.media_error_malformed);
				break;
			case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
				s += videoView.getResourceText (R.string.media_error_timed_out);
				break;
			case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
				s += videoView.getResourceText (R.string.media_error_unsupported);
				break;
			 default:
			 {
				 MediaPlayer mp2 = new MediaPlayer();
				 try {
			
				 
					/////        set the resourcename 
					mp2.setDataSource(videoView.videoPath);

	   		     }
				catch (IllegalArgumentException e)
				{
					 
					 if ( null != e.getLocalizedMessage())
					 {
						 s+=("\n" + e.getLocalizedMessage());   
					 }
				 }
				 catch (SecurityException e)
				 {

					 if ( null != e.getLocalizedMessage())
					 {
						 s+=("\n" + e.getLocalizedMessage());   
					 }
				 }
				 catch (IllegalStateException e)
				 {
		   
					 if ( null != e.getLocalizedMessage())
					 {
						 s+=("\n" + e.getLocalizedMessage());   
					 }
				 }
				 catch (IOException e)
				 {
					 if ( null != e.getLocalizedMessage())
					 {
						 s+=("\n" + e.getLocalizedMessage());   
					 }		   
				 }
				 finally
				 {
					 mp2.release();
				 }

			 }
			 break;
			}
			
			videoView.setVideoURI((Uri) null);
			videoView.stopPlayback();
			
	        videoView.getWorkingActivity().onVideoError(videoView.recordId, s);

        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }
 
    @Override
    public void onPrepared(MediaPlayer mp) {
    	
    	videoView.measureFromContent = true;
    	videoView.loading = false;
    	videoView.layoutWidth = mp.getVideoWidth();
    	videoView.layoutHeight = mp.getVideoHeight();
	 
    	int playFrom = videoView.playFrom;
	 
    	// Cleared so the seek applies once per prepare.
    	videoView.playFrom = -1;
	 
    	if (playFrom >= 0)
    	{
    		videoView.seekTo(playFrom);
    	}
	 
    	boolean refresh = true;
		// Restores a paused state saved earlier; refresh stays false, so no VideoStartedRunnable
		// is posted.
		if (videoView.stateSaved && !videoView.wasPlaying)
		{
  			videoView.pause();
  			refresh = false;
 		}
		else
		{   	 
     		videoView.start();
		}
    	
		 MobileTogetherWorkingActivity activity = videoView.getWorkingActivity();
		 
		 final AbsoluteTableLayout parentLayout = MobileTogetherWorkingActivity.getParentTableLayout(videoView);
		 if (parentLayout != null) 
		 {
			parentLayout.refresh();
		 } else {
			 videoView.requestLayout();
		 }
		 
		 videoView.invalidate();
    	
		 // The saved state is used up by this prepare.
		 videoView.stateSaved = false;
		 videoView.wasPlaying = false;

	 	int playTo = videoView.playTo;
      
	
    	if (playTo >= 0)
    	{
			 
    		// Remaining time counts from the requested start if there is one, otherwise from the
    		// player position; for example, playFrom 1000 and playTo 4000 give a delay of 3000.
    		int currentPosition = playFrom;
			if (currentPosition < 0)
			{
				currentPosition = videoView.getCurrentPosition();
			}
	
			long delay = (long) (playTo - currentPosition);
			Runnable poller = schedulePositionCheck(delay);
		
			if (null != poller)
			{
				// A new Handler replaces the view's previous handler reference before the poller
				// is posted.
				videoView.handler = new Handler();
				videoView.handler.postDelayed(poller, delay);   	        	 	       
			} 
	    } 
	
		if (refresh){
			videoView.post(new VideoStartedRunnable(this));
		}
	}

}
