/*
 * Holds a response with an int code and a String result, whereas SchoolNumBean's result is a
 * boolean. Its DataBean holds version, QR code, app names, store id and tenant id, all as Strings,
 * and there is no logic.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * @desc 分享app二维码返回数据
 */
public class ShareAppQRCDodeBean extends BaseBean {
    private static final long serialVersionUID = -1751606025222377601L;

    public int code;

    public String msg;

    public String processingTime;

    public String result;
    public DataBean data;

    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = 4243772010172759379L;

        public String version;

        public String appDownloadQrCode;

        public String appNameCn;

        public String appNameEn;

        public String appStoreId;

        public String tenantId;
    }
}
