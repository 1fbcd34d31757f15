/*
 * Draws frames on the GL thread of a GLSurfaceView, and other threads never touch GL. Setters
 * queue work in mRunOnDraw and request a render, and onDrawFrame runs that queue before drawing,
 * so new textures, filters and texture coordinates take effect between frames. Each frame shows
 * either the external picture or the latest camera image through the filter. A camera frame also
 * gets a mix overlay, a hand-off to the push engine and listener callbacks. A pending capture then
 * reads back what was drawn, with mCaptureLock pairing the capture call with the draw.
 */
package com.ixtavex.engine.render;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;

import com.ixtavex.engine.live.lib.OpenGlUtils;
import com.ixtavex.engine.live.lib.Rotation;
import com.ixtavex.engine.live.lib.TextureRotationUtil;
import com.ixtavex.engine.live.lib.YaguImageFilter;
import com.ixtavex.engine.push.BaseEngine;
import com.ixtavex.engine.push.lib.GlUtil;
import com.ixtavex.engine.push.screencapture.ScreenFrameRect;
import com.ixtavex.engine.push.screencapture.Texture2dProgram;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the camera preview: the camera writes into a SurfaceTexture, each new frame is drawn
 * through the current filter, a texture the app mixes in is laid over it, and the frame is handed
 * to the push engine's texture encoder while pushing. An external picture, when set, is shown
 * instead of the camera.
 */
public class YaguImageRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "YaguImageRenderer";

    /** Preview message: the first camera frame was drawn; obj and obj1 are its width and height. */
    public static final int PREVIEW_MSG_FIRST_FRAME = 0x20000001;

    /**
     * Four corners of clip space, ordered bottom-left, bottom-right, top-left, top-right, covering
     * the whole viewport.
     */
    public static final float[] CUBE = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    public interface OnPreviewMessageListener {
        void onPreviewMessage(int msg, Object obj, Object obj1);
    }

    /** Asked each frame for a 2D texture to lay over the preview; -1 for none. */
    public interface OnGetMixTextureListener {
        int onGetMixTextureCallBack();
    }

    /** Told each frame which texture holds the camera picture. */
    public interface TextureIdInterface {
        void textureIdCallback(int textureId, int width, int height);
    }

    /**
     * Tasks posted from any thread run in order on the GL thread at the start of the next frame;
     * this lock also guards mExternalPic and mExternalPicChanged.
     */
    private final LinkedList<Runnable> mRunOnDraw = new LinkedList<>();
    private final FloatBuffer mGLCubeBuffer;
    private FloatBuffer mGLTextureBuffer;
    /**
     * Starts as identity and is refreshed from the SurfaceTexture on each camera frame.
     */
    private final float[] mTexMatrix = new float[16];
    private YaguImageFilter mFilter;
    private GLSurfaceView mGLSurfaceView;
    private SurfaceTexture mSurfaceTexture;
    private Camera mCamera;
    private int mOesTextureId = OpenGlUtils.NO_TEXTURE;
    private int mOutputWidth;
    private int mOutputHeight;
    private int mImageWidth;
    private int mImageHeight;
    private Rotation mRotation = Rotation.NORMAL;
    private boolean mFlipHorizontal;
    private boolean mFlipVertical;
    /**
     * True until the first camera frame after setup or deleteImage is reported.
     */
    private boolean mFirstFrame = true;

    /**
     * Read once per frame into a local, so a concurrent change cannot swap it between the null
     * check and the call.
     */
    private volatile BaseEngine mPushEngine;
    private OnPreviewMessageListener mPreviewListener;
    private OnGetMixTextureListener mMixTextureListener;
    private TextureIdInterface mTextureIdInterface;
    private EGLContext mEglContext;

    private ScreenFrameRect mPictureRect;
    private int mPictureTextureId = OpenGlUtils.NO_TEXTURE;
    private Bitmap mExternalPic;
    /**
     * Set when the picture changes or the GL context is new, telling the GL thread to rebuild the
     * picture's texture.
     */
    private boolean mExternalPicChanged;

    private final Object mCaptureLock = new Object();
    private boolean mCaptureRequested;
    private Bitmap mCapture;

    public YaguImageRenderer(YaguImageFilter filter) {
        mFilter = filter;
        mGLCubeBuffer = GlUtil.createFloatBuffer(CUBE);
        mGLTextureBuffer = GlUtil.createFloatBuffer(TextureRotationUtil.TEXTURE_NO_ROTATION);
        Matrix.setIdentityM(mTexMatrix, 0);
    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        // Saved for getEglContext.
        mEglContext = ((EGL10) EGLContext.getEGL()).eglGetCurrentContext();
        mFilter.init();
        // The picture program and texture belonged to any earlier context, so they are dropped and
        // the picture is reloaded on the next draw.
        mPictureRect = null;
        mPictureTextureId = OpenGlUtils.NO_TEXTURE;
        synchronized (mRunOnDraw) {
            mExternalPicChanged = true;
        }
        // An existing SurfaceTexture means the camera was attached before, so it is released and
        // the camera is stopped and attached again to a texture made in the new context.
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
            mOesTextureId = OpenGlUtils.NO_TEXTURE;
            if (mCamera != null) {
                try {
                    mCamera.stopPreview();
                } catch (RuntimeException e) {
                    Log.e(TAG, "camera preview failed", e);
                }
                setUpSurfaceTexture(mCamera);
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mOutputWidth = width;
        mOutputHeight = height;
        GLES20.glViewport(0, 0, width, height);
        // The filter's program is made current before the filter is told the new size.
        GLES20.glUseProgram(mFilter.getProgram());
        mFilter.onOutputSizeChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Queued work runs first, so a texture or filter set just before this frame is already in
        // place.
        runAll(mRunOnDraw);
        // After setExternalPic(null) the old texture still exists, so one more pass here deletes
        // it and draws nothing; camera frames show from the following frame.
        if (mExternalPic != null || mPictureTextureId != OpenGlUtils.NO_TEXTURE) {
            drawExternalPic();
        } else if (mSurfaceTexture != null) {
            // Latches the newest camera image into the OES texture; the matrix read next maps
            // texture coordinates for that image.
            mSurfaceTexture.updateTexImage();
            mSurfaceTexture.getTransformMatrix(mTexMatrix);
            mFilter.onDraw(mOesTextureId, mGLCubeBuffer, mGLTextureBuffer, mTexMatrix);
            // The overlay is drawn after the filtered camera picture, so it sits on top.
            drawMixTexture();
            BaseEngine engine = mPushEngine;
            if (engine != null) {
                // The engine gets the raw OES texture and the camera timestamp, not the filtered
                // output.
                engine.onTextureFrame(mOesTextureId, mTexMatrix, mSurfaceTexture.getTimestamp(), EGL14.eglGetCurrentContext());
            }
            if (mTextureIdInterface != null) {
                mTextureIdInterface.textureIdCallback(mOesTextureId, mImageWidth, mImageHeight);
            }
            if (mFirstFrame && mPreviewListener != null) {
                mFirstFrame = false;
                // Reports the camera preview size, not the view size.
                mPreviewListener.onPreviewMessage(PREVIEW_MSG_FIRST_FRAME, mImageWidth, mImageHeight);
            }
        }
        synchronized (mCaptureLock) {
            // Runs after drawing and before the buffer swap, so the read-back holds this frame's
            // picture.
            if (mCaptureRequested) {
                mCapture = readPixels();
                mCaptureRequested = false;
                // Wakes the thread blocked in capture.
                mCaptureLock.notifyAll();
            }
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Called from another thread when the camera delivers a frame; asking for a render lets
        // onDrawFrame latch it.
        if (mGLSurfaceView != null) {
            mGLSurfaceView.requestRender();
        }
    }

    /** Points the camera's preview at a new texture of this renderer and starts it. */
    public void setUpSurfaceTexture(final Camera camera) {
        mCamera = camera;
        // GL objects must be created on the GL thread, so the texture and SurfaceTexture are made
        // at the next frame.
        runOnDraw(() -> {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            // Camera frames arrive as an external image, which needs the OES target rather than
            // GL_TEXTURE_2D.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            mOesTextureId = textures[0];
            mSurfaceTexture = new SurfaceTexture(mOesTextureId);
            mSurfaceTexture.setOnFrameAvailableListener(YaguImageRenderer.this);
            try {
                // The preview size read here becomes the frame size given to listeners and
                // returned by getFrameWidth and getFrameHeight.
                Camera.Size size = camera.getParameters().getPreviewSize();
                mImageWidth = size.width;
                mImageHeight = size.height;
                camera.setPreviewTexture(mSurfaceTexture);
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "camera preview failed", e);
            }
        });
        // Without a render request, the queued setup would wait until some other frame is drawn.
        requestRender();
    }

    /** Stops showing the camera and frees its texture. */
    public void deleteImage() {
        runOnDraw(() -> {
            if (mSurfaceTexture != null) {
                mSurfaceTexture.release();
                mSurfaceTexture = null;
            }
            if (mOesTextureId != OpenGlUtils.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, new int[]{mOesTextureId}, 0);
                mOesTextureId = OpenGlUtils.NO_TEXTURE;
            }
            // The next camera setup reports its first frame again.
            mFirstFrame = true;
        });
        requestRender();
    }

    public void setFilter(final YaguImageFilter filter) {
        runOnDraw(() -> {
            YaguImageFilter oldFilter = mFilter;
            mFilter = filter;
            // The old filter is destroyed only if it differs, so setting the same filter again
            // just re-initialises it.
            if (oldFilter != null && oldFilter != filter) {
                oldFilter.destroy();
            }
            mFilter.init();
            GLES20.glUseProgram(mFilter.getProgram());
            // Sizes the filter to the current surface; before onSurfaceChanged that size is 0 by
            // 0, and onSurfaceChanged resizes the filter later.
            mFilter.onOutputSizeChanged(mOutputWidth, mOutputHeight);
        });
        requestRender();
    }

    public void setRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        mRotation = rotation;
        mFlipHorizontal = flipHorizontal;
        mFlipVertical = flipVertical;
        // Coordinates are computed on the caller's thread; only the buffer swap is queued, so it
        // happens between frames.
        final float[] coords = TextureRotationUtil.getRotation(rotation, flipHorizontal, flipVertical);
        runOnDraw(() -> mGLTextureBuffer = GlUtil.createFloatBuffer(coords));
        requestRender();
    }

    public void setFlipHorizontal(boolean flipHorizontal) {
        setRotation(mRotation, flipHorizontal, mFlipVertical);
    }

    /** Shows the picture instead of the camera; null goes back to the camera. */
    public void setExternalPic(Bitmap bitmap) {
        // No GL work happens here; drawExternalPic builds the texture on the GL thread at the next
        // frame.
        synchronized (mRunOnDraw) {
            mExternalPic = bitmap;
            mExternalPicChanged = true;
        }
        requestRender();
    }

    private void drawExternalPic() {
        Bitmap pic;
        boolean changed;
        synchronized (mRunOnDraw) {
            pic = mExternalPic;
            changed = mExternalPicChanged;
            mExternalPicChanged = false;
        }
        // A changed picture replaces the texture: the old one is deleted first, and a null picture
        // leaves none.
        if (changed) {
            if (mPictureTextureId != OpenGlUtils.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, new int[]{mPictureTextureId}, 0);
                mPictureTextureId = OpenGlUtils.NO_TEXTURE;
            }
            if (pic != null) {
                mPictureTextureId = OpenGlUtils.loadTexture(pic, OpenGlUtils.NO_TEXTURE);
            }
        }
        if (mPictureTextureId != OpenGlUtils.NO_TEXTURE) {
            // Drawn with the identity matrix, unlike camera frames, which use mTexMatrix.
            pictureRect().drawFrame(mPictureTextureId, GlUtil.IDENTITY_MATRIX);
        }
    }

    private void drawMixTexture() {
        if (mMixTextureListener == null) {
            return;
        }
        int mixTexture = mMixTextureListener.onGetMixTextureCallBack();
        // A negative id means there is no overlay this frame.
        if (mixTexture >= 0) {
            GLES20.glEnable(GLES20.GL_BLEND);
            // Alpha blending lets the overlay's transparent parts show the camera picture;
            // blending is turned off afterwards so later draws are not blended.
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            pictureRect().drawFrame(mixTexture, GlUtil.IDENTITY_MATRIX);
            GLES20.glDisable(GLES20.GL_BLEND);
        }
    }

    private ScreenFrameRect pictureRect() {
        // Created lazily on the GL thread, because its program needs a current context;
        // onSurfaceCreated drops it so a new context gets a new one.
        if (mPictureRect == null) {
            mPictureRect = new ScreenFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D),
                    Rotation.NORMAL, false, false);
        }
        return mPictureRect;
    }

    /** The picture on screen at the next frame, waiting up to half a second; null if none came. */
    public Bitmap capture() {
        synchronized (mCaptureLock) {
            // mCapture is cleared first, so a timeout returns null rather than an older capture.
            mCapture = null;
            mCaptureRequested = true;
            requestRender();
            try {
                // wait releases mCaptureLock, which lets onDrawFrame take it, fill mCapture and
                // notify.
                mCaptureLock.wait(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Cleared here too, so a frame drawn after a timeout does not read pixels that no
            // caller will collect.
            mCaptureRequested = false;
            return mCapture;
        }
    }

    private Bitmap readPixels() {
        if (mOutputWidth <= 0 || mOutputHeight <= 0) {
            return null;
        }
        // Four bytes per pixel: a 720 by 1280 surface needs 3686400 bytes.
        ByteBuffer buf = ByteBuffer.allocateDirect(mOutputWidth * mOutputHeight * 4).order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(0, 0, mOutputWidth, mOutputHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        buf.rewind();
        // ARGB_8888 keeps its bytes in R, G, B, A order in memory, which matches what glReadPixels
        // wrote with GL_RGBA.
        Bitmap bmp = Bitmap.createBitmap(mOutputWidth, mOutputHeight, Bitmap.Config.ARGB_8888);
        bmp.copyPixelsFromBuffer(buf);
        android.graphics.Matrix flip = new android.graphics.Matrix();
        // GL returns rows bottom first, so the image is flipped vertically to run top down.
        flip.preScale(1f, -1f);
        Bitmap flipped = Bitmap.createBitmap(bmp, 0, 0, mOutputWidth, mOutputHeight, flip, false);
        // The unflipped copy is freed at once, because only the flipped one is returned.
        bmp.recycle();
        return flipped;
    }

    public EGLContext getEglContext() {
        return mEglContext;
    }

    public int getFrameWidth() {
        // Camera preview width, not the view width.
        return mImageWidth;
    }

    public int getFrameHeight() {
        return mImageHeight;
    }

    public void setGLSurfaceView(GLSurfaceView view) {
        mGLSurfaceView = view;
    }

    public void setPushEngine(BaseEngine engine) {
        mPushEngine = engine;
    }

    public void setOnPreviewMessageListener(OnPreviewMessageListener listener) {
        mPreviewListener = listener;
    }

    public void setOnGetMixTextureListener(OnGetMixTextureListener listener) {
        mMixTextureListener = listener;
    }

    public void setTextureIdInterface(TextureIdInterface textureIdInterface) {
        mTextureIdInterface = textureIdInterface;
    }

    private void requestRender() {
        if (mGLSurfaceView != null) {
            mGLSurfaceView.requestRender();
        }
    }

    private void runOnDraw(Runnable runnable) {
        synchronized (mRunOnDraw) {
            mRunOnDraw.add(runnable);
        }
    }

    private void runAll(LinkedList<Runnable> queue) {
        // The lock is held while tasks run, so other threads posting work wait until the queue is
        // drained; tasks posted from inside a task run in the same pass.
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        }
    }
}
