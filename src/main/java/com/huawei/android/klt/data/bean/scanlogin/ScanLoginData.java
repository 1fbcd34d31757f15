/*
 * Wraps a ScanLoginBean as the data payload of a BaseResultBean response.
 */
package com.huawei.android.klt.data.bean.scanlogin;

import com.huawei.android.klt.core.data.BaseResultBean;

public class ScanLoginData extends BaseResultBean {

    public ScanLoginBean data;
}
