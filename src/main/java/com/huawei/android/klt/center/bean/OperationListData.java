/*
 * Operation list response in a code and message envelope, with a page of OperationListBean rows;
 * each row reports view type 5 to a multi-type adapter and keeps id, title, times, isPassed and
 * status as Strings.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OperationListData extends BaseBean {

    private static final long serialVersionUID = -8121138729672667671L;

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean extends BaseBean {

        private static final long serialVersionUID = 428583116109714753L;

        public int pageNum;
        public int pageSize;
        public int totalSize;
        public int totalPages;
        public List<OperationListBean> content;

        public static class OperationListBean extends BaseBean implements MultiItemEntity {

            private static final long serialVersionUID = -7694513596864178562L;

            public String id;
            public String title;
            public String startTime;
            public String endTime;
            public String isPassed;
            public String status;

            @Override
            public int getItemType() {
                // The fixed 5 keeps these rows apart from class rows (0) and map rows (2) when
                // they share one multi-type adapter.
                return 5;
            }
        }
    }
}
