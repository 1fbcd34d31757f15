/*
 * Holds one page of recommended positions, with paging counters and a list of position records;
 * each record carries its own list of degree entries.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendPositionBean extends BaseBean {


    public int current;
    public boolean hitCount;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;

    /**
     * One entry per position on this page; size gives the page capacity and total the overall
     * count across pages.
     */
    public List<DataBean> records;

    public static class DataBean extends BaseBean {

        public String categoryId;
        public int degreeNum;
        public String description;
        public String id;
        public String name;
        public String nameEn;
        public String schoolId;
        public int studyNum;
        public List<DegreeListBean> degreeList;

        /**
         * Creates an empty list and stores it on first call when degreeList is null, so callers
         * can iterate without a null check; reading the public field directly can still give null.
         */
        public List<DegreeListBean> getDegreeList() {
            if (degreeList == null) {
                degreeList = new ArrayList<>();
            }
            return degreeList;
        }
    }

    public static class DegreeListBean extends BaseBean {

        public String positionDegreeId;
        public String positionDegreeName;
    }
}
