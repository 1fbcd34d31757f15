/*
 * Upload settings for one file: path, module, MIME type, and a combineParam map that starts out
 * empty rather than null.
 */
package com.huawei.android.klt.core.app.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.HashMap;
import java.util.Map;

public class PartUploadConfig extends BaseBean {
    private static final long serialVersionUID = 1187156356961933063L;

    public String filepath;
    public String module;
    public String mimeType;
    public Map<String, Object> combineParam = new HashMap<>();
}
