/*
 * Holds the MediaCodec of a recording and frees it on release(); stopThread sets a volatile stop
 * flag and interrupts the thread.
 */
package com.ixtavex.engine.record;

import android.media.MediaCodec;
import android.util.Log;

/**
 * Audio codec thread of a recording; stopThread ends its loop and release frees the codec.
 */
public class AudioCodec extends Thread {
    private static final String TAG = "AudioCodec";

    private volatile boolean mRunning = true;
    private MediaCodec mCodec;

    public AudioCodec(MediaCodec codec) {
        super(TAG);
        mCodec = codec;
    }

    public void stopThread() {
        mRunning = false;
        interrupt();
    }

    public void release() {
        if (mCodec != null) {
            try {
                // stop throws IllegalStateException when the codec was never started; that is
                // logged and release still runs, and the field is nulled so a second call does
                // nothing.
                mCodec.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "codec not started");
            }
            mCodec.release();
            mCodec = null;
        }
    }
}
