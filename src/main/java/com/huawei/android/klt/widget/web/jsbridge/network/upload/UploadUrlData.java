/*
 * Wraps an upload-URL response: a result code, a details message and the UploadUrlBean payload.
 * toString prints all three and uses the bean's own toString for the payload.
 */
package com.huawei.android.klt.widget.web.jsbridge.network.upload;

import com.huawei.android.klt.core.data.BaseBean;

import java.io.Serializable;

public class UploadUrlData extends BaseBean implements Serializable {
    private static final long serialVersionUID = -4719492155290304792L;
    /**
     * 结果码
     */
    public int resultCode;

    /**
     * 详情
     */
    public String details;

    /**
     * 结果内容
     */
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
