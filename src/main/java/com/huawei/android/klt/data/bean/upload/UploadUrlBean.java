/*
 * Upload result parsed from JSON with Gson names and handed on through the UploadResult getters;
 * getUuid and getId read two different keys.
 */
package com.huawei.android.klt.data.bean.upload;

import com.google.gson.annotations.SerializedName;
import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.data.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传结果
 */
public class UploadUrlBean extends BaseBean implements UploadResult {
    /**
     * The JSON key "id" fills uuid, while "_id" fills the id field below.
     */
    @SerializedName("id")
    public String uuid;

    public String url;

    public Map<String, String> headers;

    @SerializedName("static_url")
    public String staticUrl;

    @SerializedName("set_public")
    public String publicUrl;

    @SerializedName("_id")
    public String id;

    public String signature = "";

    @Override
    public String getUuid() {
        return uuid;
    }

    /**
     * Creates and stores an empty map when none was parsed, so callers can iterate or add headers
     * without a null check.
     */
    public Map<String, String> getHeaders() {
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
    public String getSignature() {
        return signature;
    }

    @Override
    public String getStaticUrl() {
        return staticUrl;
    }
}
