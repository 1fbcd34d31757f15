/*
 * Runs a full-screen portrait capture screen driven by CameraOptions taken from the launching
 * intent's "cameraOptions" extra. requestCapturePermissions checks camera, storage and, for
 * non-image modes, microphone permission in that order, and every permission result or activity
 * result re-enters that chain until capture starts or the screen finishes. Starting capture builds
 * a JCameraView from the options and places it in the container layout. Its callbacks save or
 * compress photos, scan media files and hand the path back with result code 65211 for pictures,
 * 65212 for video and 65213 for errors.
 */
package com.huawei.android.klt.widget.camera.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.camera.data.CameraMode;
import com.huawei.android.klt.widget.camera.data.CameraOptions;
import com.huawei.android.klt.widget.camera.view.JCameraView;
import com.huawei.android.klt.widget.media.MediaScanner;
import com.huawei.android.klt.widget.media.bitmap.BitmapSaver;
import com.huawei.android.klt.widget.premissions.AfterPermissionGranted;
import com.huawei.android.klt.widget.premissions.EasyPermissions;

import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.ViewIds;
import app.shared.core.lib.host.camera.callback.CameraCallback;
import app.shared.core.lib.host.camera.callback.CameraCaptureListener;
import app.shared.core.lib.host.camera.media.CameraDebugInfo;
import imagepicker.ImageUtils;
import app.host.permission.PermissionHelper;
import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.util.List;

/**
 * Camera Activity: completed all the work of shoot video or image
 * Accept the params of {@link CameraOptions} from intent
 */
public class CameraActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = "CameraActivity";
    /**
     * Null until a capture method builds it, and null again after release, so every lifecycle
     * forwarder checks it.
     */
    public JCameraView cameraView;
    /**
     * Screen size in dp as last seen, used to detect size changes that need a rebuilt camera view.
     */
    public int screenWidth;
    public int screenHeight;
    public CameraOptions options;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(LayoutRes.host_camera_activity);

        options = getIntent().getParcelableExtra("cameraOptions");
        // Without options nothing can be configured, so the activity ends before it reads the
        // screen size or asks for permissions.
        if (options == null) {
            LogTool.infoWithTag(TAG, "CameraOptions can't be null,Please set value by intent");
            finish();
            return;
        }

        Configuration configuration = getResources().getConfiguration();
        // Stored so that onConfigurationChanged can tell a real size change from other
        // configuration changes.
        this.screenWidth = configuration.screenWidthDp;
        this.screenHeight = configuration.screenHeightDp;

        prepareCapture();
    }

    @Override
    public void onStart() {
        super.onStart();
        // hide phone's virtual button
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onDestroy() {
        // The view is released before super.onDestroy, and the reference is cleared so later
        // callbacks see null.
        if (cameraView != null) {
            cameraView.release();
            cameraView = null;
        }
        super.onDestroy();
        // Closes any permission popup still showing so it does not outlive the activity.
        PermissionHelper.dismissPermissionPopup();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.onPause();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A size change, e.g. 360x640 dp becoming 360x480 dp, discards the current view and reruns
        // the permission chain, which builds a fresh view; with no view yet, the stored size is
        // left as it was.
        if(isScreenSizeChanged(newConfig) && cameraView !=null){
            cameraView.release();
            cameraView = null;
            this.screenWidth = newConfig.screenWidthDp;
            this.screenHeight = newConfig.screenHeightDp;
            prepareCapture();
        }
    }

    /**
     * True when either dp dimension differs from the stored one.
     */
    public final boolean isScreenSizeChanged(Configuration newConfig) {
        return !(this.screenWidth == newConfig.screenWidthDp && this.screenHeight == newConfig.screenHeightDp);
    }

    public final void prepareCapture() {
        requestCapturePermissions();
    }

    /**
     * request permission
     */
    public final void requestCapturePermissions() {

        // A null mode, as parceled by the ordinal -1, stops here silently and leaves the screen
        // open with no camera view.
        CameraMode mode = options.cameraMode;
        if (mode == null) {
            return;
        }

        // Each missing permission triggers one request and returns; onRequestPermissionsResult
        // calls back in here, so the checks restart from the top and move on to the next
        // permission.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            PermissionHelper.requestCameraPermissionForActivity(this, this::onCameraRationaleCancel);
            return;
        }

        if (!EasyPermissions.hasStoragePermission(this)) {
            PermissionHelper.requestStoragePermissionForActivity(this, this::onSettingsRationaleCancel);
            return;
        }

        // Image mode never needs the microphone; VIDEO and ALL go on to the audio check and then
        // to video capture.
        if (options.cameraMode == CameraMode.IMAGE) {
            startPhotoCapture();
            return;
        }

        if (!EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            PermissionHelper.requestMicrophonePermissionForActivity(this, this::onAudioRationaleCancel);
            return;
        }

        startVideoCapture();
    }

    /**
     * Declining any of the three rationale dialogs below ends the screen without setting a result.
     */
    private void onCameraRationaleCancel(DialogInterface dialog, int which) {
        finish();
    }

    private void onSettingsRationaleCancel(DialogInterface dialog, int which) {
        finish();
    }

    private void onAudioRationaleCancel(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Builds a camera view for photos from the options and swaps it into the container; old
     * children are removed first, so a rebuild after a size change does not stack views.
     */
    @AfterPermissionGranted(PermissionHelper.REQUEST_CAMERA)
    public void startPhotoCapture() {
        cameraView = new JCameraView(this);
        cameraView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        cameraView.setSaveVideoPath(BitmapSaver.createOutputPath(options));
        cameraView.setDuration(options.duration);
        cameraView.setPictureType(options.pictureType);
        // setupCameraMode reads cameraView, so it has to run after the view is created.
        setupCameraMode();
        cameraView.setMediaQuality(1600000);
        cameraView.setErrorListener(new CameraErrorCallback());
        cameraView.setJCameraLisenter(new CameraCaptureCallback());
        ((LinearLayout) findViewById(ViewIds.container)).removeAllViews();
        ((LinearLayout) findViewById(ViewIds.container)).addView(cameraView);
        LogTool.debugWithTag(TAG, CameraDebugInfo.getDebugInfo());
    }

    @AfterPermissionGranted(PermissionHelper.REQUEST_MICROPHONE)
    public void startVideoCapture() {
        cameraView = new JCameraView(this);
        cameraView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        cameraView.setSaveVideoPath(BitmapSaver.createOutputPath(options));
        cameraView.setDuration(options.duration);
        setupCameraMode();
        cameraView.setMediaQuality(1600000);
        cameraView.setErrorListener(new CameraErrorCallback());
        cameraView.setJCameraLisenter(new CameraCaptureListener() {
            @Override
            public void onPictureTaken(Bitmap bitmap) {
                deliverPicture(CameraActivity.this, bitmap);
            }

            @Override
            public void onClosed() {
                CameraActivity.this.finish();
            }

            @Override
            public void onRecordSuccess(String videoPath, Bitmap videoCover) {

                // The video path is scanned and then returned under the "path" extra with result
                // code 65212.
                MediaScanner.scanFile(videoPath, false);
                LogTool.debugWithTag(TAG, "[method:recordSuccess] video path = " + videoPath);
                Intent intent = new Intent();
                intent.putExtra("path", videoPath);
                setResult(65212, intent);
                finish();
            }
        });
        ((LinearLayout) findViewById(ViewIds.container)).removeAllViews();
        ((LinearLayout) findViewById(ViewIds.container)).addView(cameraView);
        LogTool.debugWithTag(TAG, CameraDebugInfo.getDebugInfo());
    }

    /**
     * Static bridge that both capture listeners use to save and return a picture on the given
     * activity.
     */
    public static void deliverPicture(CameraActivity activity, Bitmap bitmap) {
        activity.saveAndReturnPicture(bitmap);
    }

    public final void saveAndReturnPicture(Bitmap bitmap) {
        // The full bitmap is first written to a new output path built from the options, then
        // registered with the media scanner.
        String savedPath = BitmapSaver.saveBitmap(BitmapSaver.createOutputPath(options), bitmap);
        MediaScanner.scanFile(savedPath, true);

        int quality = options.compressQuality;
        String finalPath = savedPath;
        // Only qualities 1 to 99 recompress. For example, quality 80 writes a copy into that
        // quality's compress folder, named by the current millisecond time with the saved file's
        // extension, and returns the copy's path; 0 or 100 returns the saved file as is.
        if (quality > 0 && quality < 100) {
            String compressFolderPath = BitmapSaver.getCompressFolder(options.cameraCachePath,quality);
            // Without a compress folder, the screen finishes with no result set.
            if (TextUtils.isEmpty(compressFolderPath)) {
                LogTool.errorWithTag(TAG, "compressFolderPath is empty");
                finish();
                return;
            }
            String compressFilePath = compressFolderPath + File.separator + System.currentTimeMillis() + "." + FilenameUtils.getExtension(savedPath);
            finalPath = ImageUtils.compressImageFile(savedPath, compressFilePath, quality);
        }

        Intent intent = new Intent();
        intent.putExtra("path", finalPath);
        // Width and height come from the captured bitmap, while size is measured on the returned
        // file, which may be the compressed copy.
        intent.putExtra("height", bitmap.getHeight());
        intent.putExtra("width", bitmap.getWidth());
        intent.putExtra("size", BitmapSaver.getFileSize(finalPath));
        setResult(65211, intent);
        finish();
    }

    public final void setupCameraMode() {
        // Assumes cameraMode is non-null; requestCapturePermissions returns before any capture
        // method when it is null.
        cameraView.setCameraPostOrFront(options.facing);
        switch (options.cameraMode) {
            case VIDEO:
                // VIDEO uses feature value 258 with the video tip, IMAGE defers to setupImageTips,
                // which uses 257, and ALL or any other mode uses 259 with the general camera tip.
                cameraView.setFeatures(258);
                cameraView.setTip(getResources().getString(StringResourceIds.host_image_picker_camera_mode_video_tips));
                break;
            case IMAGE:
                setupImageTips();
                break;
            case ALL:
                cameraView.setFeatures(259);
                cameraView.setTip(getResources().getString(StringResourceIds.host_image_picker_camera_tips));
                break;
            default:
                cameraView.setFeatures(259);
                cameraView.setTip(getResources().getString(StringResourceIds.host_image_picker_camera_tips));
                break;
        }
    }

    /**
     * 图片默认拍照提示文案
     */
    public final void setupImageTips() {
        cameraView.setFeatures(257);
        String tip;
        // A tip supplied by the caller wins. Otherwise pictureType picks one: 2 gives the ID card
        // front tip, 3 the back tip, 4 the passport tip, and the default 0 or any other value the
        // generic image tip.
        if (TextUtils.isEmpty(options.pictureTips)) {
            switch (options.pictureType) {
                case 2:
                    tip = getString(StringResourceIds.host_image_picker_camera_mode_image_id_card_front_tips);
                    break;
                case 3:
                    tip = getString(StringResourceIds.host_image_picker_camera_mode_image_id_card_back_tips);
                    break;
                case 4:
                    tip = getString(StringResourceIds.host_image_picker_camera_mode_image_passport_tips);
                    break;
                default:
                    tip = getString(StringResourceIds.host_image_picker_camera_mode_image_tips);
                    break;
            }
        } else {
            tip = options.pictureTips;
        }
        cameraView.setTip(tip);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.dismissPermissionPopup();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // For the three request codes the chain uses, the checks restart, so the next missing
        // permission is requested or capture begins; other codes are only forwarded.
        if (requestCode == PermissionHelper.REQUEST_CAMERA
            || requestCode == PermissionHelper.REQUEST_STORAGE
            || requestCode == PermissionHelper.REQUEST_MICROPHONE) {
            requestCapturePermissions();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial ends the screen without setting a result.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returning activity result reruns the permission chain, so permissions granted
        // while away are picked up.
        requestCapturePermissions();
    }

    /**
     * Any camera error ends the screen with result code 65213 and an empty intent.
     */
    public class CameraErrorCallback implements CameraCallback {
        @Override
        public void onError() {
            setResult(65213, new Intent());
            finish();
        }

        @Override
        public void onCaptureStarted() {
        }
    }

    /**
     * Listener used by startPhotoCapture; it returns pictures and ignores recorded videos.
     */
    public class CameraCaptureCallback implements CameraCaptureListener {
        @Override
        public void onPictureTaken(Bitmap bitmap) {
            deliverPicture(CameraActivity.this, bitmap);
        }

        @Override
        public void onClosed() {
            CameraActivity.this.finish();
        }

        @Override
        public void onRecordSuccess(String videoPath, Bitmap videoCover) {
        }
    }
}
