/*
 * Starts a microphone recording configured from the current working activity's API. The output
 * path, container format, size and duration limits, encoder, sampling rate and bit rate are read
 * one by one and applied to this MediaRecorder in the order its state machine accepts. Any
 * failure, including an empty path, releases the recorder through the activity and reports a
 * localized message to onRecordingStartFailed. stop() is wrapped so that calling it in the wrong
 * state does nothing.
 */
package com.jalnolix.mobiletogether.common;

import android.media.MediaRecorder;

import com.jalnolix.mobiletogether.R;

import java.io.IOException;

class AudioRecorder extends MediaRecorder {
    /**
     * Format codes as returned by getLastAudioRecordingFormat; startRecording maps each one to an
     * output format, and a code outside 0–5 matches no case and sets none.
     */
    static final int FORMAT_DEFAULT = 0;
    static final int FORMAT_THREE_GPP = 1;
    static final int FORMAT_MPEG_4 = 2;
    static final int FORMAT_AMR_NB = 3;
    static final int FORMAT_AMR_WB = 4;
    static final int FORMAT_AAC_ADTS = 5;
    /**
     * Encoder codes as returned by getLastAudioRecordingCodec, mapped the same way; an unknown
     * code leaves the encoder unset.
     */
    static final int ENCODER_DEFAULT = 0;
    static final int ENCODER_AMR_NB = 1;
    static final int ENCODER_AMR_WB = 2;
    static final int ENCODER_AAC = 3;
    static final int ENCODER_HE_AAC = 4;
    static final int ENCODER_AAC_ELD = 5;

    /**
     * Every setting is fetched fresh from getActivity().GetApi(). On success the method returns
     * right after start(); every failure path ends in clearRecordingError and then
     * onRecordingStartFailed with a message.
     */
    void startRecording() {
        String targetPath = null;

        label75:
        {
            try {
                targetPath = this.getActivity().GetApi().getLastAudioRecordingUrl();
                // A null or empty path leaves the labelled block, and the error text is reported
                // with {file} replaced by an empty string.
                if (targetPath == null || targetPath.isEmpty()) {
                    break label75;
                }

                // The audio source must be set before the output format, and the format before the
                // output file and encoder; MediaRecorder rejects other orders.
                this.setAudioSource(MediaRecorder.AudioSource.MIC);
                int format = this.getActivity().GetApi().getLastAudioRecordingFormat();
                switch (format) {
                    case FORMAT_DEFAULT:
                        this.setOutputFormat(OutputFormat.DEFAULT);
                        break;
                    case FORMAT_THREE_GPP:
                        this.setOutputFormat(OutputFormat.THREE_GPP);
                        break;
                    case FORMAT_MPEG_4:
                        this.setOutputFormat(OutputFormat.MPEG_4);
                        break;
                    case FORMAT_AMR_NB:
                        this.setOutputFormat(3);
                        break;
                    case FORMAT_AMR_WB:
                        this.setOutputFormat(OutputFormat.AMR_WB);
                        break;
                    case FORMAT_AAC_ADTS:
                        this.setOutputFormat(6);
                }

                long maxFileSize = this.getActivity().GetApi().getLastAudioRecordingMaxFileSize();
                // A negative value means no limit is set, while zero is still passed on; the
                // duration is narrowed to int for setMaxDuration.
                if (maxFileSize >= 0L) {
                    this.setMaxFileSize(maxFileSize);
                }

                long maxDuration = this.getActivity().GetApi().getLastAudioRecordingMaxDuration();
                if (maxDuration >= 0L) {
                    this.setMaxDuration((int) maxDuration);
                }

                this.setOutputFile(targetPath);
                int encoder = this.getActivity().GetApi().getLastAudioRecordingCodec();
                switch (encoder) {
                    case ENCODER_DEFAULT:
                        this.setAudioEncoder(AudioEncoder.DEFAULT);
                        break;
                    case ENCODER_AMR_NB:
                        this.setAudioEncoder(AudioEncoder.AMR_NB);
                        break;
                    case ENCODER_AMR_WB:
                        this.setAudioEncoder(AudioEncoder.AMR_WB);
                        break;
                    case ENCODER_AAC:
                        this.setAudioEncoder(3);
                        break;
                    case ENCODER_HE_AAC:
                        this.setAudioEncoder(4);
                        break;
                    case ENCODER_AAC_ELD:
                        this.setAudioEncoder(5);
                }

                long samplingRate = this.getActivity().GetApi().getLastAudioRecordingSamplingRate();
                if (samplingRate >= 0L) {
                    this.setAudioSamplingRate((int) samplingRate);
                }

                long bitRate = this.getActivity().GetApi().getLastAudioRecordingEncodingBitRate();
                // Unlike the limits above, a zero bit rate is skipped as well as a negative one.
                if (bitRate > 0L) {
                    this.setAudioEncodingBitRate((int) bitRate);
                }

                // Listeners are attached before prepare() so that errors and info events during
                // recording reach them.
                this.setOnErrorListener(new RecorderErrorListener(this));
                this.setOnInfoListener(new RecorderInfoListener(this));
                this.prepare();
                this.start();
                return;
            } catch (IllegalStateException exc_illegalState) {
                targetPath = MobileTogetherActivityBase.getResourceString(R.string.error_onstartingaudiorecording).replace("{file}", targetPath);
                if (exc_illegalState.getLocalizedMessage() != null) {
                    targetPath = targetPath + "\n" + exc_illegalState.getLocalizedMessage();
                }
            } catch (IOException exc_io) {
                targetPath = MobileTogetherActivityBase.getResourceString(R.string.error_onstartingaudiorecording).replace("{file}", targetPath);
            } catch (IllegalArgumentException exc_illegalArgument) {
                targetPath = MobileTogetherActivityBase.getResourceString(R.string.error_onstartingaudiorecording).replace("{file}", targetPath);
                if (exc_illegalArgument.getLocalizedMessage() != null) {
                    targetPath = targetPath + "\n" + exc_illegalArgument.getLocalizedMessage();
                }
            } catch (Exception exc) {
                targetPath = MobileTogetherActivityBase.getResourceString(R.string.error_onstartingaudiorecording).replace("{file}", targetPath);
                if (exc.getLocalizedMessage() != null) {
                    targetPath = targetPath + "\n" + exc.getLocalizedMessage();
                }
            }

            clearRecordingError();
            this.getActivity().onRecordingStartFailed(targetPath);
            return;
        }

        clearRecordingError();
        targetPath = MobileTogetherActivityBase.getResourceString(R.string.error_onstartingaudiorecording).replace("{file}", "");
        this.getActivity().onRecordingStartFailed(targetPath);
    }

    /**
     * Delegates to the activity's static releaseRecorder; both failure paths of startRecording
     * call it before reporting.
     */
    static void clearRecordingError() {
        MobileTogetherWorkingActivity.releaseRecorder();
    }

    /**
     * Looked up on every call rather than stored in the recorder.
     */
    MobileTogetherWorkingActivity getActivity() {
        return MobileTogetherWorkingActivity.getCurrentInstance();
    }

    /**
     * An IllegalStateException from MediaRecorder.stop(), for instance when recording never
     * started, is swallowed, so callers can stop without checking state.
     */
    public void stop() {
        try {
            super.stop();
        } catch (IllegalStateException e) {
        }

    }
}
