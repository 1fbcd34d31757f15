/*
 * Holds a paged note listing: NoteListBean carries a result code, a details string and one
 * DataBean, whose records list holds RecordsBean entries, each of which can point to a
 * JumpUrlParams and a ResourceRedirectParam. All fields are public and mutable, so callers read
 * and fill them directly. The only logic is the three getters on RecordsBean, which turn a null or
 * empty string into "" so display code reading through them never gets null.
 */
package com.huawei.android.klt.me.bean;

import android.text.TextUtils;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/** @desc 行内笔记 */
public class NoteListBean extends BaseBean {
    private static final long serialVersionUID = -8718683935726679596L;

    public int resultCode;
    public String details;
    public DataBean data;

    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = 8094722512295892008L;

        /**
         * The paging numbers total, size, current and pages are independent ints; nothing here
         * keeps them consistent with each other or with the size of records.
         */
        public int total;
        public int size;
        public int current;
        /**
         * Declared with a wildcard, so elements can only be read as Object; no element type is
         * fixed here.
         */
        public List<?> orders;
        public boolean optimizeCountSql;
        public boolean searchCount;
        public int pages;
        public boolean hitCount;
        public List<RecordsBean> records;

        public static class RecordsBean extends BaseBean {
            private static final long serialVersionUID = -4275446768961608544L;
            /** 1 活动 2 课程 3 课程简报 4 证书 5 直播 */
            public static final int TYPE_CERTIFICATES = 4;
            /**
             * Both constants are bare int codes from the list in the comment above; this class
             * itself compares neither of them against type or jumpType.
             */
            public static final int TYPE_COURSES = 5;

            /** 笔记id */
            public String id;
            /** 笔记类型 */
            public int type;
            /** 跳转类型，1活动 2课程 3简报 4证书, 5 直播 */
            public int jumpType;
            /** 活动/课程/简报名称 */
            public String title;
            /** 内容 */
            public String content;
            /** 内容时间轴 */
            public long timeline;
            /** 课程时间轴 */
            public long courseTimeline;
            /** 是否修改过 */
            public String isEdit;
            /** 时间 */
            public String created_time;
            /** 租户Id */
            public String tenantId;
            /** 用户id */
            public long created_by;
            /** 用户昵称 */
            public String nickName;
            /** 用户头像 */
            public String avatarUrl;
            /** 跳转字段数组 */
            public JumpUrlParams jumpUrlParamsMap;
            /** 是否自定义，自定义是无笔记内容的，只有一个标签 */
            public boolean isOpen;
            /** 用于标识右上角是否是选中状态 */
            public boolean isSelected;
            /** 证书地址，跳转用到此地址 */
            public String certificateUrl;
            /** 用户真实名称 */
            public String realName;
            /** 证书对应课程名字 */
            public String displayName;
            /**
             * 1 原件 2 文档 3 网页 4 视频 5 直播 6 考试 7 调查 8 答疑 9 问卷 10 课件 11 音频 12 图片21 课时 31 选修课程组 41 线下活动
             * 51 投票
             */
            public int resourceType = 2;

            /** 大家的笔记相关字段 */
            public String liveStartTime;

            /**
             * Like liveStartTime, originLecturer and screenshotUrl are also read through getters
             * below that substitute "" for null or empty, but reading the fields directly can
             * still give null.
             */
            public String originLecturer;
            public String screenshotUrl;
            public String liveId;
            /**
             * Starts null and stays null until assigned; nothing in this class checks it before
             * use.
             */
            public ResourceRedirectParam resourceRedirectParam;
            public String replayId;

            /** 来源动态 */
            public String resourceFrom;

            /**
             * Every field is a String, including the ID-like ones, so any numeric value is held as
             * text and parsing is left to the reader.
             */
            public static class JumpUrlParams extends BaseBean {
                public String courseId;
                public String blockId;
                public String blockType;
                public String classId;
                public String courseStatus;
                public String applicationType;
                public String applyId;
                public String courseResourceId;
            }


            /**
             * Mixes int codes (scope, redirectType, certificateType) with string IDs; liveId and
             * certificateUrl repeat fields of the same name on RecordsBean, and nothing keeps the
             * two copies in step.
             */
            public static class ResourceRedirectParam extends BaseBean {
                public String liveId;
                public int scope;
                public String certificateUrl;
                public int redirectType;
                public String certificateId;
                public String actId;
                public int certificateType;
            }

            /**
             * Example: a null or "" liveStartTime returns ""; any other value, even a single
             * space, is returned unchanged, because TextUtils.isEmpty checks only for null and
             * zero length. The field itself is left unmodified.
             */
            public String getLiveStartTime() {
                return TextUtils.isEmpty(liveStartTime) ? "" : liveStartTime;
            }

            public String getOriginLecturer() {
                return TextUtils.isEmpty(originLecturer) ? "" : originLecturer;
            }

            public String getScreenshotUrl() {
                return TextUtils.isEmpty(screenshotUrl) ? "" : screenshotUrl;
            }
        }
    }
}
