/*
 * Holds one upload target returned by the server: the url the file is sent to, the request
 * headers, an identifier, the staticUrl reported on success, and an optional set_public url used
 * for images. Gson maps the snake_case JSON keys to these fields through @SerializedName.
 */
package com.huawei.android.klt.knowledge.commondata.remote.bean.upload;

import com.google.gson.annotations.SerializedName;
import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.data.BaseBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 上传模型
 */
public class UploadUrlBean extends BaseBean implements UploadResult, Serializable {
    public String url;
    public String uuid;

    @SerializedName("static_url")
    public String staticUrl;
    @SerializedName("set_public")
    public String publicUrl; //这个不为空，调用这个url设置公共读

    /**
     * Can be null after deserialization when the JSON omits it, so read it through getHeaders.
     */
    public Map<String, String> headers;

    public Map<String, String> getHeaders() {
        // Lazily creates and stores an empty HashMap. Headers added to it by callers are then kept
        // for later calls.
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
    }

    @Override
    public String getStaticUrl() {
        return staticUrl;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return "UploadUrlBean{"
                + "uuid='" + uuid + '\''
                + ", url='" + url + '\''
                + ", staticUrl='" + staticUrl + '\''
                + ", publicUrl='" + publicUrl + '\''
                + ", headers=" + headers
                + '}';
    }
}
