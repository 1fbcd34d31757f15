/*
 * Builds the application identity token sent when fetching config, from the package name and the
 * stored appkey. One eagerly created instance serves all callers.
 */
package com.huawei.his.uem.sdk.config;

import android.content.Context;
import android.util.Base64;

import com.huawei.his.uem.sdk.SprefUtils;

import java.nio.charset.StandardCharsets;

/**
 * 拉取配置时的应用身份令牌
 */
public class EncrypUtils {
    private static final EncrypUtils INSTANCE = new EncrypUtils();

    private EncrypUtils() {
    }

    public static EncrypUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Basic 认证用的令牌：包名与 appkey 以冒号相连后 Base64 编码
     */
    public String getDesToken(Context context) {
        // A null context gives an empty package name, so the token then begins with the colon.
        String packageName = context != null ? context.getPackageName() : "";
        String token = packageName + ":" + SprefUtils.getAppCfg().getAppkey();
        // NO_WRAP keeps the encoded token on a single line with no trailing newline.
        return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
