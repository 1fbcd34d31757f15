/*
 * Holds one page of custom ranking entries, reusing the ranking entry type, with the current page,
 * page size and total page count.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * 分页的自定义排行榜列表
 *
 */
public class CustomRankingMoreBean extends BaseBean {

    private static final long serialVersionUID = -800977777210136446L;

    public Data data;

    public static class Data extends BaseBean {

        private static final long serialVersionUID = -8538271075292179134L;

        public int curPage;

        public int pageSize;

        public int totalPage;

        public List<RankingBean.Data> data;
    }
}
