/*
 * Common base for the mudu response beans: an error code plus message.
 */
package com.huawei.android.klt.live.data.bean.mudu;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 响应基类
 */
public class MuduBaseData extends BaseBean {

    public int errcode;
    public String msg;
}
