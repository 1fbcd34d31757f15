/*
 * Carries camera settings between components as a Parcelable; the no-argument constructor fills in
 * defaults, and the Parcel constructor rebuilds an instance in exactly the order writeToParcel
 * wrote it.
 */
package com.huawei.android.klt.widget.camera.data;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraOptions implements Parcelable {

    public CameraMode cameraMode;

    public String cameraCachePath;

    /**
     * 拍照获取的类型
     */
    public int pictureType;

    /**
     * 摄像头方向
     */
    public int facing;

    /**
     * 压缩质量：默认百分百
     */
    public int compressQuality;

    /**
     * 拍视频的时长：默认11000
     */
    public int duration;

    /**
     * 拍摄时候提示文案
     */
    public String pictureTips;

    public CameraOptions() {
        pictureType = 0;
        facing = 0;
        // 100 makes CameraActivity skip recompression, since it only compresses for qualities 1 to
        // 99.
        compressQuality = 100;
        // 11 * 1000 = 11000, passed unchanged to the camera view's setDuration.
        duration = 11 * 1000;
        cameraMode = CameraMode.ALL;
    }

    public CameraOptions(Parcel in) {
        int tmpCameraMode = in.readInt();
        // -1 marks a null mode; any other value indexes values(), so reordering the CameraMode
        // constants changes what a parceled ordinal means.
        this.cameraMode = tmpCameraMode == -1 ? null : CameraMode.values()[tmpCameraMode];
        cameraCachePath = in.readString();
        pictureType = in.readInt();
        facing = in.readInt();
        compressQuality = in.readInt();
        duration = in.readInt();
        pictureTips = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor field for field.
        dest.writeInt(this.cameraMode == null ? -1 : this.cameraMode.ordinal());
        dest.writeString(cameraCachePath);
        dest.writeInt(pictureType);
        dest.writeInt(facing);
        dest.writeInt(compressQuality);
        dest.writeInt(duration);
        dest.writeString(pictureTips);
    }

    public static final Creator<CameraOptions> CREATOR = new Creator<CameraOptions>() {
        @Override
        public CameraOptions createFromParcel(Parcel in) {
            return new CameraOptions(in);
        }

        @Override
        public CameraOptions[] newArray(int size) {
            return new CameraOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
