package com.jalnolix.mobiletogether.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.jalnolix.mobiletogether.R;

import java.io.File;
import java.util.HashMap;

/**
 * Video view whose path, play range, playing flag, media controller flag and size are saved under
 * recordId and read back when the view is rebuilt, so playback can resume where it stopped.
 */
class PlayableVideoView extends VideoView
{	
	MobileTogetherWorkingActivity getWorkingActivity()
	{
		return (MobileTogetherWorkingActivity) getContext();
	}
	
	Handler handler = null;
	String videoPath = null;
	long recordId;
	int playFrom = -1;
	int playTo = -1;
	static final int UNSET = -1;
	boolean stateSaved = false, wasPlaying = false;
	int pendingSeek = 0;
	int retryCount = 0;
	boolean measureFromContent = false;	// do we measure from the contents, or from the caller?
	boolean loading = false;	// true if the video is still loading
	boolean hasMedia = true;
	Paint textPaint = new Paint();
	
	/*
	 *  Size taken from the layout params, -1 until one is set.
	 *  onMeasure() uses a default size while it is unset.
	 */
	int layoutWidth = -1;
	int layoutHeight = -1;
	
	/**
	 * The listeners are set before loadState() because restoring can start playback at once. The
	 * controller is added only afterwards, since hasMedia comes from the saved state.
	 */
	PlayableVideoView(Context context, long id)
	{
		super(context);

		recordId = id;
		
		textPaint.setColor(MobileTogetherActivityBase.s_m_LabelTextColor);
		textPaint.setTextSize(getWorkingActivity().getSpToPx(getWorkingActivity().getTextSizeMedium()));
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setAntiAlias(true);
		
		// Set the listeners
		VideoViewListener listener = new VideoViewListener(this);
		this.setOnPreparedListener(listener);
		this.setOnCompletionListener(listener);
		this.setOnErrorListener(listener);	

		// Restore state
		loadState();
		
		// Set the controls after restoring the state
		if (hasMedia)
			this.setMediaController(new MediaController(context));
	}
	
	/// <summary>
	/// Restores the video state, including the videoPath, hasMedia, playFrom.. etc.
	/// </summary>
	void loadState()
	{		
		// The other values are read only when a non-empty path was saved; otherwise the fields
		// keep their defaults. Each numeric value must then be present, because Integer.valueOf
		// throws NumberFormatException on null or non-numeric text.
		videoPath = getWorkingActivity().GetApi().getExternalInfoToSerialize(recordId, "Video_sPath");
		if (videoPath != null && videoPath.length() > 0)
		{
			String sFrom = getWorkingActivity().GetApi().getExternalInfoToSerialize(recordId, "Video_nPlayFrom");
			String sTo = getWorkingActivity().GetApi().getExternalInfoToSerialize(recordId, "Video_nPlayTo");
			String sPlaying = getWorkingActivity().GetApi().getExternalInfoToSerialize(recordId, "Video_isPlaying");
			String sHasMedia = getWorkingActivity().GetApi().getExternalInfoToSerialize(recordId, "Video_hasMedia");
			String sWidth = getWorkingActivity().GetApi().getExternalInfoToSerialize(recordId, "Video_width");
			String sHeight = getWorkingActivity().GetApi().getExternalInfoToSerialize(recordId, "Video_height");

			// This local shadows the field; restorePlaying() copies it into the field.
			boolean wasPlaying = Boolean.valueOf(sPlaying).booleanValue();
			hasMedia = Boolean.valueOf(sHasMedia).booleanValue();
			playFrom = Integer.valueOf(sFrom).intValue();
			playTo = Integer.valueOf(sTo).intValue();
			layoutWidth = Integer.valueOf(sWidth).intValue();
			layoutHeight = Integer.valueOf(sHeight).intValue();
			
			restorePlaying(wasPlaying);
		}
	}
	
	void setRecordId(long id)
	{
		recordId = id;
		// pendingIndex belongs to one record, so it is reset whenever the record changes.
		pendingIndex = -1;
	}
	
	/// <summary>
	/// Save all the current values of this control.
	/// </summary>
	void saveState()
	{
		// The current position becomes playFrom, so a restore resumes at that point.
		playFrom = getCurrentPosition();

		stateSaved = true;
		// A video that is still loading counts as playing, so a start that is in progress is not
		// lost across a save.
		wasPlaying = isVideoPlaying() || loading;	

		getWorkingActivity().GetApi().setExternalInfoToSerialize(recordId, "Video_sPath", videoPath);
		getWorkingActivity().GetApi().setExternalInfoToSerialize(recordId, "Video_nPlayFrom", String.valueOf(playFrom));
		getWorkingActivity().GetApi().setExternalInfoToSerialize(recordId, "Video_nPlayTo", String.valueOf(playTo));
		getWorkingActivity().GetApi().setExternalInfoToSerialize(recordId, "Video_isPlaying", String.valueOf(wasPlaying));
		getWorkingActivity().GetApi().setExternalInfoToSerialize(recordId, "Video_hasMedia", String.valueOf(hasMedia));
		// The actual view size is saved. After a restore it becomes layoutWidth and layoutHeight
		// for onMeasure().
		getWorkingActivity().GetApi().setExternalInfoToSerialize(recordId, "Video_width", String.valueOf(getWidth()));
		getWorkingActivity().GetApi().setExternalInfoToSerialize(recordId, "Video_height", String.valueOf(getHeight()));
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		super.dispatchDraw(canvas);
		
		if (loading)
			canvas.drawText(getWorkingActivity().getString(R.string.mobcore_LoadingVideo), canvas.getWidth() / 2, canvas.getHeight() / 2, textPaint);
	}
	
	boolean isVideoPlaying() 
	{
		try{					
			return isPlaying();
		}
		// Thrown if the player is not in a valid state.
		catch(IllegalStateException e){ 
			e.printStackTrace();
			// Reports false instead of letting the exception reach the caller.
			return false;
		}
	}
	
	/**
	 * Seeks to pos, then drops the play range and the handler, so nothing limits later playback.
	 */
	void resetToPosition(int pos)
	{
		seekTo(pos);
		
		handler = null;
		playFrom = -1;
		playTo = -1;	
	}
	
	void startPlayback() 
	{
		if (videoPath != null && videoPath.startsWith(MobileTogetherActivityBase.GetDeviceDirectoryBase()))
		{
			File file = new File(videoPath);
			// setReadable(true, false) grants read access to all users, not only the owner.
			if (file.exists())
				file.setReadable(true, false);
		}
		
		// A null path becomes "" so that Uri.parse() always gets a string.
		if (videoPath == null)
			videoPath = "";
			
		Uri uri = Uri.parse(videoPath);
		HashMap<String, String> headers = null;
		// Credentials in the URI are sent as an HTTP Basic header. For example, "user:pw" gives
		// "Basic dXNlcjpwdw==". NO_WRAP keeps the header value on one line.
		if (uri.getUserInfo() != null)
		{
			String userInfo = "Basic " + Base64.encodeToString(uri.getUserInfo().getBytes(), Base64.NO_WRAP);
			headers = new HashMap<String, String>();
			headers.put("Authorization", userInfo);
		}
				
		// Only a restored paused state leaves loading unchanged. Every other start shows the
		// loading text until the video is prepared.
		if (stateSaved && !wasPlaying)
		{
		}
		else
			loading = true;

		this.setVideoURI(uri, headers);
		this.start();
	}
	
	void stopAndReset()
	{
		super.stopPlayback();
		handler = null;
		playFrom = -1;
		playTo = -1;
	}
	
	/**
	 * wasPlaying must be set before applyPauseState(true), because that method starts playback
	 * only when wasPlaying is true.
	 */
	void restorePlaying(boolean isPlaying)
	{
		wasPlaying = isPlaying;
		applyPauseState(true);
	}
	
	/**
	 * pause=true stops playback. pause=false stops and resets, then reloads the path and play
	 * range from the API. In both cases playback starts again unless the state is paused and was
	 * not playing.
	 */
	void applyPauseState(boolean pause)
	{
		stateSaved = pause;

		if (!pause)
		{
			// We have to resume playback. But first, we may have to re-enter the playback info, 
			// since we have cleared them in the pause state.
			stopAndReset();
			
			videoPath = getWorkingActivity().GetApi().getLastVideoUrl();
			// When no video path is set, the video source is used instead.
			if (videoPath == null)
				videoPath = getWorkingActivity().GetApi().getLastVideoCacheUrl();
			playFrom = getWorkingActivity().GetApi().getLastVideoPlayFrom();
			playTo = getWorkingActivity().GetApi().getLastVideoPlayTo();
		}
		else
		{
			stopPlayback();
		}
		
		if (!stateSaved || wasPlaying)
			startPlayback();
	}

	@Override
	protected void onLayout (boolean changed, int left, int top, int right, int bottom) 
	{ 
		// Let the surface follow the layout size if it changed or if the size comes from the layout params.
		super.onLayout(changed, left, top, right, bottom);
		if (changed || !measureFromContent)
			getHolder().setSizeFromLayout();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	{		
		if (!measureFromContent)
		{
			/* Use the size from the layout params, or a default size if none was set.
			 */
			int width = layoutWidth == UNSET ? 400 : layoutWidth;	// set a default value if we have not been layed out yet
			int height = layoutHeight == UNSET ? 200 : layoutHeight;
			// Each side is at least 1 px, so a saved size of 0x0 measures as 1x1.
			width = Math.max(1, width);
			height = Math.max(1, height);
			setMeasuredDimension(width, height); 
		}
		else			
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	@Override
	public boolean requestFocus(int direction, Rect previouslyFocusedRect) 
	{
		// Only take the focus when measuring from the content.
		if (!measureFromContent)
			return false;
		else
			return super.requestFocus(direction, previouslyFocusedRect);
	}
	
	@Override
	public void setLayoutParams(android.view.ViewGroup.LayoutParams params)
	{
		/* Remember fixed sizes of absolute layout params for the next onMeasure() call.
		 */
		super.setLayoutParams(params);
		if (params != null)
		{
			if (params instanceof AbsoluteLayout.LayoutParams)
			{
				AbsoluteLayout.LayoutParams abParams = (AbsoluteLayout.LayoutParams)params;
				// Only exact pixel sizes are kept. WRAP_CONTENT and MATCH_PARENT leave the
				// previous size in place.
				if (abParams.width != ViewGroup.LayoutParams.WRAP_CONTENT &&
					abParams.height != ViewGroup.LayoutParams.WRAP_CONTENT &&
					abParams.width != ViewGroup.LayoutParams.MATCH_PARENT &&
					abParams.height != ViewGroup.LayoutParams.MATCH_PARENT)
				{
					layoutWidth = abParams.width;
					layoutHeight = abParams.height;
				}
			}
		}
	}

	@Override
	public void setMediaController(MediaController controller)
	{
		super.setMediaController(controller);
		// hasMedia tracks whether a controller is attached, and saveState() stores it.
		hasMedia = controller != null;
	}
	
	String getResourceText(int id)
	{
		return MobileTogetherActivityBase.getResourceString(id);
	}
	
	int pendingIndex = -1;
}
