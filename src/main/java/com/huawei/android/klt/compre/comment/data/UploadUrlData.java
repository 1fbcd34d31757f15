/*
 * Response holder for an upload-address request, with a result code, a details text and the
 * UploadUrlBean payload. It is Serializable with a fixed serialVersionUID, so serialized forms
 * stay compatible while the fields stay the same. toString prints all three fields.
 */
package com.huawei.android.klt.compre.comment.data;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.widget.bean.UploadUrlBean;

import java.io.Serializable;

public class UploadUrlData extends BaseBean implements Serializable {
    private static final long serialVersionUID = -5484597445556075563L;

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
