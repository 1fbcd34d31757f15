/*
 * Response holding approval counts, namely waiting, being approved and total, as ints that stay 0
 * when unset.
 */
package com.huawei.android.klt.data.bean.school;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

/**
 * @Description : 审批数量
 *
 */
public class JoinReViewCountBean extends BaseResultBean {
    private static final long serialVersionUID = 2184767352975878351L;

    public DataDTO data;
    public boolean result;

    /**
     * Counts are primitives, so a missing count cannot be told apart from a real 0.
     */
    public static class DataDTO extends BaseBean {
        private static final long serialVersionUID = 1709046504683186604L;
        public int waitingCount;
        public int total;
        public int beingApprovedCount;
    }
}
