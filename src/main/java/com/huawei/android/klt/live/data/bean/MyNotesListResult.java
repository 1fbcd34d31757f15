/*
 * Paged note list result, together with counts split by own versus others' notes and by live
 * versus replay.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class MyNotesListResult extends BaseBean {
    public Page listPage;
    public int myTotal;
    public int myLive;
    public int myreplay;
    public int othersTotal;
    public int othersLive;
    public int othersReplay;

    /**
     * Holds one page of notes plus paging metadata; records can be null when the payload omits it.
     */
    public static class Page extends BaseBean {
        public List<LiveNotesDetail> records;
        public int total;
        public int size;
        public int current;
        public int pages;
        public boolean searchCount;
        public boolean hitCount;
    }
}
