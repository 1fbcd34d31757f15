/*
 * Runs a full-screen capture screen that either records video in pausable segments or takes a
 * single photo, then hands the result back to the caller through setResult. Permission checks gate
 * the preview, which is opened through the shared CameraController singleton once the SurfaceView
 * exists. The shutter button, chronometer ticks and camera callbacks move the captureMode,
 * recordState and photoState fields, and updateControlsVisibility redraws the controls from those
 * fields after each change. Each stopped recording adds a VideoSegment that holds the running
 * total of seconds, so deleting the last segment can roll the timer back. Saving merges the
 * segments on a background thread before the path is returned, and touch handling turns pinches
 * into zoom steps and short taps into focus requests shown by an animated FocusView.
 */
package com.huawei.android.klt.widget.camera.ui;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.camera.view.CircularProgress;
import com.huawei.android.klt.widget.camera.view.FocusView;
import com.huawei.android.klt.widget.media.MediaScanner;
import com.huawei.android.klt.widget.media.bitmap.BitmapSaver;
import com.huawei.android.klt.widget.databinding.HostCameraActivityLayoutBinding;
import com.huawei.android.klt.widget.premissions.EasyPermissions;

import app.host.res.DrawableIds;
import app.host.res.StringResourceIds;
import app.host.dialog.ConfirmDialog;
import app.shared.android.lib.host.media.model.VideoSegment;
import app.shared.android.lib.host.media.tools.CameraController;
import app.shared.android.lib.host.media.tools.VideoMerger;
import app.host.permission.PermissionHelper;
import app.widget.util.ToastUtils;
import app.common.SystemUtil;
import app.async.ExecutorManager;
import app.util.BitmapUtils;
import app.util.ClickUtils;
import app.util.FileUtils2;
import app.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用拍摄页面
 */
public class KltCameraActivity extends BaseActivity implements SurfaceHolder.Callback, EasyPermissions.PermissionCallbacks {

    private static final String TAG = "KltCameraActivity";
    public HostCameraActivityLayoutBinding binding;
    /**
     * 最大录制时间
     */
    public int maxSeconds;
    /**
     * 最小录制时间
     */
    public int minSeconds;
    /**
     * 录制方式  0为录视频  1为拍照
     */
    public int captureMode = 0;
    /**
     * 0为开始录制/完成录制  1为录制中 2为暂停录制
     */
    public int recordState = 0;
    /**
     * 拍摄状态  0为开始拍摄/完成拍摄  1为拍摄完成后
     */
    public int photoState = 0;
    /**
     * 视频地址列表
     */
    public List<VideoSegment> segments = new ArrayList<>();
    /**
     * 拍摄的照片
     */
    public Bitmap lastBitmap;
    /**
     * 最终视频地址
     */
    public String videoPath;
    /**
     * 闪光灯是否关闭
     */
    public boolean flashOff = true;
    /**
     * 预览缩放比例
     */
    public float previewRatio = 0f;
    /**
     * 录制秒数
     */
    public int recordedSeconds = 0;
    /**
     * 片段录制秒数
     */
    public int segmentSeconds = 0;
    /**
     * Start point of the current tap. It is compared with the lift point to tell a tap from a
     * drag, and is reset to (0,0) after each tap check.
     */
    public PointF lastTouchPoint = new PointF();
    /**
     * When true, the next handleZoom call takes the current finger distance as a fresh baseline
     * instead of zooming against the old one.
     */
    public boolean zooming;
    /**
     * Finger distance in pixels that pinch zoom is measured against. It is kept until a zoom step
     * fires, so small moves add up.
     */
    public float startDistance = 0f;
    /**
     * Shutter lock. It is cleared while a recording starts or stops and restored by
     * resetCaptureLock after the stopped segment has been added.
     */
    public boolean clickable = true;
    /**
     * 焦点view
     */
    public FocusView focusView;
    /**
     * Focus-complete callback passed to handleFocus. It hides the focus ring by posting to the
     * root view, so the view is changed on the main thread.
     */
    public CameraController.CameraFocusCallback cameraCallback;
    /**
     * Side length handed to the FocusView constructor: a quarter of the screen width.
     */
    public int focusSize;
    /**
     * Screen width in pixels from the default display, used as the right edge when clamping the
     * focus point.
     */
    public int screenWidth;
    /**
     * Created lazily on first need and reused for later exits.
     */
    public ConfirmDialog exitDialog;
    /**
     * Created lazily on first need and reused for later deletions.
     */
    public ConfirmDialog deleteDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HostCameraActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Limits in seconds, defaulting to 600 and 5 when the caller passes no extra. onTimerTick
        // stops recording at the maximum, and onSaveClick refuses to save below the minimum.
        maxSeconds = getIntent().getIntExtra("extraMaxSeconds", 600);
        minSeconds = getIntent().getIntExtra("extraMinSeconds", 5);
        initCamera();
        bindClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // focusView is only null before initCamera has run. The mode is reset only when no time
        // has been recorded, so returning to a screen with segments keeps them.
        if (focusView != null) {
            if (recordedSeconds <= 0) {
                focusView.setVisibility(View.INVISIBLE);
                // setCaptureMode(0) also clears the segment list and restarts the preview on the
                // current surface.
                setCaptureMode(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PermissionHelper.dismissTipDialog();
        // Deletes the segment files still marked deleteOnClear. After a single-segment save that
        // file is kept because it is the returned video.
        clearSegments();
        CameraController.getInstance().release();
    }

    public final void initCamera() {
        // Focus completion is reported by the camera layer. Posting to the root view keeps the
        // visibility change on the main thread.
        cameraCallback = new CameraController.CameraFocusCallback() {
            @Override
            public void onFocused() {
                binding.getRoot().post(() -> {
                    focusView.setVisibility(View.INVISIBLE);
                });
            }
        };
        // Registers this activity for surface callbacks, so surfaceCreated starts the preview and
        // surfaceDestroyed closes the camera.
        binding.videoPreview.getHolder().addCallback(this);
        CircularProgress circularProgress = binding.startRecordingImage.getCircularProgressBar();
        circularProgress.setBackgroundColor(Color.parseColor("#ffffff"));
        circularProgress.setPrimaryColor(Color.parseColor("#FF2B54"));
        // The ring's maximum of 30 matches getProgressValue, which makes the ring fill once every
        // 30 recorded seconds.
        binding.startRecordingImage.setMax(30);

        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        focusSize = screenWidth / 4;
        // The focus ring starts centred and hidden. focusAt later moves it with setX and setY to
        // the touched point.
        focusView = new FocusView(this, focusSize);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        focusView.setLayoutParams(layoutParams);
        focusView.setVisibility(View.INVISIBLE);
        binding.rlContent.addView(focusView);

        // Runs last so the surface callback and focus view are in place before the preview can be
        // started.
        checkPermissions();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Pointer down, pointer up and three-finger moves are sent straight to onTouchEvent so
        // pinch and second-finger taps are seen even when a child view consumes them. If no view
        // consumes the event, super's dispatch calls onTouchEvent again for the same event.
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP || (ev.getPointerCount() == 3 && action == MotionEvent.ACTION_MOVE)) {
            onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true. Pointer index 0 is the first finger and index 1 the second, and the
        // pointer count still includes a finger that is lifting in ACTION_POINTER_UP.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount() == 1) {
                    lastTouchPoint.set(event.getX(0), event.getY(0));
                }
                if (event.getPointerCount() == 2) {
                    LogTool.debugWithTag(TAG, "ACTION_DOWN = 2");
                }
                break;
            // The second finger's start point replaces the first, so lifting only that finger
            // within 30 px of where it landed counts as a tap.
            case MotionEvent.ACTION_POINTER_DOWN://多点触控
                if (event.getPointerCount() == 2) {
                    lastTouchPoint.set(event.getX(1), event.getY(1));
                }
                // A second finger starting means the next two-finger move sets a new zoom
                // baseline.
                zooming = true;
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    // A one-finger drag sets the flag so a later pinch starts from its own
                    // baseline and not a stale distance.
                    zooming = true;
                }
                if (event.getPointerCount() == 2) {
                    handleZoom(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                if (event.getPointerCount() == 3) {
                    // With three fingers, the zoom uses the second and third pointers and ignores
                    // the first.
                    handleZoom(event.getX(1), event.getY(1), event.getX(2), event.getY(2));
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    handleTap(event.getX(1), event.getY(1));
                }
                break;

            case MotionEvent.ACTION_UP:
                // Any full lift resets the zoom baseline. A single-finger lift is then checked as
                // a tap against the ACTION_DOWN point.
                zooming = true;
                if (event.getPointerCount() == 1) {
                    handleTap(event.getX(0), event.getY(0));
                }
                break;
        }
        return true;
    }

    /**
     * Compares the finger distance with the baseline and zooms only once they differ by 40 px or
     * more. Then it sets zooming so the next move takes a new baseline.
     */
    public final void handleZoom(float x0, float y0, float x1, float y1) {
        float currentDistance = distance(x0, x1, y0, y1);
        if (zooming) {
            startDistance = currentDistance;
            zooming = false;
        }

        // The int cast and integer division give 0 for any difference from -39.x to 39.x px. For
        // example, a baseline of 200 and a current distance of 230 does nothing and keeps the
        // baseline, while 250 gives 50 / 40 = 1 and zooms by 50 / 5 = 10. A distance of 155 gives
        // -45, which zooms by -9.
        if ((((int) (currentDistance - startDistance)) / 40) != 0) {
            zooming = true;
            float zoom = (currentDistance - startDistance) / 5;
            CameraController.getInstance().zoom(zoom);
        }
    }

    /**
     * 计算两个点的间距
     */
    public final float distance(float x0, float x1, float y0, float y1) {
        float x = x0 - x1;
        float y = y0 - y1;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Focuses only when the lift point is under 30 px from the recorded start point. For example,
     * a start of (100,100) and a lift at (120,110) gives about 22.4, which focuses. The start is
     * then reset so the next lift needs a new down point.
     */
    public final void handleTap(float x, float y) {
        double distance = Math.sqrt(Math.pow(x - lastTouchPoint.x, 2) + Math.pow(y - lastTouchPoint.y, 2));
        if (distance < 30) {
            focusAt(x, y);
        }
        lastTouchPoint.set(0, 0);
    }

    /**
     * 绑定点击事件
     */
    public final void bindClickListeners() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.startRecordingImage.setOnClickListener(this::onShutterClick);
        binding.tvVideoCountTiming.setOnChronometerTickListener(this::onTimerTick);
        binding.switchFacingButton.setOnClickListener(this::onSwitchFacingClick);
        binding.rlDelBack.setOnClickListener(this::onDeleteClick);
        binding.btnOk.setOnClickListener(this::onSaveClick);
        binding.tvRecording.setOnClickListener(this::onVideoModeClick);
        binding.tvPhoto.setOnClickListener(this::onPhotoModeClick);
        binding.btnUsingPhotos.setOnClickListener(this::onPhotoSaveClick);
        binding.btnRemake.setOnClickListener(this::onRemakeClick);
        binding.btnLightning.setOnClickListener(this::onFlashClick);
    }

    private void onCloseClick(View v) {
        showExitDialog();
    }

    /**
     * 拍摄/开始录制/停止录制
     */
    private void onShutterClick(View v) {
        // Two guards apply: a one-second fast-click window and the clickable lock that is held
        // while a segment is being started or stopped.
        if (ClickUtils.isFastClickWithin(1000) || !clickable) {
            return;
        }
        if (captureMode == 1) {
            if (photoState == 0) {
                // The flash is only switched on for the rear camera and only when the user has
                // enabled it. It is switched off again in onPhotoReady.
                if (!flashOff && !CameraController.getInstance().isFrontCamera()) {
                    CameraController.getInstance().openFlashLight();
                }
                // The picture is taken 300 ms after the flash request. A press while a photo is
                // already shown does nothing.
                binding.getRoot().postDelayed(() -> {
                    registerFrameListener();
                }, 300);

            }
            return;
        }
        if (recordState == 1) {
            // segmentSeconds counts ticks of the current segment, so a segment must last at least
            // 6 ticks before it can be stopped.
            if (segmentSeconds <= 5) {
                ToastUtils.makeToast(this, getString(StringResourceIds.host_shoot_seconds_toast)).show();
                return;
            }
            stopRecording();
            return;
        }
        // Starting and resuming both need a running preview. While it is not previewing, the press
        // is ignored.
        if (recordState == 0 || recordState == 2) {
            if (CameraController.getInstance().isPreviewing()) {
                startRecording();
            }
            return;
        }
        LogTool.i(TAG, "cameraStart:" + recordState);
    }

    private void registerFrameListener() {
        // The callback may arrive off the main thread, so onPhotoReady posts its view changes to
        // the root view.
        CameraController.getInstance().takePicture((bitmap, isVirtualPhoneFrameLayer) -> {
            onPhotoReady(bitmap, isVirtualPhoneFrameLayer);
        });
    }

    /**
     * 保存
     */
    private void onSaveClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The minimum is checked against the total of all segments, not against one segment. The
        // message formats minSeconds into the string resource.
        if (recordedSeconds < minSeconds) {
            String text = String.format(getString(StringResourceIds.host_enough_time), minSeconds);
            ToastUtils.makeToast(this, text).show();
            return;
        }
        // The merge runs on a background thread and the result is built after it completes, so the
        // path and size refer to the finished file.
        binding.btnOk.setEnabled(false);
        // Disabling save and delete stops the segment list from changing while the merge reads it.
        binding.rlDelBack.setEnabled(false);
        ExecutorManager.getInstance().execute(() -> {
            mergeSegments();
            binding.getRoot().post(this::returnVideoResult);
        });
    }

    /**
     * Runs on the main thread after mergeSegments. Video results use result code 65212, while
     * photos use 65211, and carry the path, total seconds and file size.
     */
    private void returnVideoResult() {
        Intent intent = new Intent();
        intent.putExtra("path", videoPath);
        intent.putExtra("time", recordedSeconds);
        intent.putExtra("size", BitmapSaver.getFileSize(videoPath));
        setResult(65212, intent);
        finish();
    }

    private void onVideoModeClick(View v) {
        setCaptureMode(0);
    }

    private void onPhotoModeClick(View v) {
        setCaptureMode(1);
    }

    /**
     * 拍摄页面保存图片
     */
    private void onPhotoSaveClick(View v) {
        // lastBitmap is the photo set by showCapturedBitmap.
        saveAndReturnPhoto(lastBitmap);
    }

    /**
     * 重新拍照
     */
    private void onRemakeClick(View v) {
        // Reselecting photo mode resets photoState to 0 and restarts the preview that
        // showCapturedBitmap released.
        setCaptureMode(1);
    }

    private void onFlashClick(View v) {
        // Only the flag and icon change here. The light itself is switched when recording starts
        // or a photo is taken.
        toggleFlash();
    }

    /**
     * The chronometer ticks once per second while it runs. At the maximum, recording stops and the
     * shown time is frozen at the total without counting further.
     */
    private void onTimerTick(Chronometer cArg) {
        if (recordedSeconds >= maxSeconds) {
            ToastUtils.makeToast(this, getString(StringResourceIds.host_maximum_toast)).show();
            stopRecording();
            cArg.setText(formatTime(recordedSeconds));
            return;
        }
        // Both counters advance together: the total drives the label, the ring and the minimum
        // check, and the segment count drives the shutter's minimum-length check.
        recordedSeconds++;
        segmentSeconds++;
        cArg.setText(formatTime(recordedSeconds));
        binding.startRecordingImage.setProgress(getProgressValue());
    }

    /**
     * 切换摄像头按钮
     */
    private void onSwitchFacingClick(View v) {
        switchFacing();
    }

    /**
     * 删除视频按钮
     */
    private void onDeleteClick(View v) {
        showDeleteDialog();
    }

    /**
     * 权限被拒绝时关闭页面
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Any denial closes the screen, because the preview needs every permission.
        finish();
    }

    /**
     * 权限授予后重新检查
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Granting one permission runs the check again, so camera, audio and storage are requested
        // one at a time in that order.
        checkPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.dismissTipDialog();
        // Hands the results to EasyPermissions with this activity as receiver, which leads to
        // onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Stops at the first missing permission and shows its explanation dialog, whose deny button
     * closes the screen. The preview is opened only when camera, audio and storage are all
     * granted.
     */
    public final void checkPermissions() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            PermissionHelper.showCameraPermissionDialog(this, (dialog, which) -> onCameraDeniedClick(dialog, which));
            return;
        }
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            PermissionHelper.showAudioPermissionDialog(this, (dialog, which) -> onAudioDeniedClick(dialog, which));
            return;
        }
        if (!EasyPermissions.hasStoragePermission(this)) {
            PermissionHelper.showStoragePermissionDialog(this, (dialog, which) -> onStorageDeniedClick(dialog, which));
            return;
        }
        // Posted to the preview view so it runs later from that view's queue. updatePreviewRatio
        // needs a nonzero measured width.
        binding.videoPreview.post(this::startCameraPreview);
    }

    /**
     * 启动Camera预览并显示在SurfaceView上
     */
    private void startCameraPreview() {
        updatePreviewRatio();
        CameraController.getInstance().openCamera(binding.videoPreview.getHolder(), previewRatio);
    }

    /**
     * 计算预览宽高比
     */
    public final void updatePreviewRatio() {
        // Computed once and cached. While the view is unmeasured (width 0), previewRatio stays 0,
        // and later calls try again. For example, a 1080 × 1920 view gives 1920 / 1080 ≈ 1.78.
        float width = binding.videoPreview.getMeasuredWidth();
        if (previewRatio == 0 && width > 0) {
            previewRatio = binding.videoPreview.getMeasuredHeight() / width;
        }
    }

    /**
     * 设置拍摄模式
     */
    public final void setCaptureMode(int mode) {
        // Calls inside the fast-click window are dropped entirely, so the mode and state stay as
        // they were.
        if (ClickUtils.isFastClick()) {
            return;
        }
        this.captureMode = mode;
        // Switching mode always drops back to the idle state and clears the recorded segments.
        // recordedSeconds itself is not reset here.
        recordState = 0;
        photoState = 0;
        updateControlsVisibility();
        clearSegments();
        updatePreviewRatio();
        // The preview is restarted on every mode switch, which reopens it after a photo has
        // released the camera.
        CameraController.getInstance().restartPreview(binding.videoPreview.getHolder(), previewRatio);
    }

    /**
     * 控制按钮显隐。
     */
    public final void updateControlsVisibility() {
        // Photo mode is driven by photoState: 0 shows the shutter and camera controls, and any
        // other value shows the captured image with the redo and use buttons.
        if (captureMode != 0) {
            binding.tvVideoCountTiming.setVisibility(View.GONE);
            binding.rlDelBack.setVisibility(View.GONE);
            binding.btnOk.setVisibility(View.GONE);
            if (photoState == 0) {
                binding.startRecordingImage.setImageViewRes(DrawableIds.host_shape_start_white);
                binding.startRecordingImage.setVisibility(View.VISIBLE);
                binding.llBtnSwitch.setVisibility(View.VISIBLE);
                binding.switchFacingButton.setVisibility(View.VISIBLE);
                binding.btnRemake.setVisibility(View.GONE);
                binding.btnUsingPhotos.setVisibility(View.GONE);
                binding.btnLightning.setVisibility(View.VISIBLE);
                binding.btnClose.setVisibility(View.VISIBLE);
                binding.tvRecording.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvPhoto.setTextColor(Color.parseColor("#0D94FF"));
                binding.imagePhoto.setVisibility(View.INVISIBLE);
            } else {
                binding.startRecordingImage.setVisibility(View.INVISIBLE);
                binding.llBtnSwitch.setVisibility(View.GONE);
                binding.switchFacingButton.setVisibility(View.GONE);
                binding.btnRemake.setVisibility(View.VISIBLE);
                binding.btnUsingPhotos.setVisibility(View.VISIBLE);
                binding.btnLightning.setVisibility(View.GONE);
                binding.btnClose.setVisibility(View.GONE);
                binding.imagePhoto.setVisibility(View.VISIBLE);
                binding.imagePhoto.setImageBitmap(lastBitmap);
            }
            return;
        }
        // In video mode: idle shows the mode switch and hides the timer, recording hides
        // everything except the timer and shutter, and paused adds delete and save.
        binding.imagePhoto.setVisibility(View.INVISIBLE);
        if (recordState == 0) {
            binding.startRecordingImage.setImageViewRes(DrawableIds.host_shape_start);
            binding.llBtnSwitch.setVisibility(View.VISIBLE);
            binding.tvVideoCountTiming.setVisibility(View.GONE);
            binding.switchFacingButton.setVisibility(View.VISIBLE);
            binding.tvRecording.setTextColor(Color.parseColor("#0D94FF"));
            binding.tvPhoto.setTextColor(Color.parseColor("#FFFFFF"));
            binding.btnLightning.setVisibility(View.VISIBLE);
            binding.rlDelBack.setVisibility(View.GONE);
            binding.btnOk.setVisibility(View.GONE);
        } else {
            binding.tvVideoCountTiming.setVisibility(View.VISIBLE);
            binding.llBtnSwitch.setVisibility(View.GONE);
            if (recordState == 2) {
                binding.rlDelBack.setVisibility(View.VISIBLE);
                binding.btnOk.setVisibility(View.VISIBLE);
                binding.switchFacingButton.setVisibility(View.GONE);
                binding.btnLightning.setVisibility(View.VISIBLE);
            } else if (recordState == 1) {
                binding.rlDelBack.setVisibility(View.GONE);
                binding.btnOk.setVisibility(View.GONE);
                binding.switchFacingButton.setVisibility(View.GONE);
                binding.btnLightning.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 添加一个视频片段到列表中
     */
    public final void addSegment(Bitmap bitmap, String path) {
        // Stores the running total of seconds and the ring progress at the moment recording
        // stopped, so deleteLastSegment can restore them.
        segments.add(new VideoSegment(path, recordedSeconds, binding.startRecordingImage.getProgress()));
        if (segments.size() == 1) {
            // Only the first segment's bitmap is kept. Later segments' bitmaps are not stored.
            lastBitmap = bitmap;
        }
        updatePreviewRatio();
        CameraController.getInstance().restartPreview(binding.videoPreview.getHolder(), previewRatio);

        // The shutter lock set by stopRecording is lifted 100 ms after the preview restart
        // request.
        binding.getRoot().postDelayed(this::resetCaptureLock, 100);
    }

    /**
     * 开始录制
     */
    public final void startRecording() {
        // Ignored in photo mode, and refused once the total has reached maxSeconds.
        if (captureMode != 0) {
            return;
        }
        if (recordedSeconds >= maxSeconds) {
            ToastUtils.makeToast(this, getString(StringResourceIds.host_maximum_toast)).show();
            return;
        }
        // The lock is released again before this method returns, because every call here runs in
        // sequence on the calling thread.
        clickable = false;
        segmentSeconds = 0;
        if (!flashOff && !CameraController.getInstance().isFrontCamera()) {
            CameraController.getInstance().openFlashLight();
        }
        recordState = 1;
        binding.startRecordingImage.setClickImageResource(false);
        SurfaceHolder holder = binding.videoPreview.getHolder();
        // Recording is skipped when the holder has no surface. The state, controls and timer still
        // change.
        if (holder != null && holder.getSurface() != null) {
            updatePreviewRatio();
            CameraController.getInstance().startRecord(holder.getSurface(), previewRatio, null);
        }
        // The chronometer starts one second after recording starts.
        binding.tvVideoCountTiming.postDelayed(this::startTimer, 1000);
        updateControlsVisibility();
        clickable = true;
    }

    /**
     * Static access points that let other code add a segment or read the binding and focus view of
     * a given activity instance.
     */
    public static void onVideoSegmentSaved(KltCameraActivity activity, Bitmap bitmap, String path) {
        activity.addSegment(bitmap, path);
    }

    public static HostCameraActivityLayoutBinding getBinding(KltCameraActivity context) {
        return context.binding;
    }

    public static FocusView getFocusView(KltCameraActivity context) {
        return context.focusView;
    }

    private void startTimer() {
        binding.tvVideoCountTiming.start();
    }

    private void onCameraDeniedClick(DialogInterface dialog, int which) {
        finish();
    }

    private void onAudioDeniedClick(DialogInterface dialog, int which) {
        finish();
    }

    private void onStorageDeniedClick(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * 刷新控件并恢复快门可点击
     */
    private void resetCaptureLock() {
        updateControlsVisibility();
        clickable = true;
    }

    /**
     * 停止录制
     */
    public final void stopRecording() {
        // Sets recordState to 2 (paused) before the camera reports the file. The clickable lock
        // stays set until addSegment's delayed resetCaptureLock runs.
        if (captureMode != 0) {
            return;
        }
        clickable = false;
        segmentSeconds = 0;
        if (!flashOff && !CameraController.getInstance().isFrontCamera()) {
            // Matches the flash opened in startRecording and uses the same front-camera and flag
            // checks.
            CameraController.getInstance().closeRecordFlash();
        }
        // Stopping the chronometer ends the ticks, so recordedSeconds stops counting while paused.
        binding.tvVideoCountTiming.stop();
        recordState = 2;
        binding.startRecordingImage.setClickImageResource(true);
        CameraController.getInstance().stopRecord(false, new CameraController.CameraCaptureCallback() {
            @Override
            public void onVideoCaptured(String path, Bitmap bitmap) {
                // Each finished recording becomes a new segment and restarts the preview.
                addSegment(bitmap, path);
            }
        });
    }

    /**
     * 切换前后摄像头
     */
    public final void switchFacing() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Switching is blocked while recording and while a captured photo is shown.
        if (recordState != 1 && photoState != 1) {
            updatePreviewRatio();
            CameraController.getInstance().switchCamera(binding.videoPreview.getHolder(), previewRatio);
        }
    }

    /**
     * 删除最后一段视频
     */
    public final void deleteLastSegment() {
        // Works only in video mode while paused. After a removal, the timer and ring go back to
        // the values stored with the segment before it.
        if (captureMode != 0) {
            return;
        }
        if (recordState != 2) {
            return;
        }
        if (segments.size() > 0) {
            int lastindex = segments.size() - 1;
            FileUtils2.deleteFile(segments.get(lastindex).path);
            segments.remove(lastindex);
            // For example, segments saved at 12 and 20 total seconds: deleting the second sets
            // recordedSeconds to 12. Deleting the last one left sets it to 0.
            recordedSeconds = segments.size() <= 0 ? 0 : segments.get(segments.size() - 1).seconds;
            segmentSeconds = 0;
            binding.tvVideoCountTiming.setText(formatTime(recordedSeconds));
            binding.startRecordingImage.setProgress(segments.size() <= 0 ? 0 : segments.get(segments.size() - 1).progress);
        }
        // With no segments left, the screen returns to the idle video layout.
        if (segments.size() <= 0) {
            recordState = 0;
            updateControlsVisibility();
        }
    }

    /**
     * 清空视频文件列表
     */
    public final void clearSegments() {
        // An empty list returns early, so lastBitmap and videoPath are left untouched in that
        // case.
        if (segments.size() <= 0) {
            return;
        }
        for (VideoSegment segment : segments) {
            // The only segment of a saved video is marked deleteOnClear = false by mergeSegments,
            // so the returned file survives.
            if (segment.deleteOnClear) {
                FileUtils2.deleteFile(segment.path);
            }
        }
        segments.clear();
        // lastBitmap is recycled but the field still refers to it.
        BitmapUtils.recycle(lastBitmap);
        videoPath = "";
    }

    /**
     * 拍照完成回调
     */
    public final void onPhotoReady(Bitmap bitmap, boolean isVirtualPhoneFrameLayer) {
        // Matches the flash opened in onShutterClick.
        if (!flashOff && !CameraController.getInstance().isFrontCamera()) {
            CameraController.getInstance().closePhotoFlash();
        }
        // The UI update is posted to the root view so it runs on the main thread.
        binding.getRoot().post(() -> {
            showCapturedBitmap(bitmap);
        });

    }

    private void showCapturedBitmap(Bitmap bitmap) {
        photoState = 1;
        lastBitmap = bitmap;
        // The camera is released while the photo is shown. Redo reopens it through setCaptureMode.
        CameraController.getInstance().release();
        updateControlsVisibility();
    }

    /**
     * 保存照片并返回结果
     */
    public final void saveAndReturnPhoto(Bitmap bitmap) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent();
        // A null bitmap still returns result code 65211, but with no extras.
        if (bitmap != null) {
            String path = BitmapSaver.saveBitmap(BitmapSaver.getSaveDir(), bitmap);
            // After saving, the image is registered with the gallery, and the intent carries its
            // path, dimensions and file size.
            MediaScanner.refreshGallery(path, true);
            intent.putExtra("path", path);
            intent.putExtra("height", bitmap.getHeight());
            intent.putExtra("width", bitmap.getWidth());
            intent.putExtra("size", BitmapSaver.getFileSize(path));
        }
        setResult(65211, intent);
        finish();
    }


    /**
     * Maps total seconds onto the 30-step ring. Values 0 to 29 pass through, and exact multiples
     * of 30 show a full ring instead of an empty one. For example, 30 gives 30, 31 gives 1, 45
     * gives 15 and 60 gives 30.
     */
    public final int getProgressValue() {
        int remainder = recordedSeconds;
        if (recordedSeconds >= 30) {
            remainder = remainder % 30;
            if (remainder == 0) {
                remainder = 30;
            }
        }
        return remainder;
    }


    /**
     * Formats seconds as mm:ss with zero padding. For example, 125 gives mm = 2 and ss = 5, which
     * is "02:05", and 600 gives "10:00". The % 3600 drops whole hours, so 3725 also gives "02:05".
     */
    public final String formatTime(int time) {
        String format;
        if (time == 0) {
            return "00:00";
        }
        int mm = time % 3600 / 60;
        if (mm > 9) {
            format = mm + "";
        } else {
            format = "0" + mm;
        }
        int ss = time % 3600 % 60;
        if (ss > 9) {
            format += ":" + ss;
        } else {
            format += ":0" + ss;
        }
        return format;
    }

    /**
     * 对焦
     */
    public final void focusAt(float x, float y) {
        // No focusing while video is recording or while a captured photo is shown. Taps below the
        // content area are ignored.
        if ((captureMode == 0 && recordState == 1) || (captureMode == 1 && photoState != 0)) {
            return;
        }
        if (y > binding.rlContent.getHeight()) {
            return;
        }
        focusView.setVisibility(View.VISIBLE);
        // Clamps the centre so the ring stays inside the screen width and the content height. With
        // a 1080 px screen and a 270 px wide ring, x is kept between 135 and 945. The vertical
        // clamp also uses the ring's width.
        if (x < focusView.getWidth() / 2) {
            x = focusView.getWidth() / 2;
        }
        if (x > screenWidth - focusView.getWidth() / 2) {
            x = screenWidth - focusView.getWidth() / 2;
        }
        if (y < focusView.getWidth() / 2) {
            y = focusView.getWidth() / 2;
        }
        if (y > binding.rlContent.getHeight() - focusView.getWidth() / 2) {
            y = binding.rlContent.getHeight() - focusView.getWidth() / 2;
        }
        // The camera focuses at the clamped point, and the ring is then centred on that point.
        CameraController.getInstance().handleFocus(this, x, y, cameraCallback);
        focusView.setX(x - focusView.getWidth() / 2);
        focusView.setY(y - focusView.getHeight() / 2);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(focusView, "scaleX", 1.0f, 0.6f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(focusView, "scaleY", 1.0f, 0.6f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(focusView, "alpha", 1.0f, 0.3f, 1f, 0.3f, 1f, 0.3f, 1f);
        AnimatorSet animSet = new AnimatorSet();
        // The scale-down plays first and then the blink. setDuration gives each animator 400 ms,
        // so the whole effect takes 800 ms.
        animSet.play(scaleXAnimator).with(scaleYAnimator).before(alphaAnimator);
        animSet.setDuration(400);
        animSet.start();
    }

    /**
     * 合并分段录像
     */
    public final void mergeSegments() {
        // Runs on the executor thread from onSaveClick. It returns without setting videoPath when
        // not in video mode or when there are no segments.
        if (captureMode != 0) {
            return;
        }
        if (segments.size() <= 0) {
            return;
        }
        // Output goes under the external root directory with a millisecond timestamp in the name.
        // Missing parent directories are created first.
        videoPath = FileUtils2.getExternalRootDir() + File.separator + "video_concatVideos_" + System.currentTimeMillis() + ".mp4";
        File file = new File(videoPath);
        File fileParent = file.getParentFile();
        if (!fileParent.exists()) {
            fileParent.mkdirs();
        }
        // Two or more segments are joined into the new file. A single segment is returned as it
        // is, and the unused timestamped path is dropped.
        if (segments.size() > 1) {
            List<String> temPaths = new ArrayList<>(segments.size());
            for (VideoSegment segment : segments) {
                temPaths.add(segment.path);
            }
            VideoMerger.merge(temPaths, videoPath);
        } else {
            videoPath = segments.get(0).path;
            segments.get(0).deleteOnClear = false;
        }
        // Line breaks are stripped from the path before it is passed to the media scanner.
        SystemUtil.notifyMediaScanner(getApplicationContext(), new File(StringUtils.removeLineBreaks(videoPath)), true);
    }

    /**
     * 退出弹框
     */
    public final void showExitDialog() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Confirmation is needed only when something has been recorded or recording is under way.
        // Otherwise the screen closes at once.
        if (segments.size() > 0 || recordState != 0) {
            if (exitDialog == null) {
                exitDialog = new ConfirmDialog(this);
                exitDialog.setTitleText(getString(StringResourceIds.host_exit));
                exitDialog.setMessageText(getString(StringResourceIds.host_video_retained_after_exiting));
                exitDialog.setNegativeButton(getString(StringResourceIds.host_cancel), (dialog, which) -> {
                    onExitCancelClick(dialog, which);
                });
                exitDialog.setPositiveButton(getString(StringResourceIds.host_sure), (dialog, which) -> {
                    onExitConfirmClick(dialog, which);
                });
            }
            exitDialog.show();
        } else {
            finish();
        }
    }

    private void onExitCancelClick(DialogInterface dialog, int which) {
        if (exitDialog == null) {
            return;
        }
        exitDialog.dismiss();
    }

    /**
     * Confirming exits without deleting anything here, and onDestroy then clears the segment files
     * that are still marked.
     */
    private void onExitConfirmClick(DialogInterface dialog, int i) {
        if (exitDialog == null) {
            return;
        }
        exitDialog.dismiss();
        finish();
    }

    /**
     * 删除弹框
     */
    public final void showDeleteDialog() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(this);
            deleteDialog.setTitleText(getString(StringResourceIds.host_live_xinde_delete));
            deleteDialog.setMessageText(getString(StringResourceIds.host_delete_previous_video));
            deleteDialog.setNegativeButton(getString(StringResourceIds.host_retained), (dialog, which) -> {
                onRetainClick(dialog, which);
            });
            deleteDialog.setPositiveButton(getString(StringResourceIds.host_btn_confirm), (dialog, which) -> {
                onDeleteConfirmClick(dialog, which);
            });
        }
        deleteDialog.show();
    }

    private void onRetainClick(DialogInterface dialog, int which) {
        if (deleteDialog == null) {
            return;
        }
        deleteDialog.dismiss();
    }

    private void onDeleteConfirmClick(DialogInterface dialog, int i) {
        if (deleteDialog == null) {
            return;
        }
        deleteDialog.dismiss();
        // Removes only the last segment, after the user confirms.
        deleteLastSegment();
    }

    /**
     * 启用或关闭闪光灯。
     */
    public final void toggleFlash() {
        // flashOff starts true. Each toggle flips it and swaps the button icon to match.
        flashOff = !flashOff;
        if (flashOff) {
            binding.btnLightning.setBackgroundResource(DrawableIds.common_unlightning_white);
        } else {
            binding.btnLightning.setBackgroundResource(DrawableIds.common_lightning_white);
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        // The camera is prepared on the executor so the main thread is not blocked. The preview
        // starts from the prepare callback.
        ExecutorManager.getInstance().execute(this::startPreviewWhenReady);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        // Pairs with surfaceCreated. The camera is closed whenever the surface goes away and
        // reopened when it is created again.
        CameraController.getInstance().closeCamera();
    }

    private void startPreviewWhenReady() {
        CameraController.getInstance().prepare(() -> {
            startPreview();
        });
    }

    /**
     * 开始预览画面
     */
    private void startPreview() {
        // Uses the cached or newly measured ratio. If the view is still unmeasured, this passes 0.
        updatePreviewRatio();
        CameraController.getInstance().restartPreview(binding.videoPreview.getHolder(), previewRatio);
    }
}
