/*
 * Scans a QR code with the camera, or from a picked image, and hands the decoded text to the
 * router before finishing. The camera opens once two things are in place: onResume has built a
 * fresh CameraManager, and the preview surface exists (hasSurface). Whichever comes second calls
 * initCamera2, which checks the camera permission before openCamera creates the
 * CaptureActivityHandler that reports back through handleDecode. onPause stops the handler, the
 * light sensor and the camera. The title bar's right action opens a one-image picker, whose result
 * is decoded on a background executor and handed back to the UI thread.
 */
package com.huawei.android.klt.widget.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.imagepicker.model.ImagePickerMode;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.widget.premissions.EasyPermissions;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import com.google.zxing.common.HybridBinarizer;
import app.analytics.EventTracker2;
import app.common.ServerConfig;
import app.route.RouterHolder;
import app.async.ExecutorManager;
import app.util.BitmapUtils;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.ViewIds;
import app.util.ScreenUtils;
import imagepicker.ImagePicker;
import app.host.permission.CommonDialog;
import app.host.permission.PermissionHelper;
import app.host.res.scan.AmbientLightManager;
import app.host.res.scan.camera.CameraManager;
import d.g.a.b.c2.y0.screenshot.GlobalScreenShotUtil;
import app.widget.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 二维码扫码
 */
public final class CaptureActivity extends Activity implements SurfaceHolder.Callback,
        EasyPermissions.PermissionCallbacks, CommonTitleBar.OnTitleBarClickListener {
    public static final String TAG = CaptureActivity.class.getSimpleName();
    public CameraManager cameraManager;
    public CaptureActivityHandler handler;
    public Result lastResult;
    /**
     * True from surfaceCreated until surfaceDestroyed. It can stay true across a pause, which lets
     * onResume open the camera at once.
     */
    public boolean hasSurface;
    public Collection<BarcodeFormat> decodeFormats;
    public ViewfinderView viewfinderView;
    public Map<DecodeHintType, ?> decodeHints;
    public String characterSet;
    public AmbientLightManager ambientLightManager;
    public KltTitleBar titleBar;

    /**
     * Kept so initCamera2 does not request the permission again while this settings dialog is
     * showing.
     */
    public CommonDialog permissionDialog = null;
    /**
     * Stored by initCamera2 for openCamera to pass to the camera driver.
     */
    public SurfaceHolder surfaceHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Keeps the screen on while the preview is running.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(LayoutRes.host_capture);
        EventTracker2.getInstance().trackPage("1239", CaptureActivity.class.getSimpleName());
        hasSurface = false;
        ambientLightManager = new AmbientLightManager(this);
        titleBar = findViewById(ViewIds.title_bar);
        titleBar.setListener(this);
        GlobalScreenShotUtil.destroyController(CaptureActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PermissionHelper.dismissPermissionPopup();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Focus and camera keys are consumed and do nothing. Volume down and up switch the
            // torch off and on instead of changing volume. These rely on cameraManager having been
            // created in onResume.
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                cameraManager.setTorch(false);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                cameraManager.setTorch(true);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        if (handler != null) {
            // The decode handler is stopped synchronously before the camera is closed, so no
            // decode runs against a closed camera.
            handler.quitSynchronously();
            handler = null;
        }
        ambientLightManager.stop();
        cameraManager.close();
        // If the surface never appeared, the callback added in onResume is removed so a late
        // surfaceCreated cannot open the camera while paused.
        if (!hasSurface) {
            SurfaceView surfaceView = findViewById(ViewIds.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.dismissPermissionPopup();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, CaptureActivity.this);
    }

    @Override
    public void onPermissionsGranted(final int requestCode, final List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(final int requestCode, final List<String> perms) {
        // Only the camera request is handled. When the permission is permanently denied, a
        // settings dialog is shown whose cancel button finishes the page. Any other denial
        // finishes at once.
        if (requestCode == PermissionHelper.REQUEST_CAMERA) {
            if (EasyPermissions.somePermissionPermanentlyDenied(CaptureActivity.this, perms)) {
                permissionDialog = EasyPermissions.showSettingsDialog(CaptureActivity.this,
                        getResources().getString(StringResourceIds.host_permission_camera), "",
                        getString(StringResourceIds.host_btn_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }, getString(StringResourceIds.host_permission_go_setting2),
                        65215);
            } else {
                finish();
            }
        }
    }

    private void onSettingsDialogClick(DialogInterface dialog, int which) {
        // Finishes only when the callback passes which equal to 1; any other value leaves the page
        // open.
        if (which == 1) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new manager is built on every resume to pair with the close() in onPause.
        cameraManager = new CameraManager(getApplication());
        viewfinderView = findViewById(ViewIds.viewfinder_view);
        viewfinderView.setCameraManager(cameraManager);
        handler = null;
        lastResult = null;
        ambientLightManager.start(cameraManager);
        decodeFormats = null;
        characterSet = null;
        SurfaceView surfaceView = findViewById(ViewIds.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // A surface that survived the pause can be used now; otherwise the camera waits for
        // surfaceCreated.
        if (hasSurface) {
            initCamera2(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    public void stopViewfinder() {
        viewfinderView.stopAnimation();
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Handler getHandler() {
        return handler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Only the decoded text is used; the bitmap and scale factor are ignored.
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        lastResult = rawResult;
        launchResult(rawResult.getText());
    }

    public final void initCamera2(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        this.surfaceHolder = surfaceHolder;
        // Both onResume and surfaceCreated can reach this point, so an already-open camera returns
        // early instead of opening twice.
        if (cameraManager.isOpen()) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            openCamera();
        } else {
            // Returns without a new request while the settings dialog is visible, so permission
            // prompts do not stack.
            if (permissionDialog != null && permissionDialog.isShowing()) {
                return;
            }
            PermissionHelper.requestCameraPermissionForActivity(this, (dialog, which) -> onSettingsDialogClick(dialog, which));
        }
    }

    public final void openCamera() {
        try {
            cameraManager.openDriver(surfaceHolder);
            // At most one handler is created per resume. If opening fails, the error is only
            // logged and the handler stays null, so no decoding starts.
            if (handler == null) {
                handler = new CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet,
                        cameraManager);
            }
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
        }
    }

    /**
     * Opens the scanned text through the router, then closes this page.
     *
     * @param text scanned text
     */
    public final void launchResult(String text) {
        try {
            // Navigation errors are only logged, and the page finishes either way.
            RouterHolder.getInstance().navigate(CaptureActivity.this, text);
        } catch (Exception e) {
            LogTool.i(TAG, e.toString());
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker request code with non-null data is handled. The chosen items are read
        // from the "selectedResult" extra.
        if (data == null || requestCode != 65110) {
            return;
        }
        ArrayList<MediaItem> selectedResult = data.getParcelableArrayListExtra("selectedResult");
        if (selectedResult == null) {
            return;
        }
        // Bitmap loading and decoding run off the UI thread.
        ExecutorManager.getInstance().execute(() -> decodeSelectedImage(selectedResult));
    }

    private void decodeSelectedImage(ArrayList<MediaItem> selectedResult) {
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        // Only the first selected item is read. It is downsampled toward the screen size to bound
        // the pixel array built in decodeQrCode.
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(selectedResult.get(0).path, screenWidth, screenHeight);
        String result = decodeQrCode(bitmap);
        // The result goes back to the UI thread because it shows a toast or navigates.
        runOnUiThread(() -> handleScanResult(result));
    }

    private void handleScanResult(String result) {
        // An empty string means no code was found, so a toast is shown and the page stays open.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.makeToast(this, getString(StringResourceIds.host_scan_qr_nothing)).show();
        } else {
            launchResult(result);
        }
    }

    public final String decodeQrCode(Bitmap bitmap) {
        String result = "";
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One ARGB int per pixel; a 1080×1920 bitmap needs about 2.07 million ints. ZXing
            // turns these into luminance, and HybridBinarizer then thresholds them to black and
            // white.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            MultiFormatReader reader = new MultiFormatReader();
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            reader.setHints(hints);
            // decodeWithState throws when no code is found, and any exception, a null bitmap
            // included, ends in the catch and returns "".
            Result qrCode = reader.decodeWithState(binaryBitmap);
            if (qrCode != null) {
                result = qrCode.getText();
            }
        } catch (Exception e) {
            LogTool.i(TAG, "qr not found");
            return "";
        }
        return result;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // The right text opens the single-image picker and the left button behaves like Back;
        // other actions are ignored.
        if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
            ImagePicker.newBuilder()
                    .setMaxCount(1)
                    .setMode(ImagePickerMode.IMAGE)
                    .start(this);
        } else if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            onBackPressed();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // The flag makes repeated surfaceCreated callbacks open the camera only once.
        if (!hasSurface) {
            hasSurface = true;
            initCamera2(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume waits for a new surface instead of opening with a stale
        // one.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public Resources getResources() {
        // The saved locale is applied to the resources on every lookup, except in offline mode.
        Resources res = super.getResources();
        if (!ServerConfig.isOfflineMode()) {
            LanguageUtils.applySavedLocale(res);
        }
        return res;
    }
}
