/*
 * Declares the operations a camera screen uses to drive preview and capture: context and surface
 * setup, starting, stopping, pausing and resuming the preview, focus, zoom, exposure and scene
 * settings, and taking pictures. Images come back through two nested callbacks: BitmapCallback
 * passes a Bitmap with an isPicture flag, and SnapshotCallback passes a saved path with its
 * Bitmap.
 */
package app.camera.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.widget.ImageView;

import app.host.res.camera.model.CameraCallback;
import app.host.res.camera.model.CameraParams;

public interface PreviewController {

    void attachContext(Context context);

    void capture(boolean needTakePhoto, boolean flag, SnapshotCallback callback);

    void bindContext(Context context);

    void setSurfaceHolder(SurfaceHolder holder);

    void destroy();

    void pause();

    void setOrientation(int orientation);

    void startPreview();

    void stopPreview();

    void setCameraParams(CameraParams cameraParams);

    void setFocusMode(int focusMode);

    void setFocusPoint(float x, float y);

    void setPreviewView(ImageView imageView);

    void setCameraCallback(CameraCallback cameraCallback);

    void setZoomLevel(float zoomLevel);

    void setExposure(float exposureLevel);

    void switchCamera();

    void setSceneMode(String sceneMode);

    void setSnapshotCallback(BitmapCallback onBitmapCallback);

    void resumePreview();

    interface BitmapCallback {
        void onBitmap(Bitmap bitmap, boolean isPicture);
    }

    interface SnapshotCallback {
        void onSaved(String path, Bitmap bitmap);
    }
}
