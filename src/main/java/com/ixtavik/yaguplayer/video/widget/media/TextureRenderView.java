/*
 * A TextureView that republishes its SurfaceTexture lifecycle to registered IRenderCallbacks and
 * measures itself from the video geometry the player pushes in. Each setter stores a value and
 * requests layout. onMeasure swaps dimensions for 90/270 rotation, gets the shown ratio from
 * displayAspect, and sizes the view against the parent spec by the current mode. One SurfaceHolder
 * instance goes to every callback and always reflects the current texture.
 */
package com.ixtavik.yaguplayer.video.widget.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * TextureView a player renders into; it sizes itself to the video's aspect ratio (video size,
 * sample aspect ratio and rotation) by the chosen aspect-ratio mode.
 */
public class TextureRenderView extends TextureView implements IRenderView {
    /**
     * Copy-on-write, so a callback may add or remove callbacks while an event is being dispatched
     * over this list.
     */
    private final List<IRenderCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private final SurfaceHolder mHolder = new SurfaceHolder();
    private SurfaceTexture mSurfaceTexture;
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    /**
     * True only after the current texture changed size, so a late subscriber also gets
     * onSurfaceChanged replayed.
     */
    private boolean mIsFormatChanged;

    private int mVideoWidth;
    private int mVideoHeight;
    private int mVideoSarNum;
    private int mVideoSarDen;
    private int mVideoRotationDegree;
    private int mCurrentAspectRatio = AR_ASPECT_FIT_PARENT;

    public TextureRenderView(Context context) {
        this(context, null);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(mSurfaceListener);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean shouldWaitForResize() {
        // Always false; this view never asks the player to wait for a resize.
        return false;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Non-positive sizes are ignored and the previous size is kept.
        if (videoWidth > 0 && videoHeight > 0) {
            mVideoWidth = videoWidth;
            mVideoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        // A zero or negative ratio leaves the previous one, which displayAspect keeps applying.
        if (videoSarNum > 0 && videoSarDen > 0) {
            mVideoSarNum = videoSarNum;
            mVideoSarDen = videoSarDen;
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        // Rotates the view itself with setRotation and remembers the angle, so onMeasure swaps
        // width and height for 90 and 270; any other angle is stored but not swapped.
        mVideoRotationDegree = degree;
        setRotation(degree);
        requestLayout();
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        mCurrentAspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    public void addRenderCallback(@NonNull IRenderCallback callback) {
        // A late subscriber is replayed onSurfaceCreated, and onSurfaceChanged if the size already
        // changed, so it ends in the same state as earlier ones.
        mCallbacks.add(callback);
        if (mSurfaceTexture != null) {
            callback.onSurfaceCreated(mHolder, mSurfaceWidth, mSurfaceHeight);
        }
        if (mIsFormatChanged) {
            callback.onSurfaceChanged(mHolder, 0, mSurfaceWidth, mSurfaceHeight);
        }
    }

    @Override
    public void removeRenderCallback(@NonNull IRenderCallback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int videoWidth = mVideoWidth;
        int videoHeight = mVideoHeight;
        // For a quarter turn the measured box is the video's transposed size, because setRotation
        // turns the drawn content without changing the layout box.
        if (mVideoRotationDegree == 90 || mVideoRotationDegree == 270) {
            videoWidth = mVideoHeight;
            videoHeight = mVideoWidth;
        }
        // getDefaultSize uses these only for an unspecified spec. They stay the result when the
        // video size or parent spec is unknown.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        // MATCH_PARENT takes the spec size unchanged and stretches the picture.
        if (mCurrentAspectRatio == AR_MATCH_PARENT) {
            width = specWidth;
            height = specHeight;
        } else if (videoWidth > 0 && videoHeight > 0 && specWidth > 0 && specHeight > 0) {
            float displayAspect = displayAspect(videoWidth, videoHeight);
            // Example: a 1920x1080 video (aspect 1.78) in a 1080x1920 spec (0.5625) is wider.
            // FIT_PARENT gives 1080x607, FILL_PARENT 3413x1920 and WRAP_CONTENT 1080x607.
            boolean wider = displayAspect > (float) specWidth / specHeight;
            boolean fill = mCurrentAspectRatio == AR_ASPECT_FILL_PARENT;
            // WRAP_CONTENT starts from the video size clipped to the spec, then shrinks one side
            // to keep the aspect.
            if (mCurrentAspectRatio == AR_ASPECT_WRAP_CONTENT) {
                width = Math.min(videoWidth, specWidth);
                height = Math.min(videoHeight, specHeight);
                if (wider) {
                    height = (int) (width / displayAspect);
                } else {
                    width = (int) (height * displayAspect);
                }
            } else if (wider != fill) {
                width = specWidth;
                height = (int) (width / displayAspect);
            } else {
                height = specHeight;
                width = (int) (height * displayAspect);
            }
        }
        setMeasuredDimension(width, height);
    }

    /** Width over height the picture is shown at. */
    private float displayAspect(int videoWidth, int videoHeight) {
        // Forced 16:9 and 4:3 are inverted for a quarter turn, matching the swapped box that
        // onMeasure passes in.
        boolean rotated = mVideoRotationDegree == 90 || mVideoRotationDegree == 270;
        switch (mCurrentAspectRatio) {
            case AR_16_9_FIT_PARENT:
                return rotated ? 9.0f / 16.0f : 16.0f / 9.0f;
            case AR_4_3_FIT_PARENT:
                return rotated ? 3.0f / 4.0f : 4.0f / 3.0f;
            default:
                // The ratio comes from the already swapped size, scaled by the sample aspect
                // ratio: 720x576 with SAR 16/15 gives 1.25*16/15, about 1.33.
                float aspect = (float) videoWidth / videoHeight;
                if (mVideoSarNum > 0 && mVideoSarDen > 0) {
                    aspect = aspect * mVideoSarNum / mVideoSarDen;
                }
                return aspect;
        }
    }

    private final SurfaceTextureListener mSurfaceListener = new SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            // A new texture resets the size-change flag, then every callback is told that a
            // surface exists.
            mSurfaceTexture = surface;
            mIsFormatChanged = false;
            mSurfaceWidth = width;
            mSurfaceHeight = height;
            for (IRenderCallback callback : mCallbacks) {
                callback.onSurfaceCreated(mHolder, width, height);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            mSurfaceTexture = surface;
            // Marks the size as changed so that addRenderCallback replays it; format is always
            // passed as 0.
            mIsFormatChanged = true;
            mSurfaceWidth = width;
            mSurfaceHeight = height;
            for (IRenderCallback callback : mCallbacks) {
                callback.onSurfaceChanged(mHolder, 0, width, height);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            // Callbacks run before the field is cleared, so while they run the holder still
            // returns the texture being destroyed.
            for (IRenderCallback callback : mCallbacks) {
                callback.onSurfaceDestroyed(mHolder);
            }
            mSurfaceTexture = null;
            mIsFormatChanged = false;
            // Returning true lets TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };

    private class SurfaceHolder implements ISurfaceHolder {
        @NonNull
        @Override
        public IRenderView getRenderView() {
            // Always this view, which lets MuduVideoView compare it against its current render
            // view.
            return TextureRenderView.this;
        }

        @Override
        public SurfaceTexture getSurfaceTexture() {
            // Read on every call, so a holder kept by a callback reports null once the texture is
            // destroyed.
            return mSurfaceTexture;
        }
    }
}
