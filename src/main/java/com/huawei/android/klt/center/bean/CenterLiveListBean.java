/*
 * Holds a paged list of live broadcasts. It has a result code and details, a page descriptor with
 * totals and position, and one record per broadcast. Each record implements MultiItemEntity so it
 * can sit in a mixed list adapter, where it always reports item type 3.
 */
package com.huawei.android.klt.center.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class CenterLiveListBean extends BaseBean {
    /**
     * An explicit serial version id stops Java serialization from deriving one from the class
     * shape; the nested beans declare their own ids for the same reason.
     */
    public static final long serialVersionUID = -4489408577274003764L;

    public int resultCode;
    public String details;
    public DataBean data;

    public static class DataBean extends BaseBean {
        public static final long serialVersionUID = -619190848158296413L;

        public int total;
        public int size;
        public String maxLimit;
        public int current;
        public boolean optimizeCountSql;
        public boolean hitCount;
        public String countId;
        public int pages;
        public List<?> orders;
        public boolean searchCount;
        public List<RecordsBean> records;

        /**
         * Represents one broadcast. Its item type 3 sets it apart from the other list beans shown
         * here, since courses use 0 and exam records use 1.
         */
        public static class RecordsBean extends BaseBean implements MultiItemEntity {
            public static final long serialVersionUID = -4509553694299636007L;

            public String id;
            public String tenantId;
            public String createdBy;
            public String createdTime;
            public String title;
            public boolean isVod;
            public String lecturer;
            public String originLecturer;
            public String overview;
            public String startTime;
            public String realStart;
            public String realEnd;
            public int duration;
            public String cover;
            public boolean newLecturer;
            public int viewingCount;
            public int seenCount;
            public String status;
            public int ongoingScnd;
            public boolean pmFlag;
            public String creator;
            public int speakCount;
            public boolean rePlay;
            public int numberOfReservations;
            public boolean reservation;
            public String nickName;
            public String avatarUrl;
            public String actid;
            public String departmentId;

            @Override
            public int getItemType() {
                // The constant 3 identifies live items for a multi-type adapter. It must stay
                // different from CourseContent's 0 and ExamRecord's 1 if these records share one
                // list, or the adapter cannot tell them apart.
                return 3;
            }
        }
    }
}
