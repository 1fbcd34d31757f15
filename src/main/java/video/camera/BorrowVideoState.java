/*
 * Handles camera events for the video state. Borrow and mode-switch requests write 2 into the
 * controller's mode manager, and focus runs autofocus at the given surface position. Each of these
 * then passes the controller's current state back to setState. Zoom is only logged, and the other
 * events do nothing.
 */
package video.camera;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.huawei.android.klt.core.log.LogTool;

/**
 * 描述：借拍视频状态
 */
public class BorrowVideoState implements CameraState {
    public CameraController controller;


    public BorrowVideoState(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onBorrow(SurfaceHolder surfaceHolder, float screenProportion) {
        // Unlike the picture state, borrowing here does not start focus first; only the mode
        // manager is updated.
        controller.getModeManager().borrow(2);
        // setState receives the controller's existing state, so the state object itself is left
        // unchanged.
        controller.setState(controller.getState());
    }

    @Override
    public void onFocus(SurfaceHolder surfaceHolder, float screenProportion) {
        CameraEngine.getInstance().focusAt(surfaceHolder, screenProportion);
        controller.setState(controller.getState());
    }

    @Override
    public void onSwitchMode() {
        controller.getModeManager().setMode(2);
        controller.setState(controller.getState());
    }

    @Override
    public void onZoom(float delta, int type) {
        LogTool.infoWithTag("BorrowVideoState", "zoom");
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
