/*
 * Contract for an upload result that exposes headers, identifiers, a signature and a static URL;
 * it also declares two negative error codes and is Serializable.
 */
package com.huawei.android.klt.core.app.upload;

import java.io.Serializable;
import java.util.Map;

public interface UploadResult extends Serializable {

    public static final int ERROR_UNKNOW = -1;
    public static final int ERROR_AUDIT_FAIL = -2;

    public Map<String, String> getHeaders();

    public String getUuid();

    public String getId();

    public String getSignature();

    public String getStaticUrl();
}
