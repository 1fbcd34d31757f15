/*
 * Reply to deregistration: data is a boolean outcome, and resultCode and details give the status.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 注销bean类
 */
public class DeregisterBean extends BaseBean {


    private static final long serialVersionUID = 5731223236108333830L;
    public boolean data;

    public int resultCode;
    public String details;

}
