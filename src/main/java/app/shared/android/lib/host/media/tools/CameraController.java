/*
 * Wraps one android.hardware.Camera and at most one MediaRecorder in a double-checked-locking
 * singleton. Almost every public method synchronizes on it, so the open camera, the previewing
 * flag and the recorder always change together. The usual order is prepare or openCamera, then
 * focus, zoom, flash, takePicture or startRecord/stopRecord while the preview runs, and finally
 * release or closeCamera. Recording unlocks the camera to the recorder, and releaseRecorder locks
 * it back, so the preview can keep running between segments.
 */
package app.shared.android.lib.host.media.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.huawei.android.klt.core.log.LogTool;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.common.AppHolder;

/**
 * 拍摄页用的相机（单例）：打开/预览/切换前后摄像头、缩放、对焦、闪光灯、拍照和分段录像。
 * 预览尺寸按预览区域的高宽比挑最接近的一档。
 */
@SuppressWarnings("deprecation")
public final class CameraController {
    private static final String TAG = "CameraController";
    /**
     * Volatile so the unlocked read in getInstance never sees a half-built object.
     */
    private static volatile CameraController instance;

    /**
     * Null until ensureCamera succeeds, and null again after closeCamera.
     */
    public Camera camera;
    /**
     * The camera that ensureCamera opens; only switchCamera changes it, and only while the camera
     * is closed.
     */
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * True from a successful startPreview until closeCamera, restartPreview or a takePicture
     * callback resets it.
     */
    public boolean previewing;
    /**
     * Non-null only while a segment is recording; startRecord refuses to start a second one.
     */
    public MediaRecorder recorder;
    /**
     * File of the segment being recorded; stopRecord clears it.
     */
    public String recordPath;

    /**
     * 对焦完成
     */
    public interface CameraFocusCallback {
        void onFocused();
    }

    /**
     * 一段录像写完：文件路径和首帧
     */
    public interface CameraCaptureCallback {
        /**
         * The bitmap may be null when no frame could be read from the file.
         */
        void onVideoCaptured(String path, Bitmap bitmap);
    }

    /**
     * 拍到照片（已按摄像头角度转正）
     */
    public interface PictureCallback {
        /**
         * takePicture always passes false for isVirtualPhoneFrameLayer.
         */
        void onPictureTaken(Bitmap bitmap, boolean isVirtualPhoneFrameLayer);
    }

    private CameraController() {
    }

    public static CameraController getInstance() {
        if (instance == null) {
            synchronized (CameraController.class) {
                if (instance == null) {
                    instance = new CameraController();
                }
            }
        }
        return instance;
    }

    /**
     * 打开相机（可在子线程调用），打开后回调
     */
    public synchronized void prepare(Runnable onReady) {
        // onReady runs on the calling thread while the lock is held, and not at all when the
        // camera fails to open.
        if (ensureCamera() && onReady != null) {
            onReady.run();
        }
    }

    private synchronized boolean ensureCamera() {
        // An already open camera is reused, so repeated calls don't reopen it.
        if (camera != null) {
            return true;
        }
        try {
            // Camera.open throws when the camera is busy or permission is missing; the catch turns
            // that into a false result.
            camera = Camera.open(cameraId);
            if (camera != null) {
                // The orientation is set once, when the camera opens. It depends on cameraId, so
                // switching cameras needs a fresh open.
                camera.setDisplayOrientation(getDisplayOrientation());
            }
        } catch (RuntimeException e) {
            LogTool.errorWithTagAndThrowable(TAG, "open camera " + cameraId + " failed", e);
            camera = null;
        }
        return camera != null;
    }

    public synchronized void openCamera(SurfaceHolder holder, float ratio) {
        if (!ensureCamera()) {
            return;
        }
        startPreview(holder, ratio);
    }

    public synchronized void restartPreview(SurfaceHolder holder, float ratio) {
        if (!ensureCamera()) {
            return;
        }
        // Stops a running preview first, because the preview size can't be changed while
        // previewing.
        if (previewing) {
            camera.stopPreview();
            previewing = false;
        }
        startPreview(holder, ratio);
    }

    /**
     * Callers hold the lock and have checked that camera is non-null.
     */
    private void startPreview(SurfaceHolder holder, float ratio) {
        try {
            Camera.Parameters parameters = camera.getParameters();
            // Uses the size closest to the view's ratio; when the camera lists no sizes, it keeps
            // its default.
            Camera.Size size = pickPreviewSize(parameters.getSupportedPreviewSizes(), ratio);
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous-video focus is set only where supported, because an unlisted mode would
            // make setParameters throw.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Set only after startPreview returns; any failure leaves it false, so focusing and
            // capture stay off.
            previewing = true;
        } catch (IOException | RuntimeException e) {
            LogTool.errorWithTagAndThrowable(TAG, "start preview failed", e);
            previewing = false;
        }
    }

    /**
     * 相机尺寸是横向的，高宽比 ratio 对应 width / height；选比例最接近的，同比例取最大
     */
    private static Camera.Size pickPreviewSize(List<Camera.Size> sizes, float ratio) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        if (ratio <= 0) {
            // With no usable ratio, the size with the largest area wins.
            return Collections.max(sizes, (a, b) -> a.width * a.height - b.width * b.height);
        }
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Example: at ratio 1.78, 1920x1080 (1.778) has a diff of about 0.002 and 1280x960
            // (1.333) about 0.447, so 1920x1080 wins.
            float diff = Math.abs((float) size.width / size.height - ratio);
            // A size replaces the current best when it is more than 0.01 closer, or within 0.01
            // and larger. For example, 1280x720 followed by 1920x1080, both about 1.778, ends at
            // 1920x1080.
            if (best == null || diff < bestDiff - 0.01f
                    || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    public boolean isPreviewing() {
        // Read without the lock, so the answer can be out of date by the time the caller acts on
        // it.
        return camera != null && previewing;
    }

    public boolean isFrontCamera() {
        return cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public synchronized void switchCamera(SurfaceHolder holder, float ratio) {
        // On a single-camera device, the camera and its preview are left untouched.
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        // Closed before cameraId flips, so ensureCamera opens the other id and computes the
        // orientation for it.
        closeCamera();
        cameraId = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        openCamera(holder, ratio);
    }

    /**
     * 按手指张合的距离调整缩放级别（正放大、负缩小）
     */
    public synchronized void zoom(float delta) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        // Every 10 units of delta move one zoom step. Example: zoom 5 with a delta of 23 gives
        // round(7.3) = 7, which is then clamped to 0..maxZoom.
        int zoom = Math.round(parameters.getZoom() + delta / 10f);
        parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), zoom)));
        camera.setParameters(parameters);
    }

    public void openFlashLight() {
        // Torch mode keeps the light on continuously rather than firing only for a shot.
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeRecordFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    public void closePhotoFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    /**
     * A mode is applied only if the camera lists it, so on a camera without a flash these calls do
     * nothing.
     */
    private synchronized void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * 以触点为中心对焦（区域边长为预览宽度的 1/10），完成后回调
     */
    public synchronized void handleFocus(Context context, float x, float y, CameraFocusCallback callback) {
        // Focusing needs a running preview; otherwise the tap is ignored and the callback never
        // runs.
        if (camera == null || !previewing) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0) {
                // Uses the full display size, so the tap is mapped as if the preview filled the
                // screen.
                int width = context.getResources().getDisplayMetrics().widthPixels;
                int height = context.getResources().getDisplayMetrics().heightPixels;
                Rect area = focusArea(x, y, width, height);
                toSensorArea(area, isFrontCamera(), getDisplayOrientation());
                // Weight 800, within the API's range of 1 to 1000.
                parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 800)));
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            // The callback runs whether or not the focus succeeded.
            camera.autoFocus((success, cam) -> {
                if (callback != null) {
                    callback.onFocused();
                }
            });
        } catch (RuntimeException e) {
            LogTool.errorWithTagAndThrowable(TAG, "focus failed", e);
            // Also called on failure, so a caller waiting for focus to finish is not left waiting.
            if (callback != null) {
                callback.onFocused();
            }
        }
    }

    /**
     * Turns a focus area in screen orientation (-1000..1000) back to the sensor's coordinates: the
     * preview is the sensor turned by rotation degrees, and mirrored for a front camera.
     */
    public static void toSensorArea(Rect area, boolean mirrored, int rotation) {
        // Example: at rotation 90 with no mirroring, the inverse maps (x, y) to (y, -x), so a view
        // area with left 100, top -200, right 300 and bottom 0 becomes -200, -300, 0, -100.
        Matrix toView = new Matrix();
        toView.setScale(mirrored ? -1 : 1, 1);
        toView.postRotate(rotation);
        Matrix toSensor = new Matrix();
        // invert can't fail here, because a scale of ±1 combined with a rotation is always
        // invertible.
        toView.invert(toSensor);
        RectF sensorArea = new RectF(area);
        toSensor.mapRect(sensorArea);
        // mapRect yields the bounding box, which is exact for multiples of 90 degrees; round
        // writes it back into the caller's Rect.
        sensorArea.round(area);
    }

    /**
     * 屏幕坐标换成屏幕方向下的对焦坐标（-1000..1000）
     */
    private static Rect focusArea(float x, float y, int width, int height) {
        // Half the side of a 200-unit square, which is a tenth of the 2000-unit span.
        int half = 100;
        // Example: a tap at x 540 on a 1080-wide screen gives cx 0. A tap at x 10 gives -981,
        // which is clamped to -900 so the square stays inside -1000..1000.
        int cx = (int) (x / width * 2000 - 1000);
        int cy = (int) (y / height * 2000 - 1000);
        cx = Math.max(-1000 + half, Math.min(1000 - half, cx));
        cy = Math.max(-1000 + half, Math.min(1000 - half, cy));
        return new Rect(cx - half, cy - half, cx + half, cy + half);
    }

    public synchronized void takePicture(PictureCallback callback) {
        // Needs a running preview. The JPEG callback runs later, outside this lock.
        if (camera == null || !previewing) {
            return;
        }
        try {
            camera.takePicture(null, null, (data, cam) -> {
                // The camera stops its preview after taking a picture, so the flag drops and the
                // preview has to be restarted before the next shot.
                previewing = false;
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // An undecodable JPEG, or a missing callback, ends here with nothing reported.
                if (bitmap == null || callback == null) {
                    return;
                }
                Matrix matrix = new Matrix();
                // Turns the picture by the sensor's mounting angle and, for the front camera,
                // mirrors it so it matches what the preview showed.
                matrix.setRotate(getCameraInfo().orientation);
                if (isFrontCamera()) {
                    matrix.postScale(-1, 1);
                }
                callback.onPictureTaken(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), false);
            });
        } catch (RuntimeException e) {
            LogTool.errorWithTagAndThrowable(TAG, "take picture failed", e);
        }
    }

    /**
     * 开始录一段；path 为空时写到缓存目录下新文件
     */
    public synchronized void startRecord(Surface surface, float ratio, String path) {
        // Needs an open camera and no segment already under way; a call made while recording is
        // ignored.
        if (camera == null || recorder != null) {
            return;
        }
        // The timestamped name gives each segment its own file.
        recordPath = path != null ? path : new File(AppHolder.getApplication().getCacheDir(),
                "segment_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            // The recorder can drive the camera only after it has been unlocked; releaseRecorder
            // locks it back.
            camera.unlock();
            recorder.setCamera(camera);
            // MediaRecorder requires this order: sources, then profile, then output file and
            // preview surface, and only then prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_720P));
            // Stores the sensor angle in the file so that players show the video upright.
            recorder.setOrientationHint(getCameraInfo().orientation);
            recorder.setOutputFile(recordPath);
            recorder.setPreviewDisplay(surface);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            LogTool.errorWithTagAndThrowable(TAG, "start record failed", e);
            // Any failure frees the recorder and relocks the camera; recordPath keeps its value
            // until the next startRecord overwrites it.
            releaseRecorder();
        }
    }

    /**
     * 停止录像；discard 为 true 时删掉这段，否则回调路径和首帧
     */
    public synchronized void stopRecord(boolean discard, CameraCaptureCallback callback) {
        if (recorder == null) {
            return;
        }
        boolean saved = false;
        try {
            // stop throws when no data has been recorded yet, for example after a very short
            // segment, and that file can't be used.
            recorder.stop();
            saved = true;
        } catch (RuntimeException e) {
            LogTool.errorWithTagAndThrowable(TAG, "stop record failed", e);
        }
        // Released before the file is used, so the camera is relocked for the preview.
        releaseRecorder();
        String path = recordPath;
        recordPath = null;
        if (discard || !saved) {
            // A discarded or broken segment is deleted, and the callback is not called.
            new File(path).delete();
            return;
        }
        if (callback != null) {
            // The thumbnail is made synchronously from the finished file while the lock is held.
            callback.onVideoCaptured(path, ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND));
        }
    }

    /**
     * Callers hold the lock. reset followed by release frees the recorder, and lock returns the
     * camera to this object.
     */
    private void releaseRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
                // camera already released
            }
        }
    }

    /**
     * Stops the preview before releasing the camera. Any recorder is left alone, which is why
     * release() stops recording first.
     */
    public synchronized void closeCamera() {
        if (camera != null) {
            if (previewing) {
                camera.stopPreview();
            }
            camera.release();
            camera = null;
        }
        previewing = false;
    }

    /**
     * 停止录像（丢弃）并关闭相机
     */
    public synchronized void release() {
        // The segment is discarded, so no half-written file is kept or reported.
        if (recorder != null) {
            stopRecord(true, null);
        }
        closeCamera();
    }

    private Camera.CameraInfo getCameraInfo() {
        // A fresh CameraInfo is filled on each call for the current cameraId.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info;
    }

    private int getDisplayOrientation() {
        Camera.CameraInfo info = getCameraInfo();
        // A front camera is mirrored, so the preview turns the other way: 270 gives 90, 90 gives
        // 270 and 0 gives 0. The display rotation isn't read, so this assumes the screen is in its
        // natural orientation.
        return isFrontCamera() ? (360 - info.orientation % 360) % 360 : info.orientation;
    }
}
