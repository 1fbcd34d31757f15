/*
 * Response envelope carrying one page of online users, with paging counters.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class OnlineUsersResult extends BaseBean {
    public int code;
    public Data data;
    public String message;
    public boolean success;

    /**
     * records is a list of LiveOnlineUserInfo, whose equality is by id, so deduplicating the list
     * merges entries that share an id.
     */
    public static class Data extends BaseBean {
        public int total;
        public int size;
        public int current;
        public List<LiveOnlineUserInfo> records;
        public int pages;
    }
}
