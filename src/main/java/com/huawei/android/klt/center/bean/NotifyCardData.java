/*
 * Notification push content: a current time String and a list of AssignTaskBean entries.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;

/**
 * 描述：通知推送的内容返回体
 * <p>
 */
public class NotifyCardData extends BaseBean {

    private static final long serialVersionUID = 5628621529475058000L;

    public String curTime;
    public ArrayList<AssignTaskBean> dataList;
}
