/*
 * Holds one upload target returned by the server and exposes it through the UploadResult getters,
 * so upload code can read the static URL, id, signature and uuid without knowing this type.
 * Headers are read through getHeaders, which supplies a map when none arrived.
 */
package com.huawei.android.klt.video.http.upload;

import com.google.gson.annotations.SerializedName;
import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.data.BaseBean;

import java.util.HashMap;
import java.util.Map;

public class VideoUploadUrlBean extends BaseBean implements UploadResult {
    public Map<String, String> headers;
    public String uuid;
    /**
     * Gson fills this from the static_url key rather than the field name.
     */
    @SerializedName(value = "static_url")
    public String staticUrl;
    /**
     * Filled from the set_public key, not from publicUrl.
     */
    @SerializedName(value = "set_public")
    public String publicUrl;
    public String url;
    public String id;
    /**
     * Empty unless the server sends one, as in the upload-address bean the publish path reads.
     */
    public String signature = "";

    /**
     * Stores the new map in the field, so headers a caller adds persist on later calls.
     */
    public Map<String, String> getHeaders() {
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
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

    @Override
    public String getStaticUrl() {
        return staticUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public String getUuid() {
        return uuid;
    }
}
