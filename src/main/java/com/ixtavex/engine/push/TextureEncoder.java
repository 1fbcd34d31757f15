/*
 * Encodes on a HandlerThread that the first preview frame starts. prepare() builds the
 * EGLEncodeVideo, an EGL context sharing the preview's, and a window surface on the encoder's
 * input. Each drawFrame() then drains output, draws the external texture and swaps, with a
 * rebased, speed-scaled presentation time. Caller threads only post work, set volatile flags, or
 * touch the clip lists under mLock. setEffectProgram() must set a size before frames start, and
 * stopRecording() posts release() behind all queued frames.
 */
package com.ixtavex.engine.push;

import android.graphics.Bitmap;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.ixtavex.engine.live.EffectParam;
import com.ixtavex.engine.live.lib.Rotation;
import com.ixtavex.engine.push.lib.EglCore;
import com.ixtavex.engine.push.lib.WindowSurface;
import com.ixtavex.engine.push.lib.YaguMediaMuxer;
import com.ixtavex.engine.push.screencapture.ScreenFrameRect;
import com.ixtavex.engine.push.screencapture.Texture2dProgram;
import com.ixtavex.engine.record.MediaMuxerWrapper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Encodes the camera preview texture. On its own thread, sharing the preview's EGL context, every
 * frame is drawn into an EGLEncodeVideo input surface. Pushing sends the stream to the engine;
 * recording writes it into the recording's muxer and notes each clip (from start or resume to
 * pause) for the post-process: pause and resume times, the frame count where it starts, a kept
 * flag and its speed.
 */
public class TextureEncoder {
    private static final String TAG = "TextureEncoder";

    private final YaguMediaMuxer mMuxer;
    private final MediaMuxerWrapper mRecordMuxer;
    private final boolean mIsPush;
    /**
     * Clip bookkeeping lists, indexed by clip; when recording they belong to the caller so the
     * post-process can read them. The first clip gets no speed entry, so mSpeedList runs one
     * behind mClipList.
     */
    private final List<Long> mPauseTimeStamp;
    private final List<Long> mResumeTimeStamp;
    private final List<Long> mResumeFrameCountList;
    private final List<Boolean> mClipList;
    private final List<Float> mSpeedList;

    /**
     * Guards creation of the thread and handler, the capture handshake, and the clip lists.
     */
    private final Object mLock = new Object();
    private HandlerThread mThread;
    private Handler mHandler;
    private EglCore mEglCore;
    private WindowSurface mInputSurface;
    private EGLEncodeVideo mVideoEncoder;
    private ScreenFrameRect mFrameRect;

    private int mWidth;
    private int mHeight;
    private volatile boolean mVideoOn = true;
    private volatile boolean mPause;
    private volatile boolean mBackGround;
    private volatile boolean mLand;
    private volatile float mSpeed = 1.0f;

    /**
     * The last drawn frame, replayed by bgFrameAvailable; -1 until a frame has been drawn.
     */
    private int mLastTextureId = -1;
    private float[] mLastTexMatrix;
    private long mFirstTs = -1;
    private long mLastTs;
    /**
     * Encoded time in ns: the sum of frame gaps divided by speed, with the gaps over pauses left
     * out.
     */
    private long mSampleTimeNs;
    private long mFrameCount;
    private boolean mSkipNextDelta;
    private Bitmap mCaptureBmp;
    private boolean mCaptureRequested;

    public TextureEncoder(YaguMediaMuxer muxer, boolean isPush) {
        this(muxer, null, new ArrayList<Long>(), new ArrayList<Long>(), new ArrayList<Long>(),
                new ArrayList<Boolean>(), new ArrayList<Float>(), isPush);
    }

    public TextureEncoder(MediaMuxerWrapper muxer, List<Long> pauseTimeStamp, List<Long> resumeTimeStamp,
                          List<Long> resumeFrameCountList, List<Boolean> clipList, List<Float> speedList, boolean isPush) {
        this(null, muxer, pauseTimeStamp, resumeTimeStamp, resumeFrameCountList, clipList, speedList, isPush);
    }

    private TextureEncoder(YaguMediaMuxer muxer, MediaMuxerWrapper recordMuxer, List<Long> pauseTimeStamp,
                           List<Long> resumeTimeStamp, List<Long> resumeFrameCountList, List<Boolean> clipList,
                           List<Float> speedList, boolean isPush) {
        mMuxer = muxer;
        mRecordMuxer = recordMuxer;
        mPauseTimeStamp = pauseTimeStamp;
        mResumeTimeStamp = resumeTimeStamp;
        mResumeFrameCountList = resumeFrameCountList;
        mClipList = clipList;
        mSpeedList = speedList;
        mIsPush = isPush;
        // Seeds the first clip, which starts at frame 0 and is kept.
        mResumeFrameCountList.add(0L);
        mClipList.add(true);
    }

    /**
     * Size and effect of the encoded picture; only the plain picture (effect 0) is drawn by the
     * encoder, the preview's filters are not repeated here.
     */
    public void setEffectProgram(int effectType, int width, int height, EffectParam.BeautyParam beautyParam) {
        mWidth = width;
        mHeight = height;
        if (effectType != 0) {
            Log.w(TAG, "effect " + effectType + " is not drawn by the encoder");
        }
    }

    /**
     * One preview frame (an external texture with its transform); the first frame starts the
     * encoder, sharing the given context.
     */
    public void frameAvailable(final int textureId, final float[] texMatrix, final long timestampNs,
                               final EGLContext sharedContext, final BaseEngine engine, final int bitRate) {
        // Frames are dropped, not queued, while stopped, paused or in the background.
        if (!mVideoOn || mPause || mBackGround) {
            return;
        }
        synchronized (mLock) {
            if (mThread == null) {
                // Without a size from setEffectProgram, no thread starts and the frame is lost.
                if (mWidth <= 0 || mHeight <= 0) {
                    return;
                }
                mThread = new HandlerThread(TAG);
                mThread.start();
                mHandler = new Handler(mThread.getLooper());
                // Posted before the first draw, so the handler's FIFO order builds the encoder
                // first. The sharedContext, engine and bitRate of later frames are not used.
                mHandler.post(() -> prepare(sharedContext, engine, bitRate));
            }
            mHandler.post(() -> drawFrame(textureId, texMatrix, timestampNs));
        }
    }

    /**
     * In the background the last frame is sent again, baseTime ms apart, so the stream keeps
     * flowing.
     */
    public void bgFrameAvailable(final int index, final int baseTime) {
        synchronized (mLock) {
            if (mHandler == null || mLastTextureId < 0) {
                return;
            }
            // Converts baseTime from ms to ns and adds it to the last drawn frame's time; 40 ms
            // puts this frame 40,000,000 ns later.
            final long ts = mLastTs + (long) baseTime * 1000000L;
            mHandler.post(() -> drawFrame(mLastTextureId, mLastTexMatrix, ts));
        }
    }

    private void prepare(EGLContext sharedContext, BaseEngine engine, int bitRate) {
        try {
            // The encoder is built first because the window surface wraps its input surface. If it
            // fails, nothing else is built and drawFrame does nothing.
            mVideoEncoder = mRecordMuxer != null
                    ? new EGLEncodeVideo(mWidth, mHeight, bitRate, mRecordMuxer)
                    : new EGLEncodeVideo(mWidth, mHeight, bitRate, engine, mMuxer, mIsPush);
        } catch (Exception e) {
            Log.e(TAG, "video encoder failed", e);
            return;
        }
        mEglCore = new EglCore(sharedContext, EglCore.FLAG_RECORDABLE);
        mInputSurface = new WindowSurface(mEglCore, mVideoEncoder.getInputSurface(), true);
        // Makes the shared context current on this thread; all later GL work runs here.
        mInputSurface.makeCurrent();
        mFrameRect = new ScreenFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT),
                mLand ? Rotation.ROTATION_90 : Rotation.NORMAL, false, true);
    }

    private void drawFrame(int textureId, float[] texMatrix, long timestampNs) {
        if (mVideoEncoder == null || mInputSurface == null) {
            return;
        }
        // Pulls output that is already finished, without waiting, so the codec does not fill up.
        mVideoEncoder.drainEncoder(false);
        // Orientation is applied again on every frame, so setBLand takes effect on the next one.
        mFrameRect.updateFrame(mLand ? Rotation.ROTATION_90 : Rotation.NORMAL, false, true);
        GLES20.glViewport(0, 0, mWidth, mHeight);
        mFrameRect.drawFrame(textureId, texMatrix);
        if (mFirstTs < 0) {
            mFirstTs = timestampNs;
        } else if (mSkipNextDelta) {
            mSkipNextDelta = false;
        } else {
            // Example: frames 40 ms apart add 20 ms at speed 2.0 and 80 ms at 0.5, so the encoded
            // clip plays faster or slower.
            mSampleTimeNs += (long) ((timestampNs - mLastTs) / mSpeed);
        }
        mLastTs = timestampNs;
        mLastTextureId = textureId;
        mLastTexMatrix = texMatrix;
        mFrameCount++;
        synchronized (mLock) {
            // Pixels are read before swapBuffers, since the back buffer's content is not kept
            // after the swap.
            if (mCaptureRequested) {
                mCaptureBmp = readFrame();
                mCaptureRequested = false;
                mLock.notifyAll();
            }
        }
        mInputSurface.setPresentationTime(mFirstTs + mSampleTimeNs);
        mInputSurface.swapBuffers();
    }

    private Bitmap readFrame() {
        // Uses 4 bytes per pixel, so 720x1280 needs 3,686,400 bytes.
        ByteBuffer buf = ByteBuffer.allocateDirect(mWidth * mHeight * 4).order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        buf.rewind();
        Bitmap bmp = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        bmp.copyPixelsFromBuffer(buf);
        android.graphics.Matrix flip = new android.graphics.Matrix();
        // glReadPixels returns rows bottom-up, so the image is flipped into the bitmap's top-down
        // order.
        flip.preScale(1f, -1f);
        Bitmap flipped = Bitmap.createBitmap(bmp, 0, 0, mWidth, mHeight, flip, false);
        bmp.recycle();
        return flipped;
    }

    /** The next encoded frame as a bitmap, waiting up to half a second for it; null if none came. */
    public Bitmap getCatureScreenBmp() {
        synchronized (mLock) {
            if (mHandler == null) {
                return null;
            }
            mCaptureBmp = null;
            mCaptureRequested = true;
            try {
                // wait releases mLock so drawFrame can fill in the bitmap. Called on the encoder
                // thread itself, it only times out and returns null.
                mLock.wait(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Cleared in case no frame came, so a later frame does not read pixels that nobody is
            // waiting for.
            mCaptureRequested = false;
            return mCaptureBmp;
        }
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public void setBLand(boolean land) {
        mLand = land;
    }

    public void setBackGround(boolean backGround) {
        mBackGround = backGround;
    }

    public void changePauseState(boolean pause) {
        synchronized (mLock) {
            // A repeated call with the same state changes nothing.
            if (pause == mPause) {
                return;
            }
            mPause = pause;
            if (pause) {
                // Pause and resume times are encoded time in µs, not wall-clock time.
                mPauseTimeStamp.add(mSampleTimeNs / 1000);
            } else {
                mResumeTimeStamp.add(mSampleTimeNs / 1000);
                if (mHandler != null) {
                    // Posted rather than set directly, so it changes on the encoder thread in
                    // order with the queued frames.
                    mHandler.post(() -> mSkipNextDelta = true);
                }
                // The new clip starts at the current frame count, is kept, and has the current
                // speed.
                mResumeFrameCountList.add(mFrameCount);
                mClipList.add(true);
                mSpeedList.add(mSpeed);
            }
        }
    }

    /** Marks the last kept clip as deleted; the post-process leaves it out. */
    public void delPreVClip() {
        synchronized (mLock) {
            // Scans from the newest clip. Each call deletes one more, and when none is kept it
            // does nothing.
            for (int i = mClipList.size() - 1; i >= 0; i--) {
                if (mClipList.get(i)) {
                    mClipList.set(i, false);
                    return;
                }
            }
        }
    }

    /** Time stamp (ns) of the first encoded frame, 0 before any. */
    public long getFirstTs() {
        // Reports the -1 marker as 0.
        return Math.max(mFirstTs, 0);
    }

    /** Encoded length in microseconds, paused spans left out, scaled by the speed. */
    public long getSampleTime() {
        return mSampleTimeNs / 1000;
    }

    /** Stops drawing new frames; the stream stays open. */
    public void stop() {
        // The encoder and thread stay alive; only stopRecording releases them.
        mVideoOn = false;
    }

    /** Ends the stream, drains the encoder and releases everything. */
    public void stopRecording() {
        mVideoOn = false;
        synchronized (mLock) {
            if (mHandler == null) {
                return;
            }
            // release() runs after every frame already posted, because quitSafely lets queued
            // messages finish before the looper ends.
            mHandler.post(this::release);
            mThread.quitSafely();
            // With the handler gone, capture and background frames return at once.
            mHandler = null;
            mThread = null;
        }
    }

    private void release() {
        if (mVideoEncoder != null) {
            // Drains to end of stream first, so the last frames are written before the encoder and
            // surfaces go. The EGL context goes last, since the others use it.
            mVideoEncoder.drainEncoder(true);
            mVideoEncoder.release();
            mVideoEncoder = null;
        }
        if (mInputSurface != null) {
            mInputSurface.release();
            mInputSurface = null;
        }
        if (mFrameRect != null) {
            mFrameRect.release(true);
            mFrameRect = null;
        }
        if (mEglCore != null) {
            mEglCore.release();
            mEglCore = null;
        }
    }
}
