/*
 * Paged checkpoint resource response: page info (current, pages, size, total, records) plus a
 * float stepProgress, and per-resource records with schedule, live, replay, exam and homework
 * state.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class CheckPointResBean extends BaseBean {

    private static final long serialVersionUID = -35602836984858872L;
    public DataBean data;
    public String details;
    public int resultCode;

    public static class DataBean extends BaseBean {

        private static final long serialVersionUID = -8620754832452980910L;
        public int current;
        public boolean hitCount;
        public boolean optimizeCountSql;
        public List<?> orders;
        public int pages;
        public List<RecordsBean> records;
        public boolean searchCount;
        public int size;
        /**
         * stepProgress is held once per page of records, not per record.
         */
        public float stepProgress;
        public int total;

        /**
         * status is a String in these records, while linkStatus, examStatus and dateStatus are
         * ints.
         */
        public static class RecordsBean extends BaseBean {

            private static final long serialVersionUID = 1292203493862831170L;
            public String applicationId;
            public int applicationType;
            public String courseResourceId;
            public int dateStatus;
            public String endTime;
            public int examStatus;
            public boolean hasReplay;
            /**
             * homeworkStatus is a String here, while MyTaskRecord keeps it as an int.
             */
            public String homeworkStatus;
            public String imageUrl;
            public String lecturer;
            public int linkStatus;
            public String linkUrl;
            public String liveDuration;
            public String liveStatus;
            public boolean mandatory;
            public int pass;
            public int progress;
            public String replayDuration;
            public String replayId;
            public String resourceId;
            public String resourceTitle;
            public String resourceType;
            public String score;
            public String startTime;
            public String status;
            public String stepId;
            public int userStayDuration;

            /**
             * Same case-insensitive checks as AbilityResourceBean rows: a null liveStatus returns
             * false because the literal is the receiver.
             */
            public boolean isLiveNotStart() {
                return "notStart".equalsIgnoreCase(liveStatus);
            }

            public boolean isLiving() {
                return "ongoing".equalsIgnoreCase(liveStatus);
            }
        }
    }
}
