/*
 * The caller first hands over the GLSurfaceView, which wires the renderer in on-demand mode, and
 * then calls setUpCamera with an opened Camera. setPushEngine may come before or after, because
 * the soft-encode callback reads the engine field on every frame. Most setters pass straight
 * through to the renderer. releaseYaguImage undoes setUpCamera: it stops the frame callback, drops
 * the engine from this object and from the renderer, frees the renderer's image and closes the
 * second camera.
 */
package com.ixtavex.engine.live.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.SurfaceView;

import com.ixtavex.engine.live.CameraCapture;
import com.ixtavex.engine.push.PushEngine;
import com.ixtavex.engine.render.YaguImageRenderer;

import java.io.IOException;

import javax.microedition.khronos.egl.EGLContext;

/**
 * The camera preview with its filter, drawn on a GLSurfaceView by a YaguImageRenderer. With soft
 * encoding the camera's NV21 frames also go to the push engine. A second camera can be shown on
 * its own SurfaceView.
 */
public class YaguImage {
    private static final String TAG = "YaguImage";

    /**
     * Built once with a default YaguImageFilter and kept for the object's whole life. setFilter
     * swaps the filter inside it.
     */
    private final YaguImageRenderer mRenderer;
    private final boolean mSoftEncode;
    private GLSurfaceView mGlSurfaceView;
    private CameraCapture.PreviewSizeType mPreviewSizeType = CameraCapture.PreviewSizeType.PREVIEWSIZE16_9;
    /**
     * The camera's preview callback reads this field on the camera's callback thread, while
     * setPushEngine and releaseYaguImage write it from the caller's thread.
     */
    private volatile PushEngine mPushEngine;
    /**
     * Opened by openSecondCam and released by closeSeondCam. It is null whenever no second camera
     * is open.
     */
    private Camera mSecondCamera;

    /**
     * @param beautyType  beauty engine (BeautyFlag)
     * @param previewMode render mode of the preview
     * @param softEncode  whether the push encodes the camera's NV21 frames in software
     */
    public YaguImage(Context context, int beautyType, int previewMode, boolean softEncode) {
        mRenderer = new YaguImageRenderer(new YaguImageFilter());
        mSoftEncode = softEncode;
    }

    public void setGLSurfaceView(GLSurfaceView view) {
        // Call once per view, because GLSurfaceView throws IllegalStateException when setRenderer
        // is called a second time.
        mGlSurfaceView = view;
        // Must come before setRenderer, since GLSurfaceView accepts the client version only before
        // a renderer is set. The value 2 selects OpenGL ES 2.0.
        mGlSurfaceView.setEGLContextClientVersion(2);
        mGlSurfaceView.setRenderer(mRenderer);
        // setRenderMode is legal only after setRenderer. In WHEN_DIRTY mode a frame is drawn only
        // on requestRender.
        mGlSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        mRenderer.setGLSurfaceView(view);
        // Asks for the first frame, because in this mode nothing is drawn until a render is
        // requested.
        mGlSurfaceView.requestRender();
    }

    public void setImagePreviewSizeType(CameraCapture.PreviewSizeType previewSizeType) {
        mPreviewSizeType = previewSizeType;
    }

    /**
     * Starts the camera's preview into the renderer, with the preview's rotation and flips; with
     * soft encoding the camera's frames also go to the push engine.
     */
    public void setUpCamera(Camera camera, int cameraIndex, int rotation, boolean flipHorizontal, boolean flipVertical,
                            Context context, int previewFactor, boolean surfaceViewCreate) {
        Log.d(TAG, "setUpCamera camera=" + cameraIndex + " rotation=" + rotation + " sizeType=" + mPreviewSizeType);
        // Skipped when setGLSurfaceView has not been called yet.
        if (mGlSurfaceView != null) {
            mGlSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }
        // Degrees go through Rotation.fromInt, so anything other than 90, 180 or 270, such as 360
        // or -90, is drawn unrotated.
        mRenderer.setRotation(Rotation.fromInt(rotation), flipHorizontal, flipVertical);
        // Without soft encoding no callback is installed, and the camera's frames reach only the
        // renderer.
        if (mSoftEncode) {
            camera.setPreviewCallback((data, cam) -> {
                // The field is read once into a local, so a release that nulls it between the
                // check and the call cannot cause a null dereference. Each frame is stamped with
                // the wall-clock time in milliseconds.
                PushEngine engine = mPushEngine;
                if (engine != null) {
                    engine.pushVideoData(data, System.currentTimeMillis());
                }
            });
        }
        mRenderer.setUpSurfaceTexture(camera);
    }

    public void setFilter(YaguImageFilter filter) {
        mRenderer.setFilter(filter);
    }

    public void setFlipHorizontal(boolean flipHorizontal) {
        mRenderer.setFlipHorizontal(flipHorizontal);
    }

    /**
     * @param pad whether the device is a tablet; its camera image is not rotated a second time
     */
    public void setRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical, boolean pad) {
        mRenderer.setRotation(rotation, flipHorizontal, flipVertical);
    }

    public void setPushEngine(PushEngine pushEngine) {
        // Kept here for the NV21 callback and also given to the renderer. Passing null detaches
        // both.
        mPushEngine = pushEngine;
        mRenderer.setPushEngine(pushEngine);
    }

    public void setOnPreviewMessageListener(YaguImageRenderer.OnPreviewMessageListener listener) {
        mRenderer.setOnPreviewMessageListener(listener);
    }

    public void setOnGetMixTextureListener(YaguImageRenderer.OnGetMixTextureListener listener) {
        mRenderer.setOnGetMixTextureListener(listener);
    }

    public void setTextureIdInterface(YaguImageRenderer.TextureIdInterface textureIdInterface) {
        mRenderer.setTextureIdInterface(textureIdInterface);
    }

    /** Shows the picture instead of the camera (e.g. a cover while the camera is off); null to go back. */
    public void pushExternalPic(Bitmap bitmap, boolean isCover) {
        mRenderer.setExternalPic(bitmap);
    }

    /** The preview as it is on screen now. */
    public Bitmap getBmp() {
        return mRenderer.capture();
    }

    public EGLContext getEglContext() {
        return mRenderer.getEglContext();
    }

    public int getFrameWidth() {
        return mRenderer.getFrameWidth();
    }

    public int getFrameHeight() {
        return mRenderer.getFrameHeight();
    }

    /** Opens a second camera and shows it on the given view. */
    public void openSecondCam(int cameraIndex, int cameraFacing, SurfaceView surfaceView, Context context) {
        // Any earlier second camera is closed first, so at most one is held.
        closeSeondCam();
        try {
            // Camera.open throws RuntimeException when the camera is missing or in use, and
            // setPreviewDisplay throws IOException.
            mSecondCamera = Camera.open(cameraIndex);
            mSecondCamera.setPreviewDisplay(surfaceView.getHolder());
            mSecondCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "second camera " + cameraIndex + " failed", e);
            // A camera that opened but failed later is released. If open itself failed, the field
            // is already null and this call does nothing.
            closeSeondCam();
        }
    }

    public void closeSeondCam() {
        if (mSecondCamera != null) {
            mSecondCamera.stopPreview();
            mSecondCamera.release();
            // Nulling the field after release keeps the released camera from being used or
            // released again, and it makes later calls do nothing.
            mSecondCamera = null;
        }
    }

    /** Detaches the camera from the preview and frees the preview's texture. */
    public void releaseYaguImage(Camera camera) {
        if (camera != null) {
            // The callback is cleared first, so no later frame reaches the push engine.
            camera.setPreviewCallback(null);
        }
        mPushEngine = null;
        mRenderer.setPushEngine(null);
        mRenderer.deleteImage();
        // Only the second camera is closed here. The main camera stays open and remains the
        // caller's to stop and release.
        closeSeondCam();
    }
}
