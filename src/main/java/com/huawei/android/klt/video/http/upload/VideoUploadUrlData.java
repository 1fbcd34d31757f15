/*
 * Wraps the upload-URL reply: a result code, detail text and the VideoUploadUrlBean payload.
 */
package com.huawei.android.klt.video.http.upload;

import com.huawei.android.klt.core.data.BaseBean;

public class VideoUploadUrlData extends BaseBean {
    public int resultCode;
    public String details;
    public VideoUploadUrlBean data;

    @Override
    public String toString() {
        // Includes the bean through its own toString, or the text null when absent.
        return "UploadUrlData{" +
                "resultCode=" + resultCode +
                ", details='" + details + '\'' +
                ", data=" + data +
                '}';
    }

}
