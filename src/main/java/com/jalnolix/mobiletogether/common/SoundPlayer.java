/*
 * Extends the platform media player for one numbered player slot. With soundId 0 to 15 it plays a
 * built-in raw sound; with -1 it plays a URI from the working activity's API. play sets the data
 * source and attaches the prepared, completion and error listeners. It prepares synchronously for
 * raw resources and file URIs and asynchronously for other schemes. stop and seekToAndReset clear
 * the handler and the play range, and failures go to the current working activity with the player
 * id.
 */
package com.jalnolix.mobiletogether.common;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;

import com.jalnolix.mobiletogether.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

class SoundPlayer extends MediaPlayer {

	/**
	 * Slot number passed back to the activity on completion and on errors.
	 */
	int playerId;
	int soundId;
	Handler handler = null;
	
	String sourceUri = null;
	/**
	 * Both are -1 while no range is set; play fills them from the API only for URI sounds.
	 */
	int positionMs = -1;
	int durationMs = -1;
	boolean playing = false;
	boolean looping = false;
	
	/**
	 * Built-in sound ids; play maps each one to a raw resource, while -1 selects a URI source.
	 */
	private static final int SOUND_CLICK_OFF_ON = 0;
	private static final int SOUND_CLICK_ON_OFF = 1;
	private static final int SOUND_DING = 2;
	private static final int SOUND_DING_DONG = 3;
	private static final int SOUND_ERROR_DEEP_BUZZ = 4;
	private static final int SOUND_ERROR_WHOOPS = 5;
	private static final int SOUND_GOODBYE = 6;
	private static final int SOUND_KEY_CLICK_TICK = 7;
	private static final int SOUND_KEY_CLICK_TOCK = 8;
	private static final int SOUND_MESSAGE_BOUNCE = 9;
	private static final int SOUND_MESSAGE_XYLOPHONE = 10;
	private static final int SOUND_WHOOSH_DEEP = 11;
	private static final int SOUND_WHOOSH_EXHALE = 12;
	private static final int SOUND_WHOOSH_LONG = 13;
	private static final int SOUND_WHOOSH_QUICK = 14;
	private static final int SOUND_WHOOSH_QUICKER = 15;

	public SoundPlayer(int _playerId, int _soundId) {
		this.playerId = _playerId;
		this.soundId = _soundId;
	}
	
	/**
	 * With a positive delay it returns a progress runnable for the caller to post. Otherwise it
	 * stops at once, but only when playing with a range end above 0, notifies completion, and
	 * returns null.
	 */
	Runnable scheduleStop(long delay) {
		if (delay > 0) {
			return new PlayerProgressRunnable(this);
		} else {
			// Stop the playback now
			if (isPlayingSafe() && durationMs > 0) {
				stop();
				getActivity().onSoundCompleted(playerId);
			}
			return null;
		}
	}
	
	/**
	 * isPlaying throws IllegalStateException in an invalid player state; this turns that into
	 * false.
	 */
	boolean isPlayingSafe() {
		try {
			return isPlaying();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Seeks, then resets the handler and range to -1 the same way stop does.
	 */
	public void seekToAndReset(int msec) throws IllegalStateException {
		super.seekTo(msec);
		
		handler = null;
		positionMs = -1;
		durationMs = -1;
	}
	
	/**
	 * Playing with true keeps the current source and range rather than reloading them from the
	 * API.
	 */
	void setLoopingAndPlay(boolean _looping) {		
		looping = _looping;
		
		play(true);
	}
			
	void play(boolean showErrors) {
		
		// The argument is stored as playing; only false with a URI sound reloads the source and
		// range from the API.
		playing = showErrors;
		if (!showErrors && soundId == -1) {
			// The last audio URL wins, and the cache URL is used only when it is null.
			sourceUri = getActivity().GetApi().getLastAudioUrl();
			if (sourceUri == null) {
				sourceUri = getActivity().GetApi().getLastAudioCacheUrl();
			}
			
			this.positionMs = getActivity().GetApi().getLastAudioPlayFrom();
			this.durationMs = getActivity().GetApi().getLastAudioPlayTo();
		}
		
		try {
			Uri uri = null;
			HashMap<String, String> headers = null;

			
			if (soundId == -1) {
				uri = Uri.parse(sourceUri);
				
				// User info in the URI becomes a Basic Authorization header: "user:pw" is sent as
				// "Basic dXNlcjpwdw==", with no line wraps.
				if (uri.getUserInfo() != null) {
					String authz = "Basic " + Base64.encodeToString(uri.getUserInfo().getBytes(), Base64.NO_WRAP);
					headers = new HashMap<String, String>();
					headers.put("Authorization", authz);
				}
				
				setAudioStreamType(AudioManager.STREAM_MUSIC);
				setDataSource(getActivity(), uri, headers);
	    	
			} else { 
				int resId = 0;
				// Any id outside 0 to 15 leaves resId at 0, so no data source is set.
				switch (soundId) {
				case  SOUND_CLICK_OFF_ON:
					resId = R.raw.clickoffon;
					break;
				case SOUND_CLICK_ON_OFF:
					resId = R.raw.clickonoff;
					break;
				case SOUND_DING:
					resId = R.raw.ding;
					break;
				case SOUND_DING_DONG:
					resId = R.raw.dingdong;
					break;
				case SOUND_ERROR_DEEP_BUZZ:
					resId = R.raw.errordeepbuzz;
					break;
				case SOUND_ERROR_WHOOPS:
					resId = R.raw.errorwhoops;
					break;
				case SOUND_GOODBYE:
					resId = R.raw.goodbye;
					break;
				case SOUND_KEY_CLICK_TICK:
					resId = R.raw.keyclicktick;
					break;
				case SOUND_KEY_CLICK_TOCK:
					resId = R.raw.keyclicktock;
					break;
				case SOUND_MESSAGE_BOUNCE:
					resId = R.raw.messagebounce;
					break;
				case SOUND_MESSAGE_XYLOPHONE:
					resId = R.raw.messagexylophone;
					break;
				case SOUND_WHOOSH_DEEP:
					resId = R.raw.whooshdeep;
					break;
				case SOUND_WHOOSH_EXHALE:
					resId = R.raw.whooshexhale;
					break;
				case SOUND_WHOOSH_LONG:
					resId = R.raw.whooshlong;
					break;
				case SOUND_WHOOSH_QUICK:
					resId = R.raw.whooshquick;
					break;
				case SOUND_WHOOSH_QUICKER:
					resId = R.raw.whooshquicker;
					break;
							
				}
				if (resId != 0) {
	                AssetFileDescriptor afd = getActivity().getResources().openRawResourceFd(resId);
	                if (afd != null) {
	                	// MediaPlayer allows the descriptor to be closed once setDataSource
	                	// returns, so it is closed before prepare.
	                	setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
	               	
	                    afd.close();
	                    	
	                    prepare();
	                }
				}
				
			}
	    	
			// Listeners are attached on both paths; for raw resources this happens after the
			// synchronous prepare has already run.
			setOnPreparedListener(new MediaPreparedListener(this));	
			setOnCompletionListener(new AudioCompletionListener(this));	    	
	    	setOnErrorListener(new AudioErrorListener(this));
	    	
	    	if (soundId == -1) {
		    	String scheme = uri.getScheme();
				// A scheme such as http prepares in the background and reports through the
				// prepared listener. A bare path with no scheme, or a file URI, prepares here.
				if (scheme != null && !scheme.startsWith("file")) {
					prepareAsync();
			    	
				} else {
					// A local file under the device directory base is made readable by all users
					// before the synchronous prepare.
					if (sourceUri != null && sourceUri.startsWith(MobileTogetherActivityBase.GetDeviceDirectoryBase())) {
						File f = new File(sourceUri);
						if (f.exists()) {
							f.setReadable(true, false);
						}
					}
					prepare(); // This is synchronous
					
			
				}
	    	}
		    	
		} catch (IllegalArgumentException e) {
			// Each failure is reported through onSoundError, with {file} replaced by the source and
			// the exception text appended when present.
			String msg = MobileTogetherActivityBase.getResourceString(R.string.error_onstartingaudio).replace("{file}", sourceUri != null ? sourceUri : "");
			if (e.getLocalizedMessage() != null) {
				msg += "\n" + e.getLocalizedMessage();
			}
			getActivity().onSoundError(playerId, msg);
		} catch (SecurityException e) {
			String msg = MobileTogetherActivityBase.getResourceString(R.string.error_onstartingaudio).replace("{file}", sourceUri != null ? sourceUri : "");
			if (e.getLocalizedMessage() != null) {
				msg += "\n" + e.getLocalizedMessage();
			}
			getActivity().onSoundError(playerId, msg);
		} catch (IOException e) {
			String msg = MobileTogetherActivityBase.getResourceString(R.string.error_onstartingaudio).replace("{file}", sourceUri != null ? sourceUri : "");
			if (e.getLocalizedMessage() != null) {
				msg += "\n" + e.getLocalizedMessage();
			}
			getActivity().onSoundError(playerId, msg);
		} 
	}

	@Override
	public void stop() throws IllegalStateException {
		// scheduleStop tests durationMs before calling this, since the reset below sets it to -1.
		super.stop();

		handler = null;
		positionMs = -1;
		durationMs = -1;
	}
	
	/**
	 * Reads the static current working activity on every call instead of keeping one from
	 * construction.
	 */
	MobileTogetherWorkingActivity getActivity() {
		return MobileTogetherWorkingActivity.getCurrentInstance();
	}
}
