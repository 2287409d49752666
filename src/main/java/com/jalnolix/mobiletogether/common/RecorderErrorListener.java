/*
 * Turns a MediaRecorder error into a readable message for the owning activity after clearing the
 * recorder's static error state. Only server-died errors get their own text.
 */
package com.jalnolix.mobiletogether.common;

import android.media.MediaRecorder;

class RecorderErrorListener implements MediaRecorder.OnErrorListener {
	final AudioRecorder owner;

	RecorderErrorListener(AudioRecorder owner_) {
		owner= owner_;
	}

	@Override
	public void onError(MediaRecorder mr, int what, int extra) {
		AudioRecorder.clearRecordingError();

		String msg= "Unspecified media recorder error";
		switch (what) {
		case MediaRecorder.MEDIA_ERROR_SERVER_DIED:
			msg= "Media server died";
			break;
		// Any other error code keeps the generic message.
		default:
			break;
		}
		owner.getActivity().onRecordingError(msg);
	}
}
