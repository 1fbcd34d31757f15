/*
 * Response envelope for a request for an upload address: a result code, a detail text and the
 * UploadUrlBean carrying the actual target, each printed by toString.
 */
package com.huawei.android.klt.widget.comment.data;

import com.huawei.android.klt.core.data.BaseBean;

import java.io.Serializable;

public class UploadUrlData extends BaseBean implements Serializable {

    public int resultCode;

    public String details;

    public UploadUrlBean data;

    @Override
    public String toString() {
        return "UploadUrlData{" +
                "resultCode=" + resultCode +
                ", details='" + details + '\'' +
                ", data=" + data +
                '}';
    }
}
