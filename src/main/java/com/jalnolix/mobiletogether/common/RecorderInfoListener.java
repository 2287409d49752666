/*
 * Reports a recording limit to the owning activity when the maximum duration or file size is
 * reached, after clearing the recorder's error state.
 */
package com.jalnolix.mobiletogether.common;

import android.media.MediaRecorder;

class RecorderInfoListener implements MediaRecorder.OnInfoListener {
	final AudioRecorder owner;

	RecorderInfoListener(AudioRecorder owner_) {
		owner= owner_;
	}

	@Override
	public void onInfo(MediaRecorder mr, int what, int extra) {
		// Any other info code is ignored.
		if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED
				|| what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
			AudioRecorder.clearRecordingError();

			owner.getActivity().onRecordingLimitReached();
		}
	}
}
