/*
 * Gates the in-app video recorder behind camera, microphone and storage permissions, and reports
 * recording outcomes as analytics events. The entry point checkCameraAndRecord checks the camera,
 * then checkAudioAndRecord checks the microphone. Then startVideoShot checks storage together with
 * camera and audio before it launches the recorder activity with the caller's tag. When a
 * permission is missing, at most one request is made and the chain stops, so nothing launches
 * until the chain is run again.
 */
package klt.video.comment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.video.shot.VideoShotActivity;
import com.huawei.android.klt.widget.premissions.EasyPermissions;

import d.g.a.b.j1.j.nav.NavigationHost;
import app.common.SystemUtil;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.analytics.EventTracker2;
import app.host.permission.PermissionHelper;

/**
 * 拍摄录制权限申请工具类
 *
 */

public class VideoShotPermissionHelper {

    public static void checkAudioAndRecord(Activity activity, int tag, Fragment fragment) {
        //check audio
        if (!EasyPermissions.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
            // The permission is requested through the fragment with a null callback, and the
            // method returns without launching anything.
            PermissionHelper.requestMicrophonePermission(fragment, null);
        } else {
            startVideoShot(activity, tag, fragment);
        }
    }

    /**
     * 拍摄视频
     */
    public static void startVideoShot(Activity activity, int tag, Fragment fragment) {
        if (EasyPermissions.hasStoragePermission(activity)) {
            if (!EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {
                // If storage is granted but the camera or microphone is not, the method returns
                // silently without requesting anything.
                return;
            }
            if (!EasyPermissions.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
                return;
            }
            Intent intent = new Intent(activity, VideoShotActivity.class);
            // The tag travels under the key spelled CRATED_VIDEO_TAG, so the receiving activity
            // must read that exact key.
            intent.putExtra("CRATED_VIDEO_TAG", tag);
            activity.startActivity(intent);
        } else {
            PermissionHelper.requestStoragePermission(fragment, null);
        }
    }

    public static void setFullScreen(Activity activity, boolean fullSreen) {
        // Only activities that implement NavigationHost are affected. With fullSreen true, both
        // the navigation and the status bar are hidden; with false, both are shown.
        if (SystemUtil.isActivityDestroyed(activity)) return;
        if (activity instanceof NavigationHost) {
            ((NavigationHost) activity).setNavVisible(!fullSreen);
            if (!fullSreen) {
                StatusBarUtils.showStatusBar(activity.getWindow());
            } else {
                StatusBarUtils.hideStatusBar(activity.getWindow());
            }
        }
    }

    public static void checkCameraAndRecord(Activity activity, int tag, Fragment fragment) {
        if (SystemUtil.isActivityDestroyed(activity)) return;
        //check camera
        if (!EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {
            PermissionHelper.requestCameraPermission(fragment, null);
        } else {
            checkAudioAndRecord(activity, tag, fragment);
        }
    }

    public static void reportShotResult(int result, String content) {
        // Maps results 0, 1 and 2 to three event ids, and any other value sends no event.
        if (result == 0) {
            EventTracker2.getInstance().onEvent("1012", content, null);
        } else if (result == 1) {
            EventTracker2.getInstance().onEvent("1011", content, null);
        } else if (result == 2) {
            EventTracker2.getInstance().onEvent("1010", content, null);
        }
    }

    public static void reportShotResultByCode(String code, String content) {
        // code must not be null, because switching on a null String throws NullPointerException.
        // Strings other than "0", "1" and "2" are ignored.
        switch (code) {
            case "0":
                VideoShotPermissionHelper.reportShotResult(0, content);
                break;
            case "1":
                VideoShotPermissionHelper.reportShotResult(1, content);
                break;
            case "2":
                VideoShotPermissionHelper.reportShotResult(2, content);
                break;
        }
    }
}
