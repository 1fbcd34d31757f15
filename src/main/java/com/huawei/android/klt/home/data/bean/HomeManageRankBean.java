/*
 * Ranking data for a manager view: data wraps a list of per-department rows and their total count.
 * Each row stores counts as ints but rates as Strings, so the rates must be parsed before any
 * arithmetic.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.data.BaseResultBean;

import java.util.List;

public class HomeManageRankBean extends BaseResultBean {

    private static final long serialVersionUID = -4511270859740402232L;

    public HomeManageRankList data;

    public static class HomeManageRankList extends BaseBean {
        private static final long serialVersionUID = 6703500388752173591L;

        public List<HomeManageRankItem> list;
        public int total;
    }

    public static class HomeManageRankItem extends BaseBean {
        private static final long serialVersionUID = -6699478427677626172L;

        public String deptId;
        public String deptName;
        public String resourceName;
        public String resourceType;
        public int assignDeptCount;
        public String finishedDeptRate;
        public int finishedDeptCount;
        public String finishedRate;
        public int unfinishedTaskNum;
        public int finishedCount;
        public int learnersCount;

        /**
         * Starts at Integer.MIN_VALUE, so a row where nothing sets this field reads as that value
         * rather than as 0 days.
         */
        public int daysRemaining = Integer.MIN_VALUE;
    }
}
