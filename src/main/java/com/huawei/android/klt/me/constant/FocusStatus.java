package com.huawei.android.klt.me.constant;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 关注状态：0：未关注；1：已关注；2：与他互相关注。
 */
public class FocusStatus extends BaseBean {

    /**
     * 未关注
     */
    public static final String FOCUS = "0";
    /**
     * 已关注
     */
    public static final String FOCUSED = "1";

    /**
     * 互相关注
     */
    public static final String FOCUS_ON_EACH_OTHER = "2";

}
