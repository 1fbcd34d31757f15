/*
 * Result bean exposing a single boolean permission result through isResult.
 */
package com.huawei.android.klt.data.bean.group;

import com.huawei.android.klt.core.data.BaseResultBean;

public class GroupPermissionData extends BaseResultBean {
    private static final long serialVersionUID = -7131620431689624624L;
    public boolean result;

    public boolean isResult() {
        return result;
    }
}
