/*
 * Holds one page of mixed content items using the home-page content type, with page number, size,
 * total item count and total pages, plus a result code and details text.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * 综合
 *
 */
public class ComplexBean extends BaseBean {
    private static final long serialVersionUID = -6033585396147849824L;

    public DataBean data;

    public int resultCode;

    public String details;

    public static class DataBean extends BaseBean {

        private static final long serialVersionUID = 783482142369067434L;
        public int pageNum;

        public int pageSize;

        public int totalSize;

        public int totalPages;

        public List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> contents;
    }
}
