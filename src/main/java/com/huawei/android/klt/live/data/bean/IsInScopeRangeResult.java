/*
 * Scope check reply. data.isInScopeRange tells whether the current user is inside the configured
 * range, and data.scope gives the scope value.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 查询是否在当前用户配置的范围
 *
 */
public class IsInScopeRangeResult extends BaseBean {
    public int resultCode;
    public String details;
    public int code;
    public Data data;

    public static class Data extends BaseBean {
        public int scope;
        public boolean isInScopeRange;
    }
}
