/*
 * Obtains the user's screen-capture consent and hands the granted projection to
 * GlobalScreenShotService. onCreate must run before requestScreenCapture, which launches the
 * system consent screen with request code 1. onActivityResult starts the service only for that
 * code with RESULT_OK. It passes the result, an identifier of the host activity and that
 * activity's real display size, bar heights and density. Permission results are forwarded to
 * GlobalScreenShotUtil.
 */
package com.huawei.android.klt.widget.tool.screenshot;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import app.util.DisplayUtils;
import app.util.ScreenUtils;
import d.g.a.b.c2.y0.screenshot.GlobalScreenShotUtil;

import org.jetbrains.annotations.NotNull;

public class GlobalScreenShotFragment extends Fragment {
    public MediaProjectionManager projectionManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestScreenCapture depends on this field, so calling it before onCreate would fail.
        projectionManager = (MediaProjectionManager) getContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    public void requestScreenCapture() {
        Intent captureIntent = projectionManager.createScreenCaptureIntent();
        startActivityForResult(captureIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 需要在截屏Service关闭
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            startScreenshotService(resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GlobalScreenShotUtil.onPermissionResult(this, permissions, grantResults);
    }

    public final void startScreenshotService(int resultCode, Intent data) {
        Intent intent = new Intent(getContext(), GlobalScreenShotService.class);
        intent.setAction(GlobalScreenShotService.ACTION_SCREENSHOT);
        intent.putExtra(GlobalScreenShotService.PARAM_RESULT_CODE, resultCode);
        intent.putExtra(GlobalScreenShotService.PARAM_RESULT_DATA, data);
        // The service passes this toString() value to GlobalScreenShotUtil.findActivityByName to
        // get the same activity back.
        intent.putExtra(GlobalScreenShotService.PARAM_CURR_ACTIVITY, getActivity().toString());
        // Real display metrics give the full physical size including system bars. The service
        // sizes its virtual display and image reader from these values and uses the bar heights to
        // choose which rows to keep from the window capture.
        DisplayMetrics realDisplayMetrics = DisplayUtils.getRealDisplayMetrics(getActivity());
        int realScreenWidth = realDisplayMetrics.widthPixels;
        int realScreenHeight = realDisplayMetrics.heightPixels;
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
        int navBarHeight = ScreenUtils.readNavigationBarHeight(getActivity());
        intent.putExtra(GlobalScreenShotService.PARAM_CURR_ACTIVITY_WIDTH, realScreenWidth);
        intent.putExtra(GlobalScreenShotService.PARAM_CURR_ACTIVITY_HEIGHT, realScreenHeight);
        intent.putExtra(GlobalScreenShotService.PARAM_CURR_ACTIVITY_STATUS_H, statusBarHeight);
        intent.putExtra(GlobalScreenShotService.PARAM_CURR_ACTIVITY_NAV_H, navBarHeight);
        intent.putExtra(GlobalScreenShotService.PARAM_CURR_ACTIVITY_DENSITY_DPI, realDisplayMetrics.densityDpi);
        // Started as a plain service; the service moves itself to the foreground in its onCreate
        // on Android 8.0 and later.
        getContext().startService(intent);
    }
}
