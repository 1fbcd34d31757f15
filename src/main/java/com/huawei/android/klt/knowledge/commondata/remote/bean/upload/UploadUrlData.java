/*
 * Wraps the upload-target response: a result code, a details text, and the UploadUrlBean payload
 * in data. KnowledgeUploadHelper checks that data is not null before using it.
 */
package com.huawei.android.klt.knowledge.commondata.remote.bean.upload;

import com.huawei.android.klt.core.data.BaseBean;

import java.io.Serializable;

/**
 * 上传数据
 */
public class UploadUrlData extends BaseBean implements Serializable {
    public int resultCode;
    public String details;
    public UploadUrlBean data;

    @Override
    public String toString() {
        // Nests data's own toString, or the text "null" when data is absent.
        return "UploadUrlData{"
                + "resultCode=" + resultCode
                + ", details='" + details + '\''
                + ", data=" + data
                + '}';
    }
}
