/*
 * Each capture outcome has its own method; a recording hands over both its file path and a cover
 * bitmap.
 */
package app.shared.core.lib.host.camera.callback;

import android.graphics.Bitmap;

/**
 * 拍摄结果回调：拍到照片、录好视频（路径和封面）、用户关闭相机
 */
public interface CameraCaptureListener {
    void onPictureTaken(Bitmap bitmap);

    void onRecordSuccess(String videoPath, Bitmap videoCover);

    void onClosed();
}
