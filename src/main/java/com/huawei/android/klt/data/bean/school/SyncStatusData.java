/*
 * Wraps SyncStatusBean and adds its own string resultCode.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * 同步状态返回结果
 *
 */
public class SyncStatusData extends BaseResultBean {
    public String resultCode;
    public SyncStatusBean data;

    /**
     * Success depends only on resultCode being 20000, so data may still be null and the base class
     * check is skipped.
     */
    @Override
    public boolean isSuccess() {
        return "20000".equals(resultCode);
    }
}
