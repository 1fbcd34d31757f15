/*
 * Writes encoded tracks into an MP4 in a temporary file next to the finished path, and holds the
 * muxer back until enough tracks are ready. Each encoder thread calls addTrack and then start.
 * Only the start call that brings the count up to mEncoderCount starts the muxer and wakes threads
 * waiting on this object's monitor. writeSampleData drops samples until then. Each stop lowers the
 * count, and the last one stops and releases the muxer. The object's own lock guards all of this
 * state.
 */
package com.ixtavex.engine.record;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * MP4 muxer of a short-video recording. The raw recording goes to files[0]; files[1] is where the
 * post-process writes the finished video. The muxer starts once as many tracks as the encoder
 * count have been added, and stops when the last of them stops.
 */
public class MediaMuxerWrapper {
    private static final String TAG = "MediaMuxerWrapper";

    private final MediaMuxer mMediaMuxer;
    private final File[] mOutputFiles;
    private final List<MediaEncoder> mEncoders = new ArrayList<>();
    /**
     * Defaults to two tracks, video and audio; with zero, these methods never start or release the
     * muxer.
     */
    private int mEncoderCount = 2;
    /**
     * Tracks that have called start and not yet stop.
     */
    private int mStartedCount;
    private boolean mIsStarted;

    /**
     * @param ext      file extension, e.g. ".mp4"
     * @param filePath path of the finished video
     */
    public MediaMuxerWrapper(String ext, String filePath) throws IOException {
        File output = new File(filePath);
        File dir = output.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // The raw file sits in the finished video's folder and is named by the current time in
        // milliseconds, so each recording gets its own name.
        File raw = new File(dir, "record_" + System.currentTimeMillis() + ext);
        mOutputFiles = new File[]{raw, output};
        mMediaMuxer = new MediaMuxer(raw.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public File[] getOutputFiles() {
        return mOutputFiles;
    }

    /** How many tracks (video, and audio when recorded) the muxer waits for before starting. */
    public void setEncoderCount(int count) {
        mEncoderCount = count;
    }

    void addEncoder(MediaEncoder encoder) {
        mEncoders.add(encoder);
    }

    public void prepare() throws IOException {
        for (MediaEncoder encoder : mEncoders) {
            encoder.prepare();
        }
    }

    public void startRecording() {
        for (MediaEncoder encoder : mEncoders) {
            encoder.startRecording();
        }
    }

    public void stopRecording(int recordMode) {
        Log.d(TAG, "stopRecording mode=" + recordMode);
        for (MediaEncoder encoder : mEncoders) {
            encoder.stopRecording();
        }
    }

    /** Length of the recorded audio in microseconds (0 without an audio encoder). */
    public long getSampleTime() {
        long time = 0;
        for (MediaEncoder encoder : mEncoders) {
            // Takes the largest value any encoder reports.
            time = Math.max(time, encoder.getSampleTime());
        }
        return time;
    }

    public synchronized boolean isStarted() {
        return mIsStarted;
    }

    public synchronized int addTrack(MediaFormat format) {
        if (mIsStarted) {
            // MediaMuxer accepts tracks only before it starts, so this check raises the error
            // under the wrapper's own lock.
            throw new IllegalStateException("muxer already started");
        }
        return mMediaMuxer.addTrack(format);
    }

    /** Counts one more track ready; starts the muxer when all are. */
    public synchronized boolean start() {
        mStartedCount++;
        // With the default count of 2, the first call only raises the count to 1 and returns
        // false; the second call starts the muxer and returns true.
        if (mEncoderCount > 0 && mStartedCount == mEncoderCount) {
            mMediaMuxer.start();
            mIsStarted = true;
            // Wakes threads blocked in wait on this wrapper, such as a music copier waiting for
            // the video track.
            notifyAll();
        }
        return mIsStarted;
    }

    /** One track done; the muxer stops and is released after the last. */
    public synchronized void stop() {
        mStartedCount--;
        // The muxer is stopped only if it had started but is released in either case, so after the
        // last stop the wrapper cannot be used again.
        if (mEncoderCount > 0 && mStartedCount <= 0) {
            if (mIsStarted) {
                mMediaMuxer.stop();
            }
            mMediaMuxer.release();
            mIsStarted = false;
        }
    }

    public synchronized void writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        // Samples that arrive before the start or after the release are dropped.
        if (mStartedCount > 0 && mIsStarted) {
            mMediaMuxer.writeSampleData(trackIndex, byteBuf, bufferInfo);
        }
    }
}
