/*
 * Contract between a player and the view it draws into. The player pushes in video size, sample
 * aspect ratio, rotation and aspect mode. It follows the surface lifecycle through
 * IRenderCallback, which hands it an ISurfaceHolder exposing the current SurfaceTexture.
 */
package com.ixtavik.yaguplayer.video.widget.media;

import android.graphics.SurfaceTexture;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A view a player renders video into, laid out for the video's size and aspect ratio.
 */
public interface IRenderView {
    /**
     * Aspect modes; by these values TextureRenderView fits, fills, wraps, stretches to the parent,
     * or forces 16:9 or 4:3.
     */
    int AR_ASPECT_FIT_PARENT = 0;
    int AR_ASPECT_FILL_PARENT = 1;
    int AR_ASPECT_WRAP_CONTENT = 2;
    int AR_MATCH_PARENT = 3;
    int AR_16_9_FIT_PARENT = 4;
    int AR_4_3_FIT_PARENT = 5;

    View getView();

    boolean shouldWaitForResize();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen);

    void setVideoRotation(int degree);

    void setAspectRatio(int aspectRatio);

    void addRenderCallback(@NonNull IRenderCallback callback);

    void removeRenderCallback(@NonNull IRenderCallback callback);

    interface ISurfaceHolder {
        @NonNull
        IRenderView getRenderView();

        /**
         * In TextureRenderView this is the live texture, and it becomes null once the surface is
         * destroyed.
         */
        SurfaceTexture getSurfaceTexture();
    }

    interface IRenderCallback {
        void onSurfaceCreated(@NonNull ISurfaceHolder holder, int width, int height);

        void onSurfaceChanged(@NonNull ISurfaceHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(@NonNull ISurfaceHolder holder);
    }
}
