/*
 * Passes the shot view's commands to the CameraManager instance and turns the results into
 * CameraEvents calls. It keeps only the preview size, which restartPreview records and focus uses
 * to map a tap. Recording results come back through a callback and are passed on to the view with
 * their arguments reordered.
 */
package com.huawei.android.klt.video.capture.camera;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * The shot view's camera steps on CameraManager, with what each step tells the view: a recording
 * ended is handed over for review (onPictureReady), keeping it (finish) gives the view the video
 * (onMediaEvent 2), dropping it (stopPreview) brings the preview back (onStateChange 2).
 */
public class CameraHelper {
    public final Context context;
    public final CameraEvents events;
    public final CameraManager.CameraListener listener;
    /**
     * Both are 0 until restartPreview sees a surface; with a 0 size CameraManager sets no focus
     * area and only runs autofocus.
     */
    public int previewWidth;
    public int previewHeight;

    public CameraHelper(Context context, CameraEvents events, CameraManager.CameraListener listener) {
        this.context = context;
        this.events = events;
        this.listener = listener;
    }

    /**
     * The other camera (front or back).
     */
    public void startPreview(SurfaceHolder holder, float ratio) {
        // Each call flips the facing again, so this is not the way to show the first preview;
        // restartPreview is.
        CameraManager.getInstance().switchCamera(holder, ratio);
    }

    public void restartPreview(SurfaceHolder holder, float ratio) {
        if (holder != null && holder.getSurfaceFrame() != null) {
            // Recorded before the preview starts, because focus maps tap coordinates onto a
            // preview of this size.
            previewWidth = holder.getSurfaceFrame().width();
            previewHeight = holder.getSurfaceFrame().height();
        }
        CameraManager.getInstance().startPreview(holder, ratio);
    }

    /**
     * Drops the recording under review and goes back to the preview.
     */
    public void stopPreview(SurfaceHolder holder, float ratio) {
        // Only the view is told; no CameraManager call is made, so the camera state stays as it
        // is.
        events.onStateChange(2);
    }

    /**
     * Keeps the recording under review.
     */
    public void finish() {
        events.onMediaEvent(2);
    }

    public void setFlashMode(String mode) {
        CameraManager.getInstance().setFlashMode(mode);
    }

    public void focus(float x, float y, Runnable callback) {
        // A false from the view skips the focus, and the callback is then never run.
        if (events.onFocusAnimate(x, y)) {
            CameraManager.getInstance().focus(x, y, previewWidth, previewHeight, callback);
        }
    }

    public void zoom(float distance, int type) {
        CameraManager.getInstance().zoom(distance, type);
    }

    public void startRecording(Surface surface, float ratio) throws Exception {
        CameraManager.getInstance().startRecording(surface, ratio);
    }

    public void stopRecording(boolean isShort) {
        // RecordCallback gives the url first and the frame second; onPictureReady takes them the
        // other way round. A short or failed recording gives no callback, so the view hears
        // nothing.
        CameraManager.getInstance().stopRecording(isShort, (url, firstFrame) -> events.onPictureReady(firstFrame, url));
    }
}
