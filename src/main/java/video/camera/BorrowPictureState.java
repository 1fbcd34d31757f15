/*
 * Handles camera events for the picture state. Borrow and focus requests run autofocus at the
 * given surface position. Borrow and mode-switch requests also write 1 into the controller's mode
 * manager. After each of these, the controller's current state is handed back to setState. Zoom is
 * only logged, and the other events do nothing.
 */
package video.camera;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.huawei.android.klt.core.log.LogTool;

/**
 * 描述：拍照状态
 */
public class BorrowPictureState implements CameraState {
    public CameraController controller;


    public BorrowPictureState(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onBorrow(SurfaceHolder surfaceHolder, float screenProportion) {
        CameraEngine.getInstance().focusAt(surfaceHolder, screenProportion);
        // Focus is started before the mode manager is told to borrow, so focusing uses the camera
        // setup that was in place before the borrow.
        controller.getModeManager().borrow(1);
        // Passes the state the controller already holds back into setState, so the state object
        // does not change.
        controller.setState(controller.getState());
    }

    @Override
    public void onFocus(SurfaceHolder surfaceHolder, float screenProportion) {
        CameraEngine.getInstance().focusAt(surfaceHolder, screenProportion);
        controller.setState(controller.getState());
    }

    @Override
    public void onSwitchMode() {
        controller.getModeManager().setMode(1);
        controller.setState(controller.getState());
    }

    @Override
    public void onZoom(float delta, int type) {
        LogTool.infoWithTag("BorrowPictureState", "zoom");
    }

    @Override
    public void onPreviewTap(SurfaceHolder surfaceHolder, float screenProportion) {
    }

    @Override
    public void onFilePath(String path) {
    }

    @Override
    public void onSurfaceChanged(Surface previewSurface, float screenProportion) {
    }

    @Override
    public void onExposure(float x, float y, CameraEngine.FocusCallback callback) {

    }

    @Override
    public void onFlashChanged(boolean b) {

    }
}
