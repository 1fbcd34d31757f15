/*
 * Configures an H.264 encoder for surface input and starts it, so frames drawn with GL on
 * getInputSurface() are encoded. drainEncoder() pulls finished packets and routes them by mode.
 * Pushing sends raw bytes with millisecond times to BaseEngine. The muxer modes add the track and
 * start the muxer at the first format change, then write samples. Timestamps are rebased on a
 * class-wide start shared by every instance, so releaseStatic() is called between sessions.
 */
package com.ixtavex.engine.push;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;

import com.ixtavex.engine.push.lib.YaguMediaMuxer;
import com.ixtavex.engine.record.MediaMuxerWrapper;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * H.264 encoder fed through an input Surface (frames drawn with GL). Output goes to the push
 * engine while pushing, otherwise into the muxer (a push muxer, or a recording's). Stream time
 * starts at the first frame of any instance and is shared until releaseStatic().
 */
public class EGLEncodeVideo {
    private static final String TAG = "EGLEncodeVideo";
    private static final String MIME_TYPE = CodecManager.H264_MIME_TYPE;
    /**
     * With an I-frame every 2 seconds at 25 fps, a key frame comes about every 50 frames.
     */
    private static final int FRAME_RATE = 25;
    private static final int IFRAME_INTERVAL = 2;
    /**
     * 10 ms, used only while draining to end of stream; normal drains never wait.
     */
    private static final int TIMEOUT_USEC = 10000;

    /**
     * -1 means unset. The first packet of any instance sets it, under the class lock.
     */
    private static long sStartPtsUs = -1;

    private final BaseEngine mEngine;
    private final YaguMediaMuxer mMuxer;
    private final MediaMuxerWrapper mRecordMuxer;
    private final boolean mIsPush;
    private MediaCodec mEncoder;
    private Surface mInputSurface;
    private final MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
    private int mTrackIndex = -1;
    private boolean mMuxerStarted;

    public EGLEncodeVideo(int width, int height, int bitRate, BaseEngine engine, YaguMediaMuxer muxer, boolean isPush)
            throws IOException {
        this(width, height, bitRate, engine, muxer, null, isPush);
    }

    public EGLEncodeVideo(int width, int height, int bitRate, MediaMuxerWrapper recordMuxer) throws IOException {
        this(width, height, bitRate, null, null, recordMuxer, false);
    }

    private EGLEncodeVideo(int width, int height, int bitRate, BaseEngine engine, YaguMediaMuxer muxer,
                           MediaMuxerWrapper recordMuxer, boolean isPush) throws IOException {
        mEngine = engine;
        mMuxer = muxer;
        mRecordMuxer = recordMuxer;
        mIsPush = isPush;
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL);
        mEncoder = MediaCodec.createEncoderByType(MIME_TYPE);
        mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // The input surface has to be created between configure and start, as MediaCodec requires.
        mInputSurface = mEncoder.createInputSurface();
        mEncoder.start();
    }

    public Surface getInputSurface() {
        return mInputSurface;
    }

    /** Changes the target bitrate of the running encoder. */
    public void setBitrateOnFly(int bitRate) {
        // After release the encoder is null and the call does nothing.
        if (mEncoder != null) {
            Bundle params = new Bundle();
            params.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, bitRate);
            mEncoder.setParameters(params);
        }
    }

    /**
     * Sends out everything encoded so far; with endOfStream the stream is closed and drained to
     * its end. Returns the packets the push engine still has waiting (0 when recording).
     */
    public int drainEncoder(boolean endOfStream) {
        if (endOfStream) {
            mEncoder.signalEndOfInputStream();
        }
        int pending = 0;
        while (true) {
            // A normal drain returns as soon as no output is ready. At end of stream each empty
            // poll waits 10 ms, and the loop goes on until the END_OF_STREAM buffer arrives.
            int status = mEncoder.dequeueOutputBuffer(mBufferInfo, endOfStream ? TIMEOUT_USEC : 0);
            if (status == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    break;
                }
            } else if (status == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // Only the muxer modes use the format; pushing ignores it. The muxer is started
                // once, before any sample can be written.
                if (!mIsPush && mMuxer != null && !mMuxerStarted) {
                    mTrackIndex = mMuxer.addTrack_Video(mEncoder.getOutputFormat());
                    mMuxer.startMuxer();
                    mMuxerStarted = true;
                } else if (mRecordMuxer != null && !mMuxerStarted) {
                    mTrackIndex = mRecordMuxer.addTrack(mEncoder.getOutputFormat());
                    mRecordMuxer.start();
                    mMuxerStarted = true;
                }
            } else if (status >= 0) {
                ByteBuffer data = mEncoder.getOutputBuffer(status);
                // Codec config (SPS/PPS for H.264) is dropped when muxing, since the muxer already
                // has it from the format, but it is sent on as data when pushing.
                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0 && !mIsPush) {
                    mBufferInfo.size = 0;
                }
                if (mBufferInfo.size != 0 && data != null) {
                    data.position(mBufferInfo.offset);
                    data.limit(mBufferInfo.offset + mBufferInfo.size);
                    // Example: a first packet at 5,000,000 µs sets the start and maps to 0; the
                    // next, at 5,040,000, maps to 40,000 µs and is pushed as 40 ms.
                    long pts = streamTimeUs(mBufferInfo.presentationTimeUs);
                    if (mIsPush) {
                        byte[] out = new byte[mBufferInfo.size];
                        data.get(out);
                        pending = mEngine.sendH264Data(out, out.length, pts / 1000);
                    } else if (mMuxerStarted) {
                        mBufferInfo.presentationTimeUs = pts;
                        if (mRecordMuxer != null) {
                            mRecordMuxer.writeSampleData(mTrackIndex, data, mBufferInfo);
                        } else {
                            mMuxer.writeSampleData(mTrackIndex, data, mBufferInfo, YaguMediaMuxer.data_Type.VIDEO_DATA.ordinal());
                        }
                    }
                }
                // Every dequeued buffer is handed back, written or not, or the codec would run out
                // of output buffers.
                mEncoder.releaseOutputBuffer(status, false);
                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
        }
        // This is the value from the last packet pushed in this call, or 0 when none was pushed.
        return pending;
    }

    private static synchronized long streamTimeUs(long ptsUs) {
        if (sStartPtsUs < 0) {
            sStartPtsUs = ptsUs;
        }
        // Packets earlier than the shared start, such as those from another instance, are clamped
        // to 0.
        return Math.max(0, ptsUs - sStartPtsUs);
    }

    /** Restarts the shared stream time at the next first frame. */
    public static synchronized void releaseStatic() {
        sStartPtsUs = -1;
    }

    public void release() {
        // Only the recording muxer is stopped here; a YaguMediaMuxer is left to its owner.
        if (mRecordMuxer != null && mMuxerStarted) {
            mRecordMuxer.stop();
            mMuxerStarted = false;
        }
        if (mEncoder != null) {
            try {
                mEncoder.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "encoder already stopped");
            }
            mEncoder.release();
            mEncoder = null;
        }
        if (mInputSurface != null) {
            mInputSurface.release();
            mInputSurface = null;
        }
    }
}
