/*
 * Models a paged list of results whose records use the top-level RecordsBean class, with all
 * paging counters held as long values.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class ExamResultsListBean extends BaseBean {

    public long code;
    public DataBean data;
    public String message;

    public static class DataBean extends BaseBean {

        public boolean hitCount;
        public long current;
        public long pages;
        public long total;
        public long size;
        public boolean searchCount;
        public List<RecordsBean> records;
    }
}
