/*
 * Wraps a paged list of live-session content items with a result code and details text; the page
 * block also counts sessions by state.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 精品直播
 *
 */
public class BoutiqueLiveBean extends BaseBean {

    public int resultCode;

    public String details;

    public DataBean data;

    public static class DataBean extends BaseBean {
        public int currPage;

        public int totalPages;

        public int pageSize;

        public int count;

        public int notStartCount;

        public int currCount;

        public int ongoingCount;

        public int endedCount;

        public List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> list;

        /**
         * Swaps a null list for a new empty one kept in the field, so callers can iterate without
         * a null check.
         */
        public List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> getData() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }
}
