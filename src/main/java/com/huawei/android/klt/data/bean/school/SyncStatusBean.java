/*
 * Holds the state of a sync job: status, execution status and job name, all kept as strings.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 同步状态数据
 *
 */
public class SyncStatusBean extends BaseBean {
    // 任务状态 1 同步完成
    public String synchStatus;
    // 任务执行状态
    public String excutionStatus;
    // 任务名称
    public String jobName;

    /**
     * True only when synchStatus is exactly 1; excutionStatus is not checked.
     */
    public boolean isSyncFinish() {
        return "1".equals(synchStatus);
    }
}
