/*
 * Assigned-task response body: counts in cntInfo plus the task list, with getters that shield
 * callers from missing parts.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：分配的任务返回体
 * <p>
 */
public class AssignTaskData extends BaseBean {
    private static final long serialVersionUID = -5526698433093308477L;

    public AssignTaskCountBean cntInfo;
    public List<AssignTaskBean> tasks;

    public static class AssignTaskCountBean extends BaseBean {

        private static final long serialVersionUID = -1025330668652446683L;
        /**
         * 分配任务总数
         */
        public int allCnt;
        /**
         * 未完成分配任务数
         */
        public int unfinishedCnt;
        /**
         * 即将过期的分配任务数
         */
        public int toExpireCnt;
    }

    /**
     * A missing cntInfo yields -1 instead of 0, so callers can tell absent counts from a real
     * count of zero; the other two count getters follow the same rule.
     */
    public int getAllCnt() {
        if (cntInfo == null) {
            return -1;
        }
        return cntInfo.allCnt;
    }

    public int getUnfinishedCnt() {
        if (cntInfo == null) {
            return -1;
        }
        return cntInfo.unfinishedCnt;
    }

    public int getToExpireCnt() {
        if (cntInfo == null) {
            return -1;
        }
        return cntInfo.toExpireCnt;
    }

    /**
     * Creates and stores an empty list when tasks is null, so the returned list is never null.
     */
    public List<AssignTaskBean> getTasks() {
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        return tasks;
    }
}
