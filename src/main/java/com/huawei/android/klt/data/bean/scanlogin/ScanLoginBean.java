/*
 * Holds one QR-code scan-login session as plain strings: session id, status, user id and redirect
 * URL.
 */
package com.huawei.android.klt.data.bean.scanlogin;

import com.huawei.android.klt.core.data.BaseBean;

public class ScanLoginBean extends BaseBean {
    public String qrCodeSessionId;
    public String qrCodeStatus;
    public String userId;

    public String redirectUrl;
}
