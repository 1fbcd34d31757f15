/*
 * Models a combined search and category response. Data carries per-category counts, a total, a
 * uniqueKey string and a list of Card items. Card is one flat result record whose fields span live
 * ids, enrollments, forum icons and prices, with nearly every value held as a string. Data has no
 * null-safe getter, so list stays null when the server leaves it out.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class SearchAndCategoryBean extends BaseBean {

    private static final long serialVersionUID = 2206668112834961497L;

    public int resultCode;
    public String details;
    public Data data;

    public static class Data extends BaseBean {

        private static final long serialVersionUID = -3367781557244012467L;

        public int knowledgeCount;
        public int classCount;
        public int examCount;
        public int curriculumCount;
        public int liveCount;
        public int count;
        public String uniqueKey;
        public List<Card> list;

    }

    public static class Card extends BaseBean {

        private static final long serialVersionUID = 614260768542796571L;

        public String schoolId;
        public String createdBy;
        public String modifiedTime;
        public String name;
        public String code;
        public String id;
        public String thirdType;
        /**
         * type is an int, while the related secondType and thirdType are strings.
         */
        public int type;
        public String image;
        public String author;
        public String authorId;
        public String startTime;
        public String viewCount;
        public String tag;
        public String createdTime;
        public String modifiedBy;
        public String avatar;
        public String endTime;
        public String cover;
        /**
         * duration is a string here, unlike the long duration in the other search item records.
         */
        public String duration;
        public String participant;
        public String reservation;
        public String status;
        public String score;
        public String secondType;
        public String actId;
        public String replayId;
        public String tenantId;
        public String enrollmentsNum;
        public String enrollStatus;
        public String stepCount; //章节数量目录
        public String memberCount;

        public String content;
        public String deptName;

        public String description;
        public String price;
        public String actualPrice;

        public String language;

        /**
         * 论坛模块，图标
         */
        public String iconCoverUrl;
        /**
         * 论坛模块，背景图
         */
        public String iconBackgroundUrl;

        public String purchaseCount;

        /**
         * 专业: 1; 课程:2
         */
        public int mapType;

        public String applicationType;
        /**
         * 数量
         */
        public String reservationCount;
        public String replayViewCount;
        public String courseResourceId;
        public String applicationRelationId;

        /**
         * 1：全球直播
         */
        public int liveProdType;

        /**
         * 开播时间
         */
        public String realStartTime;

        public String watchUrl;//折叠版本流地址

        /**
         * existMember is false when the response leaves it out.
         */
        public boolean existMember;

        /**
         * True only when liveProdType is exactly 1; the default 0 and any other value mean not
         * global.
         */
        public boolean isGlobalLive() {
            return liveProdType == 1;
        }
    }
}
