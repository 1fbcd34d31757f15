/*
 * Wraps one android.hardware.Camera and one MediaRecorder behind a lazily made, process-wide
 * instance, which CameraHelper drives for the shot view. Calls go in this order: open (openCamera
 * or addCallback), startPreview on a surface, then startRecording and stopRecording if a video is
 * wanted, and release or closeCamera at the end; switchCamera does release, open and preview in
 * one go. All state (camera, recorder, preview flag, facing, output file) lives in the instance,
 * and the methods that change it are synchronized on it. Failures while opening or previewing
 * reach the ErrorCallback on the main thread, while startRecording throws to its caller.
 */
package com.huawei.android.klt.video.capture.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.huawei.android.klt.core.log.LogTool;

import app.shared.android.lib.host.media.tools.CameraController;

import java.io.File;
import java.util.Collections;
import java.util.List;

import klt.video.callback.ErrorCallback;

/**
 * The device's camera for the shot page (android.hardware.Camera and MediaRecorder): one camera
 * open at a time, its preview on the page's surface, focus, zoom, flash and the recording of a
 * video into the save folder. Failures of the device go to the error callback.
 */
public class CameraManager {
    private static final String TAG = "CameraManager";
    /**
     * Created on first use inside the synchronized getInstance and never cleared.
     */
    private static CameraManager instance;

    /**
     * Told when the camera is open and its preview can start.
     */
    public interface CameraListener {
        void startPreview();
    }

    public interface RecordCallback {
        void onRecorded(String url, Bitmap firstFrame);
    }

    public Camera camera;
    /**
     * The facing to open; switchCamera flips it before reopening, so it still names the intended
     * camera when opening fails.
     */
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * openCamera sets it to true; while it is false, startPreview does nothing.
     */
    public boolean active = true;
    /**
     * Tracks whether Camera.startPreview has run, so stopPreview calls the camera only when a
     * preview is running.
     */
    public boolean previewing;
    public String savePath;
    public int quality = CamcorderProfile.QUALITY_HIGH;
    public ErrorCallback errorCallback;
    public MediaRecorder recorder;
    public String videoFile;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized CameraManager getInstance() {
        if (instance == null) {
            instance = new CameraManager();
        }
        return instance;
    }

    /**
     * Opens the camera if needed and tells the listener, on the main thread, that the preview can
     * start.
     */
    public void addCallback(CameraListener listener) {
        openCamera(null);
        // The listener hears nothing if opening failed; in that case the error callback is told
        // instead.
        if (listener != null && camera != null) {
            mainHandler.post(listener::startPreview);
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public synchronized void openCamera(Context context) {
        active = true;
        if (camera != null) {
            // A camera already open is kept, so calling again does no harm and never opens a
            // second one.
            return;
        }
        try {
            // Camera.open throws RuntimeException when the camera is in use or can't be reached;
            // camera then stays null and every later call except open becomes a no-op.
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            LogTool.i(TAG, "fail to open the camera: " + e.getMessage());
            camera = null;
            notifyError();
        }
    }

    public synchronized void closeCamera(Context context) {
        release();
    }

    public synchronized void startPreview(SurfaceHolder holder, float ratio) {
        if (camera == null || holder == null || !active) {
            return;
        }
        try {
            if (previewing) {
                // A running preview is stopped first so the new surface and orientation take
                // effect on a fresh start.
                camera.stopPreview();
            }
            camera.setPreviewDisplay(holder);
            // Always 90 degrees, for either camera and whatever the device's rotation; recording
            // uses a matching hint in startRecording.
            camera.setDisplayOrientation(90);
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            LogTool.i(TAG, "fail to start the preview: " + e.getMessage());
            notifyError();
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
        }
        previewing = false;
    }

    /**
     * Changes between the back and the front camera and starts the preview again.
     */
    public synchronized void switchCamera(SurfaceHolder holder, float ratio) {
        // Example: back (0) becomes front (1), and front becomes back.
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
            ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // Only one Camera object is held, so the current one is released before the other id is
        // opened. If that open fails, camera is null, startPreview returns at once and cameraId
        // stays flipped.
        release();
        openCamera(null);
        startPreview(holder, ratio);
    }

    public synchronized void release() {
        // Stopping the preview first also resets previewing, so a later open starts clean.
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public synchronized void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        List<String> modes = params.getSupportedFlashModes();
        // A mode the device doesn't list is ignored without any signal.
        if (modes != null && modes.contains(mode)) {
            params.setFlashMode(mode);
            camera.setParameters(params);
        }
    }

    /**
     * Focuses on the point of the preview (view coordinates of a width x height preview); the
     * callback hears when focusing is over, also when the camera can't focus there.
     */
    public synchronized void focus(float x, float y, int width, int height, Runnable callback) {
        // With no camera the callback runs at once on the calling thread; on every other path it
        // is posted to the main thread.
        if (camera == null) {
            callback.run();
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            if (params.getMaxNumFocusAreas() > 0 && width > 0 && height > 0) {
                // Maps view pixels to the camera's -1000..1000 range. Example: x=540 on a
                // 1080-wide preview gives 540/1080*2000-1000 = 0, so the area is
                // (-100,-100,100,100); x=0 gives -1000, and the left edge is clamped from -1100 to
                // -1000.
                int cx = (int) (x / width * 2000 - 1000);
                int cy = (int) (y / height * 2000 - 1000);
                Rect area = new Rect(Math.max(-1000, cx - 100), Math.max(-1000, cy - 100),
                    Math.min(1000, cx + 100), Math.min(1000, cy + 100));
                // Back from the preview, turned by 90 (front: also mirrored), to the sensor's coordinates
                CameraController.toSensorArea(area, cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT, 90);
                // One area with weight 800, inside Camera.Area's 1..1000 range.
                params.setFocusAreas(Collections.singletonList(new Camera.Area(area, 800)));
                camera.setParameters(params);
            }
            // Autofocus runs even when no focus area could be set (no support or a 0 size); the
            // callback ignores whether focusing succeeded.
            camera.autoFocus((success, cam) -> mainHandler.post(callback));
        } catch (RuntimeException e) {
            LogTool.i(TAG, "fail to focus: " + e.getMessage());
            mainHandler.post(callback);
        }
    }

    /**
     * Zooms in (a positive pinch distance) or out by one step of the camera's zoom.
     */
    public synchronized void zoom(float distance, int type) {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        if (!params.isZoomSupported()) {
            return;
        }
        // One step per call whatever the size of distance. Example: zoom 5 with max 10: a distance
        // of -3 gives 4, and any positive distance gives 6; the result is held within 0..max.
        int zoom = params.getZoom() + (distance > 0 ? 1 : -1);
        params.setZoom(Math.max(0, Math.min(params.getMaxZoom(), zoom)));
        camera.setParameters(params);
    }

    public void setSavePath(String path) {
        savePath = path;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    /**
     * Records the camera (and the microphone) into a new MP4 file of the save folder.
     */
    public synchronized void startRecording(Surface surface, float ratio) throws Exception {
        if (camera == null) {
            throw new IllegalStateException("no camera");
        }
        // An empty save path writes into the process's current directory ("."); the folder is made
        // when missing, and mkdirs's result is not checked.
        File folder = new File(TextUtils.isEmpty(savePath) ? "." : savePath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The file is named after the current time in milliseconds and is kept in videoFile so
        // stopRecording can hand it over or delete it.
        videoFile = new File(folder, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        // The camera must be unlocked before MediaRecorder can use it, and stopRecording locks it
        // again.
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        // The MediaRecorder call order matters: camera and sources before setProfile, output
        // before prepare, prepare before start, or the recorder throws IllegalStateException. A
        // failure here propagates to the caller.
        recorder.setProfile(CamcorderProfile.get(cameraId, quality));
        // Matches the 90-degree preview: front recordings get 270 so the mirrored sensor comes out
        // upright.
        recorder.setOrientationHint(cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
        recorder.setOutputFile(videoFile);
        recorder.setPreviewDisplay(surface);
        recorder.prepare();
        recorder.start();
    }

    /**
     * Ends the recording; the callback gets the file and its first frame, or nothing for a
     * recording too short to keep (isShort), whose file is dropped.
     */
    public synchronized void stopRecording(boolean isShort, RecordCallback callback) {
        if (recorder == null) {
            return;
        }
        try {
            // MediaRecorder.stop throws RuntimeException when no usable data was recorded (stopped
            // right after start); such a recording is treated as short and its file is deleted.
            recorder.stop();
        } catch (RuntimeException e) {
            LogTool.i(TAG, "fail to stop the recording: " + e.getMessage());
            isShort = true;
        }
        recorder.release();
        recorder = null;
        if (camera != null) {
            // Locking takes the camera back from the recorder so the preview and later recordings
            // can use it.
            camera.lock();
        }
        if (isShort) {
            new File(videoFile).delete();
            return;
        }
        // The callback runs on the calling thread, after the recorder is released so the file is
        // complete.
        callback.onRecorded(videoFile, firstFrame(videoFile));
    }

    /**
     * Returns the frame at time 0 of the file, or null when the file can't be read; the retriever
     * is released in every case.
     */
    public static Bitmap firstFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                LogTool.i(TAG, e.getMessage());
            }
        }
    }

    public final void notifyError() {
        if (errorCallback != null) {
            // Nothing happens without a callback; otherwise onError always runs on the main
            // thread, whatever thread failed.
            mainHandler.post(errorCallback::onError);
        }
    }
}
