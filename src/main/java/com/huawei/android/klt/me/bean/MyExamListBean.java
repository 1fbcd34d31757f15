/*
 * Paged exam reply: DataBean holds the page counters and records, and getRecords exposes the
 * records as CourseResourceInfo. RecordsBean maps exam fields onto that interface, with several
 * values fixed at null.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

import course.resource.info.CourseResourceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的考试
 */
public class MyExamListBean extends BaseBean {


    private static final long serialVersionUID = 5493061203040643515L;
    public DataBean data;
    public int code;
    public String message;


    public static class DataBean extends BaseBean {

        private static final long serialVersionUID = 6148021018364975187L;
        public int total;
        public int size;
        public int current;
        public boolean optimizeCountSql;
        public boolean hitCount;
        public boolean searchCount;
        public int pages;
        public List<RecordsBean> records;
        /**
         * orders is a wildcard list; its element type is not fixed here.
         */
        public List<?> orders;


        /**
         * Returns a new list on each call: empty when records is null or empty, otherwise a
         * shallow copy whose elements are the same RecordsBean objects.
         */
        public List<CourseResourceInfo> getRecords() {
            if (records == null || records.isEmpty()) {
                return new ArrayList<>();
            }
            // The ArrayList copy constructor accepts a collection of a subtype, so
            // List<RecordsBean> becomes List<CourseResourceInfo> without a loop.
            return new ArrayList<>(records);
        }

        /**
         * One exam record: getId returns examId, getTitle examName, getCoverUrl cover,
         * getAuthorName createdBy and getCount subjectNums; getAvatarUrl, getLibName, getLibId and
         * getResourceType always return null.
         */
        public static class RecordsBean extends BaseBean implements CourseResourceInfo {

            private static final long serialVersionUID = 4939337716918012584L;
            /**
             * Object-typed fields hold whatever value is assigned to them, so reading them needs a
             * type check or cast.
             */
            public Object userGoingExamResultId;
            public String examId;
            public String tenantId;
            public String organizationId;
            public String ownerUserId;
            public Object ownerUserName;
            public String examName;
            public int organizeForm;
            public int isPublic;
            public String organizationName;
            public String cover;
            public String beginTime;
            public String endTime;
            public int examStatus;
            public int examSettingTime;
            public int language;
            public Object isLongDateValid;
            public int subjectNums;
            public int paperType;
            public String paperId;
            public int isAllowScreenCapture;
            public int isAllowCopySubject;
            public int isAllowWatermark;
            public Object maxScore;
            /**
             * Scores are doubles, so a fractional score such as 59.5 is not truncated as it would
             * be in an int field.
             */
            public double paperScore;
            public double passScore;
            public int examResultFlag;
            public int answerDetailsFlag;
            public int isAllowNologin;
            public int optionOrder;
            public int subjectOrder;
            public int clientType;
            public int isValid;
            public String createdBy;
            public Object createdByName;
            public String createdTime;
            public String modifiedBy;
            public Object modifiedByName;
            public String modifiedTime;
            public Object isScoring;
            public Object nologinUserAttrList;
            public Object subjectSelectList;
            public Object sessionList;
            public Object paperSubjectList;
            public Object examRuleList;
            public Object examIntroduction;
            public Object firstPublishTime;
            public Object lastPublishTime;
            public Object examInfoStatus;
            public Object passStatus;
            public int allowedSwitchScreenTimes;
            public int switchScreenTolerateTime;

            @Override
            public String getId() {
                // The id comes from examId; this record has no field named id.
                return examId;
            }

            public String getAvatarUrl() {
                return null;
            }

            @Override
            public String getTitle() {
                return examName;
            }

            public String getLibName() {
                return null;
            }

            public String getAuthorName() {
                // Returns createdBy rather than createdByName, which is Object-typed and not used
                // here.
                return createdBy;
            }

            @Override
            public String getCreatedTime() {
                return createdTime;
            }

            @Override
            public String getCoverUrl() {
                return cover;
            }

            @Override
            public String getLibId() {
                return null;
            }

            @Override
            public int getCount() {
                // The count reported for an exam is its number of subjects; for example,
                // subjectNums 20 reports 20.
                return subjectNums;
            }

            @Override
            public String getResourceType() {
                return null;
            }
        }
    }
}
