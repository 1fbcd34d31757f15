/*
 * Describes a learning resource to open, identified by a scope and a live, replay or activity id,
 * plus a redirect type string.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class LearnResBean extends BaseBean {
    private static final long serialVersionUID = 3852569740276031846L;
    /**
     * 类型
     */
    public String scope;
    /**
     * 直播id
     */
    public String liveId;
    /**
     * 回放id
     */
    public String replayId;
    /**
     * 活动id
     */
    public String actId;
    /**
     * 跳转类型
     */
    public String redirectType;
}
