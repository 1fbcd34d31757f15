/*
 * Holds the upload information returned by the server: target URL, uuid, file id, static and
 * public addresses, and request headers. It exposes these through the UploadResult interface. Gson
 * fills staticUrl from the key static_url and publicUrl from the key set_public. getSignature
 * always returns an empty string.
 */
package com.huawei.android.klt.widget.web.jsbridge.network.upload;

import com.google.gson.annotations.SerializedName;
import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.data.BaseBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 上传文件需要的URL等信息
 */
public class UploadUrlBean extends BaseBean implements UploadResult, Serializable {
    private static final long serialVersionUID = -8796017642194099759L;
    public String uuid;

    public String url;

    /**
     * 静态url
     */
    @SerializedName("static_url")
    public String staticUrl;

    /**
     * 公开地址
     */
    @SerializedName("set_public")
    public String publicUrl;

    /**
     * 上传文件需要设置的请求头，
     */
    public Map<String, String> headers;

    /**
     * 文件ID
     */
    public String id;

    @Override
    public String getSignature() {
        return "";
    }

    @Override
    public Map<String, String> getHeaders() {
        // A missing map is replaced by a new empty one and kept in the field. Later calls then
        // return that same instance, and headers a caller adds to it persist.
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
    }

    @Override
    public String getId() {
        return id;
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
        return "UploadUrlBean{" +
                "uuid='" + uuid + '\'' +
                ", url='" + url + '\'' +
                ", staticUrl='" + staticUrl + '\'' +
                ", publicUrl='" + publicUrl + '\'' +
                ", headers=" + headers +
                ", id=" + id +
                '}';
    }
}
