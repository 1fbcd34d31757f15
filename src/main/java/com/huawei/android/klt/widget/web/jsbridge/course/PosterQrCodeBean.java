/*
 * Holds the data for building a share poster: a background image and its name, the share QR code,
 * and the tenant id, name and icon. The two getters turn a null or empty QR code or icon into an
 * empty string, so callers never receive null from them.
 */
package com.huawei.android.klt.widget.web.jsbridge.course;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 生成海报实体类
 */
public class PosterQrCodeBean extends BaseBean {

    private static final long serialVersionUID = -593046787808967731L;

    /**
     * 背景图
     */
    public String thumbUrl;

    /**
     * 背景图名称
     */
    public String name;

    /**
     * 分享二维码
     */
    public String shareQrCode;

    /**
     * 租户ID
     */
    public String tenantId;

    /**
     * 租户名称
     */
    public String tenantName;

    /**
     * 租户图标
     */
    public String tenantIcon;


    public String getShareQrCode() {
        if (TextUtils.isEmpty(shareQrCode)) {
            return "";
        }
        return shareQrCode;
    }

    public String getTenantIcon() {
        if (TextUtils.isEmpty(tenantIcon)) {
            return "";
        }
        return tenantIcon;
    }
}
