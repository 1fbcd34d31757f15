/*
 * The user's live list: a counter for each status plus one page of LiveDetailResult records.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * 获取我的直播列表
 *
 */
public class GetUserLiveListResult extends BaseBean {

    /**
     * 直播列表的分页
     */
    public static class Page extends BaseBean {
        public int total;
        public int size;
        public int current;
        public int pages;
        public List<LiveDetailResult> records;
    }

    /**
     * Each counter is a separate int; nothing here ties them to all.
     */
    public int all;
    public int expiredEnded;
    public int notStart;
    public int ongoing;
    public int beginning;
    public int ended;
    public Page listPage;
}
