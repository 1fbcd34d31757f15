/*
 * Reply whose data is an int count, plus resultCode and details.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 获取消息中心的消息数目bean
 */
public class MsgCountBean extends BaseBean {


    public int data;
    public String details;


    public int resultCode;

}
