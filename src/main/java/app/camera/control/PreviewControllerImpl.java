/*
 * Implements PreviewController by forwarding every call to one of two collaborators built together
 * in the constructor. A CameraPreview receives the context, orientation, view, parameter and
 * setting calls. A CameraHandler, constructed around that same preview, receives the surface,
 * capture, focus-point and lifecycle calls.
 */
package app.camera.control;

import android.content.Context;
import android.view.SurfaceHolder;
import android.widget.ImageView;

import app.host.res.camera.model.CameraCallback;
import app.host.res.camera.model.CameraParams;

public class PreviewControllerImpl implements PreviewController {
    public CameraPreview preview;
    public CameraHandler controller;

    public PreviewControllerImpl() {
        preview = new CameraPreview();
        // The handler is built around the same preview object that the setter methods below write
        // to.
        controller = new CameraHandler(preview);
    }

    @Override
    public void attachContext(Context context) {
        preview.attach(context);
    }

    @Override
    public void capture(boolean needTakePhoto, boolean flag, SnapshotCallback onSnapshotCallback) {
        controller.takePicture(needTakePhoto, flag, onSnapshotCallback);
    }

    @Override
    public void bindContext(Context context) {
        preview.bind(context);
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder holder) {
        controller.setPreviewHolder(holder);
    }

    @Override
    public void destroy() {
        controller.quit();
    }

    @Override
    public void pause() {
        controller.pause();
    }

    @Override
    public void setOrientation(int orientation) {
        preview.setOrientation(orientation);
    }

    @Override
    public void startPreview() {
        // startPreview and resumePreview both call resume on the handler, so the two behave
        // identically here.
        controller.resume();
    }

    @Override
    public void stopPreview() {
        controller.stop();
    }

    @Override
    public void setCameraParams(CameraParams params) {
        preview.setCameraParams(params);
    }

    @Override
    public void setFocusMode(int mode) {
        preview.setFocusMode(mode);
    }

    @Override
    public void setFocusPoint(float x, float y) {
        controller.focusAt(x, y);
    }

    @Override
    public void setPreviewView(ImageView view) {
        preview.setPreviewView(view);
    }

    @Override
    public void setCameraCallback(CameraCallback callback) {
        preview.setCameraCallback(callback);
    }

    @Override
    public void setZoomLevel(float level) {
        preview.setZoomLevel(level);
    }

    @Override
    public void setExposure(float value) {
        preview.setExposure(value);
    }

    @Override
    public void switchCamera() {
        // Forwards to the handler's startPreview, not to a method on the preview.
        controller.startPreview();
    }

    @Override
    public void setSceneMode(String mode) {
        preview.setSceneMode(mode);
    }

    @Override
    public void setSnapshotCallback(BitmapCallback callback) {
        // The bitmap callback goes to the handler through setParams rather than to the preview.
        controller.setParams(callback);
    }

    @Override
    public void resumePreview() {
        controller.resume();
    }
}
