/*
 * Audio encoder of a recording, built on MediaEncoder: prepare sets up a 44.1 kHz mono AAC-LC
 * encoder at 64 kbps, and startRecording starts an AudioThread that reads 16-bit PCM from the
 * microphone, queues it with encode and then calls frameAvailableSoon so the base encoder thread
 * drains output into the muxer. The three lists belong to the caller and are appended to here, one
 * entry per clip; the speed list runs one entry behind because the first clip's speed is added by
 * the caller.
 */
package com.ixtavex.engine.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Microphone track of a recording: captures 44.1 kHz mono PCM and encodes it to AAC. Each clip
 * (from start or resume to pause) is noted in the clip lists: the frame count where it starts and a
 * kept flag; each resumed clip also its speed.
 */
public class MediaAudioEncoder extends MediaEncoder {
    private static final String TAG = "MediaAudioEncoder";
    private static final String MIME_TYPE = "audio/mp4a-latm";
    private static final int SAMPLE_RATE = 44100;
    private static final int BIT_RATE = 64000;
    private static final int SAMPLES_PER_FRAME = 1024;
    private static final int FRAMES_PER_BUFFER = 25;

    private final List<Long> mResumeFrameCountList;
    private final List<Boolean> mClipList;
    private final List<Float> mSpeedList;
    private AudioThread mAudioThread;

    public MediaAudioEncoder(MediaMuxerWrapper muxer, MediaEncoderListener listener, List<Long> resumeFrameCountList,
                             List<Boolean> clipList, List<Float> speedList) {
        super(muxer, listener);
        mResumeFrameCountList = resumeFrameCountList;
        mClipList = clipList;
        mSpeedList = speedList;
    }

    @Override
    void prepare() throws IOException {
        // Reset on every prepare; the track index stays −1 until drain sees the output format and
        // adds the track.
        mTrackIndex = -1;
        mMuxerStarted = mIsEOS = false;
        MediaFormat audioFormat = MediaFormat.createAudioFormat(MIME_TYPE, SAMPLE_RATE, 1);
        audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        audioFormat.setInteger(MediaFormat.KEY_CHANNEL_MASK, AudioFormat.CHANNEL_IN_MONO);
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
        audioFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1);
        mMediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
        // No surface and no crypto: input arrives as byte buffers through encode.
        mMediaCodec.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mMediaCodec.start();
        // The listener hears only after the codec has started, so it can rely on a running
        // encoder.
        if (mListener != null) {
            mListener.onPrepared(this);
        }
    }

    @Override
    void startRecording() {
        super.startRecording();
        // the first clip; its speed is noted by the caller
        mResumeFrameCountList.add(mFrameCount);
        // The frame count just added marks the first clip's start, for example 0 on a fresh
        // encoder.
        mClipList.add(true);
        // Only one capture thread is started per encoder, even if startRecording runs again.
        if (mAudioThread == null) {
            mAudioThread = new AudioThread();
            mAudioThread.start();
        }
    }

    @Override
    protected void onResume() {
        // The count is noted before any frame of the new clip is written, so that clip's frames
        // start at this index.
        mResumeFrameCountList.add(mFrameCount);
        mClipList.add(true);
        mSpeedList.add(mSpeed);
    }

    @Override
    public void delPreVClip() {
        // The newest clip still kept is marked deleted and already-deleted ones are skipped, so
        // repeated calls walk backward; for example [true, true, false] becomes [true, false,
        // false].
        markLastClipDeleted(mClipList);
    }

    @Override
    protected void release() {
        // Only the reference is dropped; the thread's loop ends because super.release() sets
        // mIsCapturing to false.
        mAudioThread = null;
        super.release();
    }

    /** Reads the microphone and feeds the encoder while recording and not paused. */
    private class AudioThread extends Thread {
        @Override
        public void run() {
            int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            // For example, 1024 × 25 = 25600 bytes, unless the device's minimum is larger.
            int bufferSize = Math.max(SAMPLES_PER_FRAME * FRAMES_PER_BUFFER, minBufferSize);
            AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            try {
                // If the recorder did not initialize, the thread ends at once; the finally block
                // still releases the recorder.
                if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                    Log.e(TAG, "AudioRecord not initialized");
                    return;
                }
                ByteBuffer buf = ByteBuffer.allocateDirect(SAMPLES_PER_FRAME);
                audioRecord.startRecording();
                // The loop ends when capture stops, a stop is requested, or end of stream has been
                // queued.
                while (mIsCapturing && !mRequestStop && !mIsEOS) {
                    buf.clear();
                    // read fills up to SAMPLES_PER_FRAME bytes without moving the buffer position,
                    // so the position is set and the buffer flipped below to make encode copy
                    // exactly readBytes.
                    int readBytes = audioRecord.read(buf, SAMPLES_PER_FRAME);
                    // While paused, reading continues but the data is discarded, so paused audio
                    // never reaches the encoder.
                    if (readBytes > 0 && !mIsPause) {
                        buf.position(readBytes);
                        buf.flip();
                        // getPTSUs supplies the input time; drain gives each output sample a fresh
                        // time when it is written.
                        encode(buf, readBytes, getPTSUs());
                        frameAvailableSoon();
                    }
                }
                // One last request after the loop; frameAvailableSoon returns false once a stop is
                // requested, so this drains only while capture still runs.
                frameAvailableSoon();
            } finally {
                audioRecord.release();
            }
        }
    }
}
