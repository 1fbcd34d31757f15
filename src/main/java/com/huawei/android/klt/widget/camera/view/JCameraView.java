/*
 * Runs an android.hardware.Camera preview on a SurfaceView and turns touches on the capture button
 * into a still photo or a MediaRecorder video. The camera opens only when the surface exists and
 * the host is resumed, tracked by surfaceReady and resumed; losing either one closes it. Recording
 * unlocks the camera for the recorder, and a delayed task ends it at the time limit. stopRecord
 * releases the recorder, relocks the camera, then keeps or deletes the file. Hosts call onResume
 * and onPause, and call release last so pending handler tasks and listeners are dropped.
 */
package com.huawei.android.klt.widget.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.android.klt.core.log.LogTool;

import java.io.File;
import java.io.IOException;

import app.shared.core.lib.host.camera.callback.CameraCallback;
import app.shared.core.lib.host.camera.callback.CameraCaptureListener;

/**
 * 拍照/录像控件：全屏预览，底部拍摄键单击拍照、长按录像（按 setFeatures 允许的方式），松手或到时长结束录像；
 * 右上角切换前后摄像头，左下角关闭。结果经 {@link CameraCaptureListener} 交回，打不开相机时经
 * {@link CameraCallback#onError()} 通知。
 */
@SuppressWarnings("deprecation")
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {
    private static final String TAG = "JCameraView";
    /** 只能拍照 */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 257;
    /** 只能录像 */
    public static final int BUTTON_STATE_ONLY_RECORDER = 258;
    /** 拍照和录像都可以 */
    public static final int BUTTON_STATE_BOTH = 259;
    /**
     * How long a press must be held in BOTH mode before it turns into recording instead of a
     * photo.
     */
    private static final long LONG_PRESS_MS = 500;
    /**
     * Recordings shorter than this many milliseconds are deleted in stopRecord.
     */
    private static final int MIN_RECORD_MS = 1500;

    public SurfaceView surfaceView;
    public TextView tipView;
    public View captureButton;
    public View switchButton;
    public View closeButton;

    public Camera camera;
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    public boolean surfaceReady;
    /**
     * Starts true, so the first surfaceCreated opens the camera even if onResume was never called.
     */
    public boolean resumed = true;
    public MediaRecorder recorder;
    public boolean recording;
    public long recordStart;
    /**
     * Absolute path of the recording in progress; stopRecord either deletes it or hands it to
     * captureListener.
     */
    public String videoFile;

    /**
     * While this is null, startRecord does nothing, so only photos can be taken.
     */
    public String saveVideoPath;
    /** 最长录像时长，毫秒 */
    public int duration = 11000;
    public int pictureType;
    /** 录像码率 */
    public int mediaQuality = 1600000;
    public int features = BUTTON_STATE_BOTH;
    public CameraCallback errorListener;
    public CameraCaptureListener captureListener;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The runnables are fixed instances, so removeCallbacks cancels exactly the task that was
     * posted.
     */
    public final Runnable startRecordTask = this::startRecord;
    public final Runnable stopRecordTask = () -> stopRecord(false);

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);

        // One unit is 16dp; every button size and margin below is a multiple of it.
        int unit = (int) (context.getResources().getDisplayMetrics().density * 16);
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = unit * 8;
        addView(tipView, tipParams);

        captureButton = new View(context);
        captureButton.setBackgroundColor(Color.WHITE);
        LayoutParams captureParams = new LayoutParams(unit * 4, unit * 4, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        captureParams.bottomMargin = unit * 3;
        addView(captureButton, captureParams);
        // Returning true on ACTION_DOWN is what makes the button receive the matching UP or
        // CANCEL.
        captureButton.setOnTouchListener((v, event) -> onCaptureTouch(event.getActionMasked()));

        switchButton = new View(context);
        LayoutParams switchParams = new LayoutParams(unit * 2, unit * 2, Gravity.TOP | Gravity.END);
        switchParams.setMargins(unit, unit, unit, unit);
        addView(switchButton, switchParams);
        switchButton.setOnClickListener(v -> switchCamera());

        closeButton = new View(context);
        LayoutParams closeParams = new LayoutParams(unit * 2, unit * 2, Gravity.BOTTOM | Gravity.START);
        closeParams.setMargins(unit * 2, unit, unit, unit * 4);
        addView(closeButton, closeParams);
        closeButton.setOnClickListener(v -> {
            if (captureListener != null) {
                captureListener.onClosed();
            }
        });
    }

    /**
     * 按下：只能录像时立即开始，两者都可时按住 0.5 秒开始录像；松开：录像中则结束，否则（允许拍照时）拍照
     */
    public boolean onCaptureTouch(int action) {
        if (action == android.view.MotionEvent.ACTION_DOWN) {
            if (features == BUTTON_STATE_ONLY_RECORDER) {
                startRecord();
            } else if (features == BUTTON_STATE_BOTH) {
                // If the finger lifts within 500ms, the UP branch cancels this task and takes a
                // photo instead.
                handler.postDelayed(startRecordTask, LONG_PRESS_MS);
            }
            return true;
        }
        if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(startRecordTask);
            if (recording) {
                stopRecord(false);
            } else if (features != BUTTON_STATE_ONLY_RECORDER && action == android.view.MotionEvent.ACTION_UP) {
                takePicture();
            }
            return true;
        }
        return false;
    }

    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
        if (path != null) {
            // The folder is created up front so MediaRecorder can write into it later.
            File folder = new File(path);
            if (!folder.exists()) {
                folder.mkdirs();
            }
        }
    }

    public void setDuration(int duration) {
        // Zero or negative values are ignored, which keeps the 11000ms default.
        if (duration > 0) {
            this.duration = duration;
        }
    }

    public void setPictureType(int pictureType) {
        this.pictureType = pictureType;
    }

    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    public void setErrorListener(CameraCallback listener) {
        this.errorListener = listener;
    }

    public void setJCameraLisenter(CameraCaptureListener listener) {
        this.captureListener = listener;
    }

    /**
     * 0 后置，1 前置；预览中则换到该摄像头
     */
    public void setCameraPostOrFront(int facing) {
        // Any value other than front means back, so 5 selects the back camera.
        int wanted = facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        if (wanted != cameraId) {
            cameraId = wanted;
            // An open camera is reopened on the new id at once; a closed one just uses it at the
            // next openCamera.
            if (camera != null) {
                closeCamera();
                openCamera();
            }
        }
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void onResume() {
        resumed = true;
        if (surfaceReady) {
            openCamera();
        }
    }

    public void onPause() {
        resumed = false;
        handler.removeCallbacks(startRecordTask);
        if (recording) {
            // A recording interrupted by pause is discarded, not delivered.
            stopRecord(true);
        }
        closeCamera();
    }

    /**
     * 页面销毁时调用：停止录像、释放相机，之后不再回调
     */
    public void release() {
        onPause();
        // Clears every pending task, including the duration stop, before the listeners are
        // dropped, so nothing calls back afterwards.
        handler.removeCallbacksAndMessages(null);
        errorListener = null;
        captureListener = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (resumed) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        closeCamera();
    }

    public void openCamera() {
        // Both surfaceCreated and onResume can call this, so an already open camera is left as it
        // is.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            if (camera == null) {
                // A null camera is turned into an exception so it goes through the same failure
                // path.
                throw new IOException("no camera " + cameraId);
            }
            camera.setDisplayOrientation(getCameraOrientation());
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            LogTool.errorWithTagAndThrowable(TAG, "open camera failed", e);
            // Releases a camera that opened but failed during preview setup, so a later openCamera
            // can try again.
            closeCamera();
            if (errorListener != null) {
                errorListener.onError();
            }
        }
    }

    public void closeCamera() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // preview was not running
            }
            camera.release();
            camera = null;
        }
    }

    public void switchCamera() {
        // The lens cannot change while the recorder owns the camera, and not at all with fewer
        // than two cameras.
        if (recording || Camera.getNumberOfCameras() < 2) {
            return;
        }
        setCameraPostOrFront(cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public int getCameraOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // The front camera's angle is mirrored: sensor orientation 270 gives (360-270)%360 = 90,
        // and 0 gives 0. Back cameras use the sensor angle as is.
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - info.orientation % 360) % 360 : info.orientation;
    }

    public void takePicture() {
        if (camera == null) {
            return;
        }
        if (errorListener != null) {
            errorListener.onCaptureStarted();
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                // Preview stops after a shot; it is restarted only if the camera that shot is
                // still the current one, not closed or switched.
                if (camera == cam) {
                    cam.startPreview();
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // Data that does not decode returns nothing to captureListener.
                if (bitmap == null) {
                    return;
                }
                Matrix matrix = new Matrix();
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, info);
                // Rotates by the sensor orientation. Front shots are also flipped horizontally so
                // they match the mirrored preview.
                matrix.setRotate(info.orientation);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    matrix.postScale(-1, 1);
                }
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (captureListener != null) {
                    captureListener.onPictureTaken(rotated);
                }
            });
        } catch (RuntimeException e) {
            LogTool.errorWithTagAndThrowable(TAG, "take picture failed", e);
            if (errorListener != null) {
                errorListener.onError();
            }
        }
    }

    public void startRecord() {
        if (recording || camera == null || saveVideoPath == null) {
            return;
        }
        // The file is named after the start time in milliseconds, so each take gets its own file.
        videoFile = new File(saveVideoPath, "VID_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            // The camera must be unlocked before setCamera so MediaRecorder can take it over.
            camera.unlock();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_480P));
            // Set after setProfile, because the profile carries its own bit rate and would
            // otherwise override this one.
            recorder.setVideoEncodingBitRate(mediaQuality);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            recorder.setOrientationHint(info.orientation);
            recorder.setMaxDuration(duration);
            recorder.setOutputFile(videoFile);
            recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
            recording = true;
            recordStart = System.currentTimeMillis();
            // This timer stops recording at the same limit given to setMaxDuration, then keeps and
            // delivers the file.
            handler.postDelayed(stopRecordTask, duration);
            if (errorListener != null) {
                errorListener.onCaptureStarted();
            }
        } catch (IOException | RuntimeException e) {
            LogTool.errorWithTagAndThrowable(TAG, "start record failed", e);
            // Also relocks the camera, so preview and photos work after a failed start.
            releaseRecorder();
            if (errorListener != null) {
                errorListener.onError();
            }
        }
    }

    /**
     * 结束录像；太短（不足 1.5 秒）或被打断的录像丢弃，否则交回路径和首帧封面
     */
    public void stopRecord(boolean discard) {
        if (!recording) {
            return;
        }
        // Cancels the time-limit task, so a manual stop is not followed by a second one.
        handler.removeCallbacks(stopRecordTask);
        // Clears the flag before stopping, so a repeated call returns at once.
        recording = false;
        boolean saved = false;
        try {
            // stop() throws when the recorder got no usable data, which happens on very short
            // takes; the file is then treated as unsaved.
            recorder.stop();
            saved = true;
        } catch (RuntimeException e) {
            LogTool.errorWithTagAndThrowable(TAG, "stop record failed", e);
        }
        releaseRecorder();
        // Example: a take stopped 1200ms after it began is under 1500ms, so its file is deleted
        // and no callback is made.
        boolean tooShort = System.currentTimeMillis() - recordStart < MIN_RECORD_MS;
        if (discard || !saved || tooShort) {
            new File(videoFile).delete();
            return;
        }
        // The cover is the recording's own thumbnail; it can be null, and is passed on as it is.
        Bitmap cover = ThumbnailUtils.createVideoThumbnail(videoFile, MediaStore.Images.Thumbnails.MINI_KIND);
        if (captureListener != null) {
            captureListener.onRecordSuccess(videoFile, cover);
        }
    }

    public void releaseRecorder() {
        if (recorder != null) {
            // The recorder is reset before it is released, so its native resources are freed.
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            try {
                // Takes the camera back from the recorder so preview and takePicture can use it
                // again.
                camera.lock();
            } catch (RuntimeException ignored) {
                // camera already released
            }
        }
    }
}
