/*
 * Base of one track encoder. The constructor registers with the MediaMuxerWrapper and starts a
 * thread on run(), then waits until that thread has reset its flags. Producers call encode to
 * queue input and frameAvailableSoon to add a drain request; run takes the requests one at a time
 * and calls drain, which moves encoded output into the muxer. After stopRecording sets
 * mRequestStop, run drains, queues end of stream, drains again and releases. mSync guards the
 * flags and the request counter; getPTSUs gives output times that skip paused spans and are
 * divided by the speed.
 */
package com.ixtavex.engine.record;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * One encoder of a recording: its own thread drains a MediaCodec into the MediaMuxerWrapper each
 * time frameAvailableSoon() is signalled. Presentation times leave out paused spans and are scaled
 * by the current speed, so the recorded clip plays at that speed.
 */
public abstract class MediaEncoder implements Runnable {
    private static final String TAG = "MediaEncoder";
    /**
     * Each dequeue call waits up to 10 ms.
     */
    protected static final int TIMEOUT_USEC = 10000;

    public interface MediaEncoderListener {
        void onPrepared(MediaEncoder encoder);

        void onStopped(MediaEncoder encoder);
    }

    protected final Object mSync = new Object();
    protected volatile boolean mIsCapturing;
    protected volatile boolean mRequestStop;
    protected volatile boolean mIsPause;
    /**
     * Set once end of stream has been queued; drain then polls past its retry limit until the
     * codec returns the end-of-stream buffer.
     */
    protected boolean mIsEOS;
    protected boolean mMuxerStarted;
    protected int mTrackIndex;
    protected MediaCodec mMediaCodec;
    protected final MediaMuxerWrapper mMuxer;
    protected final MediaEncoderListener mListener;
    protected float mSpeed = 1.0f;
    /** Frames written so far; the resume lists record it at each resume. */
    protected long mFrameCount;
    /**
     * Number of pending drain requests; each pass of run takes one.
     */
    private int mRequestDrain;
    private MediaCodec.BufferInfo mBufferInfo;
    private long mLastRealNs;
    /**
     * Output time built up by getPTSUs, in microseconds.
     */
    private long mPtsUs;
    /**
     * Time of the last written sample; getPTSUs never returns less, so output times never go
     * backward.
     */
    private long mPrevOutputPTSUs;
    private long mLastSampleTimeUs;

    public MediaEncoder(MediaMuxerWrapper muxer, MediaEncoderListener listener) {
        mMuxer = muxer;
        mListener = listener;
        muxer.addEncoder(this);
        // mSync is held while the thread starts, so its notify in run() cannot happen until wait()
        // releases the lock; the constructor cannot miss it and returns once the thread is
        // running.
        synchronized (mSync) {
            mBufferInfo = new MediaCodec.BufferInfo();
            new Thread(this, getClass().getSimpleName()).start();
            try {
                mSync.wait();
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the constructor returns without knowing
                // whether the thread is ready.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Asks the encoder thread to drain once more; false once it is stopping. */
    public boolean frameAvailableSoon() {
        synchronized (mSync) {
            if (!mIsCapturing || mRequestStop) {
                return false;
            }
            // A counter rather than a flag, so several signals between passes each get their own
            // drain.
            mRequestDrain++;
            mSync.notifyAll();
        }
        return true;
    }

    @Override
    public void run() {
        synchronized (mSync) {
            mRequestStop = false;
            mRequestDrain = 0;
            mSync.notify();
        }
        boolean localRequestStop;
        boolean localRequestDrain;
        while (true) {
            synchronized (mSync) {
                localRequestStop = mRequestStop;
                // The flags are read under the lock and the draining happens outside it, so
                // producers in frameAvailableSoon do not wait on the codec.
                localRequestDrain = mRequestDrain > 0;
                if (localRequestDrain) {
                    mRequestDrain--;
                }
            }
            if (localRequestStop) {
                // Pending output is drained before end of stream is queued, then the second drain
                // runs until the codec reports end of stream.
                drain();
                signalEndOfInputStream();
                drain();
                release();
                break;
            }
            if (localRequestDrain) {
                drain();
            } else {
                synchronized (mSync) {
                    try {
                        // Waits for frameAvailableSoon, startRecording or stopRecording to notify;
                        // an interrupt leaves the loop without draining or releasing.
                        mSync.wait();
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
        }
        synchronized (mSync) {
            // Marks the encoder stopped, so frameAvailableSoon and stopRecording return early from
            // now on.
            mRequestStop = true;
            mIsCapturing = false;
        }
    }

    abstract void prepare() throws IOException;

    void startRecording() {
        synchronized (mSync) {
            mIsCapturing = true;
            mRequestStop = false;
            mSync.notifyAll();
        }
    }

    void stopRecording() {
        synchronized (mSync) {
            // Calls before capture starts and repeated stop requests are ignored.
            if (!mIsCapturing || mRequestStop) {
                return;
            }
            mRequestStop = true;
            mSync.notifyAll();
        }
    }

    public void setSpeed(float speed) {
        // getPTSUs reads the speed at its next call, so the new value also applies to real time
        // elapsed since the previous call.
        mSpeed = speed;
    }

    /** Pausing keeps the clock out of the output; resuming starts a new clip. */
    public void changePauseState(boolean pause) {
        synchronized (mSync) {
            if (pause == mIsPause) {
                return;
            }
            mIsPause = pause;
            if (!pause) {
                // the paused span does not count
                mLastRealNs = System.nanoTime();
                onResume();
            }
        }
    }

    /** Called on resume, to mark where the new clip starts. */
    protected void onResume() {
    }

    /** Marks the last clip as deleted in the clip list; the post-process leaves it out. */
    public void delPreVClip() {
    }

    protected static void markLastClipDeleted(List<Boolean> clips) {
        // Scans from the end; an empty list or one with every clip already false is left
        // unchanged.
        for (int i = clips.size() - 1; i >= 0; i--) {
            if (clips.get(i)) {
                clips.set(i, false);
                return;
            }
        }
    }

    /** Length of what has been written, in microseconds. */
    public long getSampleTime() {
        return mLastSampleTimeUs;
    }

    protected void release() {
        // Cleared first so that the loops in encode and drain exit.
        mIsCapturing = false;
        if (mMediaCodec != null) {
            try {
                mMediaCodec.stop();
                mMediaCodec.release();
            } catch (Exception e) {
                Log.e(TAG, "failed releasing MediaCodec", e);
            }
            mMediaCodec = null;
        }
        // The muxer is stopped only by an encoder that added its track and started it.
        if (mMuxerStarted) {
            mMuxer.stop();
        }
        mBufferInfo = null;
        // The listener is told last, after the codec has been freed.
        if (mListener != null) {
            mListener.onStopped(this);
        }
    }

    protected void signalEndOfInputStream() {
        // A null buffer with length 0 makes encode queue an empty end-of-stream buffer.
        encode(null, 0, getPTSUs());
    }

    /** Queues one buffer of raw input; a null buffer ends the stream. */
    protected void encode(ByteBuffer buffer, int length, long presentationTimeUs) {
        // Input is skipped once capture has stopped or the codec is gone.
        if (!mIsCapturing || mMediaCodec == null) {
            return;
        }
        // Retries every 10 ms until an input buffer is free; if capture stops first, the data is
        // not queued.
        while (mIsCapturing) {
            int inputBufferIndex = mMediaCodec.dequeueInputBuffer(TIMEOUT_USEC);
            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = mMediaCodec.getInputBuffer(inputBufferIndex);
                inputBuffer.clear();
                // The remaining bytes of the caller's buffer are copied; the separate length has
                // to match them, since it is what the codec is told.
                if (buffer != null) {
                    inputBuffer.put(buffer);
                }
                // A length of 0 or less queues end of stream and sets mIsEOS, so drain keeps
                // polling until the codec answers with it.
                if (length <= 0) {
                    mIsEOS = true;
                    mMediaCodec.queueInputBuffer(inputBufferIndex, 0, 0, presentationTimeUs,
                            MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                } else {
                    mMediaCodec.queueInputBuffer(inputBufferIndex, 0, length, presentationTimeUs, 0);
                }
                break;
            }
        }
    }

    /** Moves everything the codec has encoded into the muxer. */
    protected void drain() {
        if (mMediaCodec == null) {
            return;
        }
        // Number of empty polls in a row.
        int count = 0;
        while (mIsCapturing) {
            int encoderStatus = mMediaCodec.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
            if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // Before end of stream, drain gives up on the 6th empty poll, about 60 ms, so the
                // thread can go back to waiting; after end of stream it keeps polling.
                if (!mIsEOS && ++count > 5) {
                    break;
                }
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // Each codec adds its track once; a second format change throws.
                if (mMuxerStarted) {
                    throw new IllegalStateException("format changed twice");
                }
                MediaFormat format = mMediaCodec.getOutputFormat();
                mTrackIndex = mMuxer.addTrack(format);
                mMuxerStarted = true;
                // When start() returns false, this waits on the wrapper's monitor in 100 ms steps
                // until isStarted() is true, so no sample is written before the muxer runs; an
                // interrupt ends the wait early.
                if (!mMuxer.start()) {
                    synchronized (mMuxer) {
                        while (!mMuxer.isStarted()) {
                            try {
                                mMuxer.wait(100);
                            } catch (InterruptedException e) {
                                break;
                            }
                        }
                    }
                }
            } else if (encoderStatus >= 0) {
                ByteBuffer encodedData = mMediaCodec.getOutputBuffer(encoderStatus);
                // Codec config data reaches the muxer through the track format, so its size is set
                // to 0 to keep it from being written as a sample.
                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    mBufferInfo.size = 0;
                }
                if (mBufferInfo.size != 0 && mMuxerStarted) {
                    // Resetting the counter means steady output never reaches the retry limit.
                    count = 0;
                    // The time stamp is replaced with the time at writing, not kept from the
                    // input.
                    mBufferInfo.presentationTimeUs = getPTSUs();
                    mMuxer.writeSampleData(mTrackIndex, encodedData, mBufferInfo);
                    mPrevOutputPTSUs = mBufferInfo.presentationTimeUs;
                    mLastSampleTimeUs = mPrevOutputPTSUs;
                    mFrameCount++;
                }
                // The buffer goes back to the codec in every case; otherwise the codec runs out of
                // output buffers.
                mMediaCodec.releaseOutputBuffer(encoderStatus, false);
                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    // On end of stream, capture is marked over, which also ends the outer loop in
                    // drain.
                    mIsCapturing = false;
                    break;
                }
            }
        }
    }

    /**
     * Recording time in microseconds: real time since the last call divided by the speed at that
     * moment, summed, so a 2x stretch takes half the output time; paused spans do not count.
     */
    protected synchronized long getPTSUs() {
        long now = System.nanoTime();
        // The first call only starts the clock and adds nothing.
        if (mLastRealNs == 0) {
            mLastRealNs = now;
        }
        if (!mIsPause) {
            // The real span is turned into microseconds by integer division and then divided by
            // the speed; for example, 40,000,000 ns at speed 2.0 gives 40,000 µs / 2.0 = 20,000 µs
            // added.
            mPtsUs += (long) ((now - mLastRealNs) / 1000L / mSpeed);
        }
        // The clock moves on even while paused, so a paused span is never added later.
        mLastRealNs = now;
        // Taking the larger value keeps the result at or above the last written time.
        return Math.max(mPtsUs, mPrevOutputPTSUs);
    }
}
