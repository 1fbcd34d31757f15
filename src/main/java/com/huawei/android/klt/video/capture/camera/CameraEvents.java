/*
 * CameraHelper calls these on the shot view; for onFocusAnimate, the returned flag decides whether
 * the camera focuses at all.
 */
package com.huawei.android.klt.video.capture.camera;

import android.graphics.Bitmap;

/**
 * What the camera tells the shot view: a state to show (1 leave the photo, 2 back to the preview,
 * 4 the preview again after a pause), a point to show focusing at, a media result (1 a picture
 * taken, 2 a video kept) and a finished recording to review (its first frame and file).
 */
public interface CameraEvents {
    void onStateChange(int state);

    boolean onFocusAnimate(float x, float y);

    void onMediaEvent(int type);

    /**
     * bitmap is null when the first frame of the file can't be read.
     */
    void onPictureReady(Bitmap bitmap, String url);
}
