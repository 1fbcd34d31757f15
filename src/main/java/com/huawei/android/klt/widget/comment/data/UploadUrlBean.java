/*
 * Upload target returned by the server for one file: where to send the bytes, which headers the
 * upload request needs, and the addresses where the file can be read afterwards. It implements
 * UploadResult, so upload code can read the identifier and static address through getUuid and
 * getStaticUrl. The @SerializedName keys map Gson's JSON names to the camel-case fields.
 */
package com.huawei.android.klt.widget.comment.data;

import com.google.gson.annotations.SerializedName;
import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.data.BaseBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UploadUrlBean extends BaseBean implements UploadResult, Serializable {

    public String uuid;

    // 上传文件的保存地址
    public String url;

    // 静态资源访问地址
    @SerializedName("static_url")
    public String staticUrl;

    // 公共资源访问地址
    @SerializedName("set_public")
    public String publicUrl;

    // 上传请求使用的header头
    public Map<String, String> headers;

    /**
     * Creates and stores an empty map when none was deserialized, so callers can iterate or add
     * headers without a null check.
     */
    public Map<String, String> getHeaders() {
        if (this.headers == null) {
            this.headers = new HashMap<>();
        }
        return this.headers;
    }

    @Override
    public String getStaticUrl() {
        return this.staticUrl;
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }

    @Override
    public String toString() {
        return "UploadUrlBean{" +
                "uuid='" + uuid + '\'' +
                ", url='" + url + '\'' +
                ", staticUrl='" + staticUrl + '\'' +
                ", publicUrl='" + publicUrl + '\'' +
                ", headers=" + headers +
                '}';
    }
}
