/*
 * Builds one line of text from the Build fields and each camera's info, read through the
 * deprecated android.hardware.Camera API.
 */
package app.shared.core.lib.host.camera.media;

import android.hardware.Camera;
import android.os.Build;

/**
 * 相机调试信息：机型、系统版本和各摄像头的朝向与角度，打开相机时写入日志
 */
public final class CameraDebugInfo {
    private CameraDebugInfo() {
    }

    @SuppressWarnings("deprecation")
    public static String getDebugInfo() {
        StringBuilder info = new StringBuilder();
        info.append("device=").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(", sdk=").append(Build.VERSION.SDK_INT);
        int count = Camera.getNumberOfCameras();
        info.append(", cameras=").append(count);
        for (int i = 0; i < count; i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            try {
                // A camera whose info can't be read is skipped, so the line can list fewer entries
                // than the cameras= count.
                Camera.getCameraInfo(i, cameraInfo);
            } catch (RuntimeException e) {
                continue;
            }
            // Any facing other than front prints as back, e.g. "device=Maker Model, sdk=30,
            // cameras=2, [0 back 90], [1 front 270]".
            info.append(", [").append(i).append(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? " front " : " back ")
                    .append(cameraInfo.orientation).append(']');
        }
        return info.toString();
    }
}
