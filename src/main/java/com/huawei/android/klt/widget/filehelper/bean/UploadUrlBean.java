/*
 * Holds the JSON reply of an upload request, mapped by Gson annotations, and exposes it through
 * the UploadResult getters; headers and signature are the only members whose behavior goes beyond
 * plain field access.
 */
package com.huawei.android.klt.widget.filehelper.bean;

import com.google.gson.annotations.SerializedName;
import com.huawei.android.klt.core.app.upload.UploadResult;
import com.huawei.android.klt.core.data.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传请求返回对象
 */
public class UploadUrlBean extends BaseBean implements UploadResult {

    /**
     * id
     */
    @SerializedName("id")
    public String uuid;

    /**
     * _id
     */
    @SerializedName("_id")
    public String id;
    @SerializedName("set_public")
    public String publicUrl;

    @SerializedName("static_url")
    public String staticUrl;

    public String url;

    public String signature = "";

    public Map<String, String> headers;

    @Override
    public Map<String, String> getHeaders() {
        // Created on first call so callers always get a non-null map, and later calls return that
        // same instance for them to add to.
        if (headers == null) {
            headers = new HashMap<>();
        }
        return headers;
    }

    @Override
    public String getId() {
        // Returns the value of the JSON key "_id"; the JSON key "id" lands in uuid and comes back
        // from getUuid instead.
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

    @Override
    public String getUuid() {
        return uuid;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
