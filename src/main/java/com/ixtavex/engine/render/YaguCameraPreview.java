/*
 * Opens the device camera through CameraCapture, registers itself as the preview callback and
 * forwards every frame, with its preview width and height, to an optional camDataInterface
 * listener. startPreview must succeed before frames arrive, because onPreviewFrame reads
 * mPreviewSize, which is only set there. stopPreview releases the camera and drops the capture
 * object, so any later startPreview call on the same instance does nothing.
 */
package com.ixtavex.engine.render;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceView;

import com.ixtavex.engine.live.CameraCapture;

public class YaguCameraPreview implements Camera.PreviewCallback {

    private static String TAG = "YaguCameraPreview";

    private CameraCapture mCamCapture = null;
    private Camera.Size   mPreviewSize = null;

    /**
     * Listener that receives each frame; null means frames are only recycled.
     */
    private camDataInterface mCamDataInterface = null;

    public interface camDataInterface{
        void camDataCallback(byte[] data, int width, int height);
    }

    public YaguCameraPreview(SurfaceView surfaceView, Context context) {
        mCamCapture = new CameraCapture(surfaceView, context);
    }

    public camDataInterface getCamDataInterface() {
        return mCamDataInterface;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Hands the frame buffer back to the camera before the listener runs, so the buffer is
        // queued again even when no listener is set.
        camera.addCallbackBuffer(data);

        if(mCamDataInterface!= null){
            mCamDataInterface.camDataCallback(data, mPreviewSize.width, mPreviewSize.height);
        }
    }

    public void setCamDataInterface(camDataInterface impl) {
        this.mCamDataInterface = impl;
    }

    public void startPreview(int cameraType, int displayOrientation){
        if (this.mCamCapture != null) {
            this.mCamCapture.setPreviewType(true);
            boolean ret = this.mCamCapture.openCam(cameraType);

            // On a failed open, no callback or preview size is set, so the listener never receives
            // frames.
            if(!ret) {
                Log.i(TAG, "YaguCameraPreview openCam failed!");
                return;
            }
            this.mCamCapture.getCamera().setDisplayOrientation(displayOrientation);
            this.mCamCapture.getCamera().setPreviewCallback(this);

            Camera.Size size = this.mCamCapture.getCamera().getParameters().getPreviewSize();
            if (mPreviewSize != size) {
                mPreviewSize = size;
            }
        }
    }

    public void stopPreview() {
        if (mCamCapture != null) {
            // Nulling mCamCapture makes repeated stopPreview calls and later startPreview calls
            // no-ops.
            mCamCapture.releaseCamera();
            mCamCapture = null;
        }
    }

}
