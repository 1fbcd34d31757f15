/*
 * Both callbacks take no arguments, so an error reaches the implementer without any detail.
 */
package app.shared.core.lib.host.camera.callback;

/**
 * 相机状态回调：打开或拍摄失败时 onError，开始拍摄时 onCaptureStarted
 */
public interface CameraCallback {
    void onError();

    void onCaptureStarted();
}
