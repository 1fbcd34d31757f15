/*
 * Opens one camera through the legacy android.hardware.Camera API and configures it for live
 * capture. openCam releases any open camera, opens the requested id, optionally attaches a surface
 * holder, then setCameraParameters picks a preview size, requests NV21 and continuous-video focus
 * when listed, applies the recording hint and starts the preview. The preview type, size
 * preference and recording hint are stored fields read while opening, so they should be set before
 * openCam. Zoom, flash, touch focus and hint calls each read the open camera's Parameters, change
 * them and write them back. They return early when no camera is open.
 */
package com.ixtavex.engine.live;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ixtavex.engine.YaguLog;
import com.ixtavex.engine.render.YaguGLSurfaceView;
import com.ixtavex.engine.yagulivepush.YaguLiveEngine_Ex;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraCapture {

    private String TAG = "YAGUCameraCapture";

    /**
     * Each value fixes the order in which setCameraParameters tries the three aspect ratios. Both
     * orders try all three before falling back to the closest-size search.
     */
    public enum PreviewSizeType{
        PREVIEWSIZE16_9,//先以16:9寻找预览分辨率，如果没有，再以1:1，最后以4:3寻找
        PREVIEWSIZE1_1OR4_3 //先以1:1寻找预览分辨率，如果没有，再以4:3，最后以16:9寻找
    }
    /**
     * Set by openCam before opening and kept even when the open fails. It is also passed to
     * getCameraInfo when parameters are chosen.
     */
    private int mCamraID;
    private Camera mCamera = null;

    private YaguGLSurfaceView mSurfaceView = null;
    private SurfaceHolder mSurfaceHolder = null;

    /**
     * Defaults to false. It is stored so that each open applies it, even when setRecordingHint was
     * called with no camera open.
     */
    private boolean mIsHint;
    /**
     * When true, openCam attaches a surface holder as the preview display and releaseCamera
     * detaches it. It only takes effect on the next openCam.
     */
    private boolean mIsUseSystemPreview = false;


    /**
     * Cleared and chosen again on each open, so getPreviewSize returns null before the first
     * successful open.
     */
    private Camera.Size mPreviewSize = null;
    private List<Camera.Size> previewSizes;

    private Context mContext = null;

    /**
     * Width window for the preview search. The minimum is reset by facing on each open and the
     * maximum stays 1280, so a back camera needs a width of exactly 1280 and a front camera
     * accepts 640 to 1280.
     */
    private int mMinCameraWidth = 1280;
    private int mMaxCameraWidth = 1280;

    private SurfaceView mSurfaceView2 = null;
    private SurfaceHolder mSurfaceHolder2 = null;

    private PreviewSizeType mPreviewSizeType = PreviewSizeType.PREVIEWSIZE16_9;//默认先以16:9寻找预览分辨率

    /**
     * Each constructor fills only one view/holder pair. openCam and calculateTapArea use the GL
     * pair when it is set and otherwise the plain SurfaceView pair.
     */
    public CameraCapture(YaguGLSurfaceView aSurfaceView, Context acontext) {
        if (aSurfaceView != null) {
            mSurfaceView = aSurfaceView;
            mSurfaceHolder = mSurfaceView.getHolder();
        }
    }

    public CameraCapture(SurfaceView aSurfaceView, Context acontext) {
        if (aSurfaceView != null) {
            mSurfaceView2 = aSurfaceView;
            mSurfaceHolder2 = mSurfaceView2.getHolder();
        }
    }

    /**
     * Returns true when any camera's facing value equals the argument, and false below
     * Gingerbread, where Camera.getNumberOfCameras and getCameraInfo are not available. openCam
     * passes its camera id here.
     */
    private boolean checkCameraFacing( final int facing) {
        if(getSdkVersion() < Build.VERSION_CODES.GINGERBREAD) {
            return false;
        }
        final int cameraCount = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for(int i = 0 ; i < cameraCount ; i ++) {
            Camera.getCameraInfo(i, info);
            if(facing == info.facing) {
                return true;
            }
        }
        return false;
    }

    /**
     * 返回与请求宽高最接近的预览Size
     */
    public static Camera.Size getClosestSupportedSize(List<Camera.Size> sizes, final int width, final int height) {
        // Collections.min uses the sum of absolute width and height differences as the distance.
        // For a 1280x1280 target, 1280x720 scores 560 and 1280x960 scores 320, so 1280x960 wins.
        return Collections.min(sizes, new ClosestComparator<Camera.Size>() {
            @Override
            public int diff(Camera.Size size) {
                return Math.abs(width - size.width) + Math.abs(height - size.height);
            }
        });
    }

    /**
     * Called by openCam right after Camera.open and any setPreviewDisplay. It ends in
     * startPreview, so the preview display has to be attached before this runs.
     */
    private void setCameraParameters() {
        if (mCamera == null) return;

        Camera.CameraInfo info =
                new Camera.CameraInfo();
        Camera.getCameraInfo(mCamraID, info);

        Camera.Parameters parameters = mCamera.getParameters();

        //前置摄像头使用640的最小宽，后置摄像头使用1280的最小宽
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            mMinCameraWidth = 640;
        } else {
            mMinCameraWidth = 1280;
        }

        List<Camera.Size> psizes = parameters.getSupportedPreviewSizes();
        // Sorts by width from largest to smallest, so the first size that passes a scan is the
        // widest one inside the width window.
        Collections.sort(psizes, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size size, Camera.Size size2) {

                if (size.width < size2.width)
                    return 1;
                else
                    return -1;
            }
        });


        mPreviewSize = null;
        // Each ratio is tested by exact double equality. For 16:9, 1280x720 gives 80.0 on both
        // sides. For 4:3, 1280x960 gives 320.0 on both sides. The 1:1 test needs width equal to
        // height.
        if (mPreviewSizeType == PreviewSizeType.PREVIEWSIZE16_9) {
            for (int i = 0; i < psizes.size(); i++) {
                if (psizes.get(i).width >= mMinCameraWidth && psizes.get(i).width <= mMaxCameraWidth && psizes.get(i).width * 1.0 / 16 == psizes.get(i).height * 1.0 / 9) {
                    mPreviewSize = psizes.get(i);
                    break;
                }
            }
            // Each fallback runs only while mPreviewSize is still null. The field is cleared before
            // the searches, so each camera gets a size of its own.
            if (mPreviewSize == null) {
                for (int i = 0; i < psizes.size(); i++) {
                    if (psizes.get(i).width >= mMinCameraWidth && psizes.get(i).width <= mMaxCameraWidth && psizes.get(i).width * 1.0 / 1 == psizes.get(i).height * 1.0 / 1) {
                        mPreviewSize = psizes.get(i);
                        break;
                    }
                }
            }
            if (mPreviewSize == null) {
                for (int i = 0; i < psizes.size(); i++) {
                    if (psizes.get(i).width >= mMinCameraWidth && psizes.get(i).width <= mMaxCameraWidth && psizes.get(i).width * 1.0 / 4 == psizes.get(i).height * 1.0 / 3) {
                        mPreviewSize = psizes.get(i);
                        break;
                    }
                }
            }
        }
        else if(mPreviewSizeType == PreviewSizeType.PREVIEWSIZE1_1OR4_3 ) {
            for (int i = 0; i < psizes.size(); i++) {
                if (psizes.get(i).width >= mMinCameraWidth && psizes.get(i).width <= mMaxCameraWidth && psizes.get(i).width * 1.0 / 1 == psizes.get(i).height * 1.0 / 1) {
                    mPreviewSize = psizes.get(i);
                    break;
                }
            }
            if (mPreviewSize == null) {
                for (int i = 0; i < psizes.size(); i++) {
                    if (psizes.get(i).width >= mMinCameraWidth && psizes.get(i).width <= mMaxCameraWidth && psizes.get(i).width * 1.0 / 4 == psizes.get(i).height * 1.0 / 3) {
                        mPreviewSize = psizes.get(i);
                        break;
                    }
                }
            }
            if (mPreviewSize == null) {
                for (int i = 0; i < psizes.size(); i++) {
                    if (psizes.get(i).width >= mMinCameraWidth && psizes.get(i).width <= mMaxCameraWidth && psizes.get(i).width * 1.0 / 16 == psizes.get(i).height * 1.0 / 9) {
                        mPreviewSize = psizes.get(i);
                        break;
                    }
                }
            }
        }

        // Continuous-video focus is set only when the camera lists it. Otherwise the camera's
        // current focus mode is kept.
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (null != focusModes && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }

        parameters.setRecordingHint(mIsHint);

        // With no match the supported size closest to a square of mMinCameraWidth is used.
        if (mPreviewSize == null) {
            mPreviewSize = getClosestSupportedSize(psizes, mMinCameraWidth, mMinCameraWidth);
        }
        parameters.setPreviewSize(mPreviewSize == null ? mMinCameraWidth : mPreviewSize.width, mPreviewSize == null ? mMinCameraWidth : mPreviewSize.height);
        // NV21 is requested whatever size was chosen, and the preview starts only after
        // setParameters has applied both size and format.
        parameters.setPreviewFormat(ImageFormat.NV21);//把摄像设备数据格式设为NV21
        mCamera.setParameters(parameters);

        mCamera.startPreview();
    }

    /**
     * 自动对焦设置
     */
    public Camera.AutoFocusCallback mAutoFocusCallback = new Camera.AutoFocusCallback() {
        // On a failed focus it cancels and calls autoFocus again with this same callback. Retries
        // therefore go on until the camera reports success.
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (!success) {
                camera.cancelAutoFocus();
                camera.autoFocus(mAutoFocusCallback);
            }
        }
    };

    /**
     * Bounds are inclusive and max is tested first. For example, clamp(1150, -1000, 1000) gives
     * 1000 and clamp(-1150, -1000, 1000) gives -1000.
     */
    public int clamp(int x, int min, int max) {
        if (x > max)
            return max;
        if (x < min)
            return min;
        return x;
    }

    /**
     * 计算触摸的区域
     * @param x 触摸点相对于View的左上角的x坐标轴
     * @param y 触摸点相对于View的左上角的y坐标轴
     * @param coefficient 系数
     * @return 返回聚焦区域
     */
    public Rect calculateTapArea(float x, float y, float coefficient) {

        // Maps a view pixel into the camera area space of -1000 to 1000. On a 1080x1920 view, a
        // tap at (540, 960) gives a center of (0, 0). With coefficient 1 the side is 300, so the
        // rect runs from -150 to 150 on both axes.
        float focusAreaSize = 300;
        int areaSize = Float.valueOf(focusAreaSize * coefficient).intValue();
        int viewWidth = mSurfaceView != null ? mSurfaceView.getWidth() : mSurfaceView2.getWidth();
        int viewHeight = mSurfaceView != null ? mSurfaceView.getHeight() : mSurfaceView2.getHeight();
        int centerX = (int) (x / viewWidth * 2000 - 1000);
        int centerY = (int) (y / viewHeight * 2000 - 1000);
        // Edges are clamped after the side is added. A tap at x=0 keeps the full 300 width (-1000
        // to -700). A tap at x=viewWidth gives left 850, and right clamps to 1000, so only 150
        // wide.
        int left = clamp(centerX - areaSize / 2, -1000, 1000);
        int right = clamp(left + areaSize, -1000, 1000);
        int top = clamp(centerY - areaSize / 2, -1000, 1000);
        int bottom = clamp(top + areaSize, -1000, 1000);
        return new Rect(left, top, right , bottom );
    }

    // 手动对焦触屏聚焦
    public void focusOnTouch(MotionEvent event) {

        if (mCamera == null)
            return;

        // The focus square is 300 units and the metering square 450. Each is set at weight 1000,
        // and only when the camera reports support for at least one area of that kind.
        Rect focusRect = calculateTapArea(event.getX(), event.getY(), 1f);
        Rect meteringRect = calculateTapArea(event.getX(), event.getY(), 1.5f);

        Camera.Parameters parameters = mCamera.getParameters();

        List<String> focusModes = parameters.getSupportedFocusModes();
        if (null != focusModes && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }

        if (parameters.getMaxNumFocusAreas() > 0) {
            List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
            focusAreas.add(new Camera.Area(focusRect, 1000));

            parameters.setFocusAreas(focusAreas);
        }

        if (parameters.getMaxNumMeteringAreas() > 0) {
            List<Camera.Area> meteringAreas = new ArrayList<Camera.Area>();
            meteringAreas.add(new Camera.Area(meteringRect, 1000));

            parameters.setMeteringAreas(meteringAreas);
        }

        // An exception from setParameters is ignored here, so a rejected area leaves the camera
        // settings as they were.
        try {
            mCamera.setParameters(parameters);
        } catch (Exception e) {

        }
    }

    public Camera getCamera() {
        return mCamera;
    }

    public int getCameraID() {
        return mCamraID;
    }

    //获取摄像头能够支持的放大缩小级别
    public int getCameraZoom(int kind) {
        // Returns -1 with no camera or no zoom support. kind is matched against CamZoomType
        // ordinals, and any other kind returns 1.
        if (mCamera == null) {
            YaguLog.error(TAG, "YAGUCameraCapture getCameraZoom mCamera is null ");
            return -1;
        }

        Camera.Parameters parameters = mCamera.getParameters();

        if (!parameters.isZoomSupported()) {
            YaguLog.error(TAG, "YAGUCameraCapture getCameraZoom is not Support Zoom");
            return -1;
        }

        int level = 1;
        if (kind == YaguLiveEngine_Ex.CamZoomType.CurrentZoom.ordinal()) {
            level = parameters.getZoom();
        } else if (kind == YaguLiveEngine_Ex.CamZoomType.MaxZoom.ordinal()) {
            level = parameters.getMaxZoom();
        }

        return level;

    }

    public int getPreviewFormat() {
        if (mCamera == null) {
            return -1;
        }
        return mCamera.getParameters().getPreviewFormat();
    }

    public Camera.Size getPreviewSize() {
        return mPreviewSize;
    }

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * For the two manufacturer names checked, reads the Camera object's private mHasPermission
     * field by reflection. Any failure returns false, and every other manufacturer returns true.
     */
    public boolean isHasCameraPermission(Camera camera )
    {
        String brand = android.os.Build.MANUFACTURER;
        brand = brand.toLowerCase();
        if(brand.contains("oppo") || brand.contains("vivo"))
        {
            try {
                Field field = camera.getClass().getDeclaredField("mHasPermission");
                field.setAccessible(true);

                // A null field value fails when it is unboxed on return, inside the try, so it
                // also yields false.
                Boolean ret =  (Boolean)field.get(camera);
                Log.d(TAG,"mudu isHasCameraPermission result = " + ret);
                return ret;
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG,"mudu isHasCameraPermission Exception" );
                return false;
            }
        }
        else
            return true ;
    }

    /**
     * Returns false without opening when checkCameraFacing rejects the argument, when Camera.open
     * returns null, or when any step throws. In each of these cases no camera is left held.
     */
    public boolean openCam(int aCamraID) {
        if (false == checkCameraFacing(aCamraID)) {
            Log.e(TAG, "no camera");
            YaguLog.debug(TAG, "mudu no camera");
            return false;
        }

        mCamraID = aCamraID;
        boolean result = false;
        try {
            // Releasing first lets the same object switch cameras. Afterwards mCamera is always
            // null, so the block below always runs.
            releaseCamera();
            if (mCamera == null) {
                mCamera = Camera.open(mCamraID);
                if (mCamera == null)
                    return false;

                if (mIsUseSystemPreview) {
                   mCamera.setPreviewDisplay(mSurfaceHolder != null ? mSurfaceHolder : mSurfaceHolder2);
                }
                setCameraParameters();
            }
            result = true;
        } catch (Exception e) {
            // A camera that opened but failed during display attach or configuration is released,
            // so mCamera is null whenever false is returned.
            if (mCamera != null) {
                Log.e(TAG, "mudu openCam setPreviewDisplay exception = " + e);
                YaguLog.debug(TAG, "mudu openCam setPreviewDisplay exception = " + e);
                mCamera.release();
                mCamera = null;
            }
            e.printStackTrace();
        }
        return result;
    }

    /**
     * stopPreview comes first, then callbacks, buffers, texture and display are detached before
     * release. mCamera is set to null so the other methods see no open camera.
     */
    public void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallbackWithBuffer(null);
            mCamera.setPreviewCallback(null);
            try {
                mCamera.setPreviewTexture(null);
            } catch (Exception e) {

            }
            mCamera.addCallbackBuffer(null);

            if (mIsUseSystemPreview) {
                try {
                    mCamera.setPreviewDisplay(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            mCamera.release();
            mCamera = null;
        }
    }

    //摄像机放大倍数的设置
    public void setCameraZoom(int level) {

        if (mCamera == null) {
            YaguLog.error(TAG, "YAGUCameraCapture setCameraZoom mCamera is null ");
            return;

        }

        Camera.Parameters parameters = mCamera.getParameters();

        if (!parameters.isZoomSupported())
            return;

        int maxLevel = getCameraZoom(YaguLiveEngine_Ex.CamZoomType.MaxZoom.ordinal());
        if (level > maxLevel) {
            return;
        }

        parameters.setZoom(level);
        mCamera.setParameters(parameters);
    }


    // 手动对焦触屏聚焦
    public void setFocus(int x, int y) {
        if (mCamera == null)
            return;

        Rect focusRect = calculateTapArea(x, y, 1f);
        Rect meteringRect = calculateTapArea(x, y, 1.5f);

        Camera.Parameters parameters = mCamera.getParameters();

        List<String> focusModes = parameters.getSupportedFocusModes();
        if (null != focusModes && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }

        if (parameters.getMaxNumFocusAreas() > 0) {
            List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
            focusAreas.add(new Camera.Area(focusRect, 1000));

            parameters.setFocusAreas(focusAreas);
        }

        if (parameters.getMaxNumMeteringAreas() > 0) {
            List<Camera.Area> meteringAreas = new ArrayList<Camera.Area>();
            meteringAreas.add(new Camera.Area(meteringRect, 1000));

            parameters.setMeteringAreas(meteringAreas);
        }

        mCamera.setParameters(parameters);
    }

    //设置预览的分辨率类型
    public void setPreviewSizeType(PreviewSizeType previewSizeType) {
        mPreviewSizeType = previewSizeType;
    }

    public void setPreviewType(boolean aPreviewType) {
        mIsUseSystemPreview = aPreviewType;
    }

    public void setRecordingHint(boolean aIsHint) {
        mIsHint = aIsHint;
        // With no camera open the hint is kept and applied when the camera opens.
        if (mCamera == null)
            return;
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setRecordingHint(mIsHint);
        mCamera.setParameters(parameters);
    }

    /**
     * Does nothing with no camera or no flash, and writes only when the mode is not already off.
     * If off is not listed, it logs and leaves the mode unchanged.
     */
    public void turnLightOff() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters == null) {
            return;
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        String flashMode = parameters.getFlashMode();
        // Check if camera flash exists
        if (flashModes == null) {
            return;
        }
        if (!Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
            // Turn off the flash
            if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

                mCamera.setParameters(parameters);
            } else {
                Log.e(TAG, "FLASH_MODE_OFF not supported");
            }
        }
    }

    /**
     * Uses torch mode for steady light. It writes only when torch is listed and not already set,
     * with no log when torch is missing.
     */
    public void turnLightOn() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters == null) {
            return;
        }
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Check if camera flash exists
        if (flashModes == null) {
            return;
        }

        String flashMode = parameters.getFlashMode();
        if (!Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) {
            // Turn on the flash
            if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

                mCamera.setParameters(parameters);
            }
        }
    }


    //摄像机预览宽和高的设置
    private void setCameraParameters(int width, int height) {
        if (mCamera == null) return;

        Camera.CameraInfo info =
                new Camera.CameraInfo();
        Camera.getCameraInfo(mCamraID, info);

        Camera.Parameters parameters = mCamera.getParameters();
        mPreviewSize = getClosestSupportedSize(parameters.getSupportedPreviewSizes(), width, height);


        //设置摄像机的对焦模式：支持时使用自动对焦，后置摄像头使用连续对焦
        List<String> focusModes2 = parameters.getSupportedFocusModes();
        if(focusModes2 != null) {
            for(String mode : focusModes2) {

                if(mode.equalsIgnoreCase(parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(parameters.FOCUS_MODE_AUTO);
                    break;
                }
            }
        }

        if (mCamraID == Camera.CameraInfo.CAMERA_FACING_BACK) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }

        parameters.setRecordingHint(mIsHint);

        parameters.setPreviewSize(mPreviewSize == null ? mMinCameraWidth : mPreviewSize.width, mPreviewSize == null ? mMinCameraWidth : mPreviewSize.height);
        parameters.setPreviewFormat(ImageFormat.NV21); //把摄像设备数据格式设为NV21

        mCamera.setParameters(parameters);

        mCamera.startPreview();
    }

    /**
     * The private constructor limits subclasses to code inside CameraCapture. compare subtracts
     * the two distances, so the smaller distance orders first.
     */
    public abstract static class ClosestComparator<T> implements Comparator<T> {
        private ClosestComparator() {
        }

        public abstract int diff(T t);

        @Override
        public int compare(T t1, T t2) {
            return diff(t1) - diff(t2);
        }
    }
}
