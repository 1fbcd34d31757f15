/*
 * Holds the server result for positions. It carries a page of position records, each listing its
 * degrees, and a separate list of recommended position and degree pairs. RecommendJobCardView
 * reads only recommendList, turning each entry into one pager page and passing its ids and names
 * to the details screen.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class PositionListBean extends BaseBean {

    public int resultCode;
    public String details;
    public DataBean data;

    public static class DataBean extends BaseBean {

        public PositionsResDtoBean positionsResDto;
        public List<RecommendListBean> recommendList;

        public static class PositionsResDtoBean extends BaseBean {

            public boolean hitCount;
            public int size;
            public int total;
            public int current;
            public boolean searchCount;
            public int pages;
            public List<RecordsBean> records;

            public static class RecordsBean extends BaseBean {

                public String categoryId;
                public List<DegreeListBean> degreeList;
                public String description;
                public int degreeNum;
                public String id;
                public String name;
                public String nameEn;
                public int studyNum;
                public String schoolId;


                /**
                 * Lighter than the top-level DegreeListBean, it holds only the degree id and name
                 * for a position.
                 */
                public static class DegreeListBean extends BaseBean {

                    public String positionDegreeId;
                    public String positionDegreeName;
                }
            }
        }

        public static class RecommendListBean extends BaseBean {

            /**
             * RecommendJobCardView shows the next-level badge only when this equals 1; any other
             * value hides it.
             */
            public int isNext;
            public String positionDegreeId;
            public String positionDegreeName;
            public int studyNum;
            public String positionId;
            public String positionName;
            public List<String> imgList;
        }
    }
}
