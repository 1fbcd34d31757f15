/*
 * Lists the three capture modes CameraActivity chooses between when it configures its camera view.
 */
package com.huawei.android.klt.widget.camera.data;

public enum CameraMode {
    IMAGE, VIDEO, ALL
}
