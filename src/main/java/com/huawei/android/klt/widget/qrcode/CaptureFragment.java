/*
 * Shows a Scan Kit RemoteView that reads codes from the camera inside a box, and can also decode a
 * code from an image the user picks. onCreateView calls initScanView, which sizes the box, builds
 * the RemoteView and hooks its result and light callbacks; the lifecycle overrides forward to that
 * view. Camera results and picked-image results both end in returnResult, which passes the text to
 * ScanResultHandler and finishes the host activity. Picked images arrive in onActivityResult, are
 * decoded through TaskExecutor, and are posted back with runOnUiThread. Volume keys turn the torch
 * on or off by hand and stop automatic light switching.
 */
package com.huawei.android.klt.widget.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.base.BaseFragment;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.databinding.HostCaptureFragmentBinding;
import com.huawei.android.klt.widget.imagepicker.model.ImagePickerMode;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanFrame;
import com.huawei.hms.ml.scan.HmsScanFrameOptions;
import com.huawei.hms.ml.scan.HmsScanResult;

import java.util.ArrayList;

import unnamed.ActivityStack;
import unnamed.BitmapUtils;
import unnamed.DensityUtils;
import unnamed.DimenRes;
import unnamed.ImagePicker;
import unnamed.ScanResultHandler;
import unnamed.ScreenSize;
import unnamed.StringRes3;
import unnamed.TaskExecutor;
import unnamed.ToastUtils;

/**
 * Scan fragment
 */
public class CaptureFragment extends BaseFragment {
    public static final String TAG = CaptureFragment.class.getSimpleName();
    /**
     * Created in initScanView; the lifecycle overrides skip it while it is null.
     */
    public RemoteView scanView;

    /**
     * Once a volume key is pressed this stays false, and the scan view's light callback no longer
     * switches the torch.
     */
    public boolean flashAllowed = true;

    /**
     * open image picker
     */
    public void openImagePicker() {
        // Allows a single image; the selection is read back in onActivityResult from the
        // "selectedResult" extra.
        ImagePicker.getInstance().setMaxCount(1).setMode(ImagePickerMode.IMAGE).start(this);
    }

    /**
     * Takes 5/8 of size and clamps it: 1080 gives 675, 2340 gives 1462 clamped to max 675, and 320
     * gives 200 raised to min 240.
     */
    public static int calculateBoundingSize(int size, int min, int max) {
        int result = size * 5 / 8;
        if (result < min) {
            return min;
        } else if (result > max) {
            return max;
        } else {
            return result;
        }
    }

    /**
     * Prefers the top activity from ActivityStack and falls back to this fragment's activity; a
     * handler failure is logged, and the host activity still finishes.
     */
    public final void returnResult(String value) {
        if (getActivity() == null) {
            return;
        }

        try {
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if (topActivity == null) {
                topActivity = getActivity();
            }
            ScanResultHandler.getInstance().handle(topActivity, value);
        } catch (Exception e) {
            LogTool.errorWithTag(TAG, e.toString());
        }

        // Call this API to end the current page when you do not need to use the HMSScanResult instance.
        getActivity().finish();
    }

    /**
     * Empty text shows a toast and keeps the scan page open.
     */
    private void handleScanText(String scanText) {
        if (TextUtils.isEmpty(scanText)) {
            ToastUtils.makeText(getActivity(), getString(StringRes3.host_scan_qr_nothing)).show();
        } else {
            returnResult(scanText);
        }
    }

    /**
     * Runs off the UI thread and decodes only the first picked item, so the list must not be
     * empty. The bitmap is downsampled to screen size and scanned in photo mode for one code, with
     * raw text. When no code is found nothing is shown.
     */
    private void decodeImageFile(ArrayList<MediaItem> mediaItems) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // width and height for scale
        int width = ScreenSize.getWidth(activity);
        int height = ScreenSize.getHeight(activity);
        String filePath = mediaItems.get(0).path;

        Bitmap bitmap = BitmapUtils.decodeSampled(filePath, width, height);
        HmsScanFrame frame = new HmsScanFrame(bitmap);
        HmsScanFrameOptions options = new HmsScanFrameOptions.Creator()
                .setMultiMode(false)
                .setParseResult(false)
                .setPhotoMode(true).create();
        HmsScanResult hmsScanResult = ScanUtil.decode(activity, frame, options);

        HmsScan[] result = hmsScanResult.getHmsScans();
        if (result != null && result.length > 0) {
            String scanText = result[0].getOriginalValue();
            activity.runOnUiThread(() -> handleScanText(scanText));
        }
    }

    /**
     * Uses the first code only; empty text is ignored and the page stays open.
     */
    private void onScanResult(HmsScan[] obj) {
        if (obj != null && obj.length > 0) {
            String scanText = obj[0].getOriginalValue();
            if (!TextUtils.isEmpty(scanText)) {
                returnResult(scanText);
            }
        }
    }

    /**
     * switchLight toggles the torch, so it is called only when the torch state differs from the
     * flag.
     */
    private void onLightVisibleChanged(boolean flag) {
        if (!flashAllowed) {
            return;
        }

        if (flag != scanView.getLightStatus()) {
            scanView.switchLight();
        }
    }

    /**
     * With a 1080x2340 screen and a 100px title bar, the box is 675x675 at left (1080-675)/2=202
     * and top (2340-675)/3+100=655. The viewfinder overlay gets the same Rect, so the drawn frame
     * matches the scan region.
     */
    public final void initScanView(HostCaptureFragmentBinding viewBinding, Bundle savedInstanceState) {
        if (getActivity() == null) {
            return;
        }
        int width = DensityUtils.getScreenWidth(getActivity());
        int height = DensityUtils.getScreenHeight(getActivity());
        int screenWidth = calculateBoundingSize(width, 240, 1200);
        int screenHeight = calculateBoundingSize(height, 240, 675);

        // Center the scan box horizontally, place it in the upper third below the title bar.
        final int left = (width - screenWidth) / 2;
        final int top = (height - screenHeight) / 3 + getResources().getDimensionPixelSize(
            DimenRes.host_title_bar_height);
        Rect rectOfInterest = new Rect(left, top, left + screenWidth, top + screenHeight);
        // Initialize the RemoteView instance.
        scanView = new RemoteView.Builder()
                .setContext(getActivity()).setBoundingBox(rectOfInterest).setContinuouslyScan(false)
                .build();
        // When the Activity is created, this method is called to load the created RemoteView.
        scanView.onCreate(savedInstanceState);
        // Add the RemoteView to the layout.
        viewBinding.layoutScan.addView(scanView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        viewBinding.viewfinderView.setFrame(rectOfInterest);

        scanView.setOnResultCallback(this::onScanResult);

        scanView.setOnLightVisibleCallback(this::onLightVisibleChanged);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only results with request code 65110 and a "selectedResult" list are decoded, and the
        // decoding is handed to TaskExecutor.
        if (requestCode == 65110) {
            ArrayList<MediaItem> result = data.getParcelableArrayListExtra("selectedResult");
            if (result == null) {
                return;
            }
            TaskExecutor.getInstance().execute(() -> decodeImageFile(result));
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        HostCaptureFragmentBinding viewBinding = HostCaptureFragmentBinding.inflate(inflater);
        // Builds the scan view before the root is returned, so the lifecycle calls that follow
        // find it.
        initScanView(viewBinding, savedInstanceState);

        return viewBinding.getRoot();
    }

    /**
     * onDestroy and the lifecycle overrides after it forward to the RemoteView, which needs each
     * of these calls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanView != null) {
            scanView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scanView != null) {
            scanView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scanView != null) {
            scanView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (scanView != null) {
            scanView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (scanView != null) {
            scanView.onStop();
        }
    }

    /**
     * Not a framework override, so the host activity must forward key codes. Volume up forces the
     * torch on and volume down forces it off. Focus and camera keys are consumed, and true means
     * the key was handled.
     */
    public boolean onKeyDown(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                flashAllowed = false;
                if (!scanView.getLightStatus()) {
                    scanView.switchLight();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                flashAllowed = false;
                if (scanView.getLightStatus()) {
                    scanView.switchLight();
                }
                return true;
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                return true;
            default:
                break;
        }
        return false;
    }
}
