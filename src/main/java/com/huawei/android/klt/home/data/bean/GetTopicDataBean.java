/*
 * Wraps a topic query response: a result code and details text, then a Data payload with per-type
 * counts and the list of items. Each ListData row mixes fields for several item kinds, such as
 * replay and watch fields, price fields and enrollment state, so any one row may leave many fields
 * at their defaults.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class GetTopicDataBean extends BaseBean {

    public int resultCode;
    public String details;
    public Data data;

    public static class Data extends BaseBean {
        public int liveCount;
        public int curriculumCount;
        public int knowledgeCount;
        public int examCount;
        public int classCount;
        /**
         * count is a separate field from the per-type counts; nothing here adds those counts up or
         * checks that they agree.
         */
        public int count;
        public List<ListData> list;
    }

    public static class ListData extends BaseBean {

        public int enrollStatus;
        public int replayViewCount;
        public String endTime;
        public String actualPrice;
        public String content;
        public String price;
        public String secondType;
        public String thirdType;
        public String code;
        public String createdBy;
        public String id;
        public String score;
        public String modifiedTime;
        public String schoolId;
        public String avatar;
        public String startTime;
        public String status;
        public int viewCount;
        public int type;
        public String modifiedBy;
        public String authorId;
        public int duration;
        public String description;
        public String name;
        public String tag;
        public String deptName;
        public String createdTime;
        public String language;
        public String replayId;
        public int reservationCount;
        public String tenantId;
        public int liveProdType;
        public String author;
        public String actId;
        /**
         * enrollmentsNum is a String while the other counts here are ints, so it must be parsed
         * before any arithmetic.
         */
        public String enrollmentsNum;
        public boolean reservation;
        public String cover;
        public boolean existMember;
        public String watchUrl;

    }
}
