/*
 * Wraps an Android MediaMuxer that writes MPEG-4 to a path, with every method synchronized so the
 * video and audio threads can share one instance. Tracks are added before startMuxer; samples that
 * arrive earlier are dropped with a warning. stopMuxer stops only a started muxer but always
 * releases it.
 */
package com.ixtavex.engine.push.lib;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * MP4 muxer for a recorded push: one video and one audio track; samples written before the muxer
 * starts are dropped.
 */
public class YaguMediaMuxer {
    private static final String TAG = "YaguMediaMuxer";

    public enum data_Type {
        VIDEO_DATA, AUDIO_DATA
    }

    private final MediaMuxer mMuxer;
    /**
     * Guarded by the monitor; it makes startMuxer run MediaMuxer.start at most once per stop.
     */
    private volatile boolean mStarted;

    public YaguMediaMuxer(String outputPath) throws IOException {
        mMuxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public synchronized int addTrack_Video(MediaFormat format) {
        return mMuxer.addTrack(format);
    }

    public synchronized int addTrack_Audio(MediaFormat format) {
        return mMuxer.addTrack(format);
    }

    public synchronized void startMuxer() {
        if (!mStarted) {
            mMuxer.start();
            mStarted = true;
        }
    }

    public synchronized void writeSampleData(int trackIndex, ByteBuffer data, MediaCodec.BufferInfo info, int dataType) {
        if (!mStarted) {
            // dataType indexes data_Type, so 0 is video and 1 is audio; any other value throws
            // ArrayIndexOutOfBoundsException before the return.
            Log.w(TAG, "muxer not started, drop " + data_Type.values()[dataType]);
            return;
        }
        mMuxer.writeSampleData(trackIndex, data, info);
    }

    public synchronized void stopMuxer() {
        if (mStarted) {
            mMuxer.stop();
            mStarted = false;
        }
        // Once released, the wrapped muxer cannot be started again, so the instance is not reused.
        mMuxer.release();
    }
}
