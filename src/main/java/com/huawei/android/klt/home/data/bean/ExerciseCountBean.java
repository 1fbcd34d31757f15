/*
 * Carries exercise counts under a code and message: programs, finished and unfinished, all, and
 * succeeded and failed exercises.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class ExerciseCountBean extends BaseBean {

    private static final long serialVersionUID = 5433340023832340426L;

    public DataBean data;

    public int code;

    public String message;

    public static class DataBean extends BaseBean {

        private static final long serialVersionUID = 4565030945492316460L;

        public int programCount;

        public int finishCount;

        public int allCount;

        public int unFinishCount;

        public int successCount;

        public int failCount;
    }
}
