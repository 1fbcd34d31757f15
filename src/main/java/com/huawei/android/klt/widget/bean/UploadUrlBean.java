/*
 * Upload target description parsed from a response and exposed through the UploadResult interface;
 * static_url and set_public arrive under snake_case JSON names and are mapped onto staticUrl and
 * publicUrl.
 */
package com.huawei.android.klt.widget.bean;

import com.google.gson.annotations.SerializedName;
import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.data.BaseBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UploadUrlBean extends BaseBean implements UploadResult, Serializable {
    private static final long serialVersionUID = -626085523753521407L;

    public String id;
    public String uuid;

    @SerializedName("static_url")
    public String staticUrl;

    public String url;
    public String signature;

    @SerializedName("set_public")
    public String publicUrl;

    public Map<String, String> headers;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getStaticUrl() {
        return staticUrl;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Created lazily so callers never get null, and any headers they add stay on this bean for
        // later calls.
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
    }

    @Override
    public String toString() {
        // The signature is left out of this text.
        return "UploadUrlBean{" +
            "id=" + id +
            ", uuid='" + uuid + '\'' +
            ", url='" + url + '\'' +
            ", staticUrl='" + staticUrl + '\'' +
            ", publicUrl='" + publicUrl + '\'' +
            ", headers=" + headers +
            '}';
    }
}
