/*
 * Holds a paged study-record response: a code and message around DataBean, whose paging counters
 * accompany two separate StudyContent lists, content and records. Each list has a getter that
 * allocates an empty list on first call. StudyContent rows mix course fields such as title,
 * progress and cardImageUrl with exam fields such as examId, maxScore and isPassed, and home page
 * sections reuse the type for their study lists.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class HomeStudyBean extends BaseBean {
    private static final long serialVersionUID = 7178389531142670999L;

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = -2870332888988547998L;

        public int pageNum;
        public int pageSize;
        public int totalSize;
        public int totalPages;

        public List<StudyContent> content;
        public List<StudyContent> records;

        /**
         * Both getters store the new empty list in the field, so callers receive the live list.
         * content and records are never merged, so a caller must pick the one the response filled.
         */
        public List<StudyContent> getContent() {
            if (content == null) {
                content = new ArrayList<>();
            }
            return content;
        }

        public List<StudyContent> getRecords() {
            if (records == null) {
                records = new ArrayList<>();
            }
            return records;
        }
    }

    public static class StudyContent extends BaseBean {
        private static final long serialVersionUID = -3995061027383537945L;

        public String id;
        public String examBeginTime;
        public String examEndTime;
        public String uuid;
        public String typeId;
        public String progress;
        public String code;
        public String title;
        public String description;
        public String isValid;
        public String target;
        public String cardImageUrl;
        public String examId;
        public String status;
        public String userId;
        public String examName;
        /**
         * isPassed is an int while maxScore and progress are Strings, so only isPassed can be
         * compared without parsing.
         */
        public int isPassed;
        public String maxScore;
        public String publishDate;
        public String language;
        public String targetTrainee;
        public String modifiedTime;
        public String schoolUuid;
        public String duration;
        public String createdTime;
        public String modifiedBy;
        public String createdBy;
        public String owner;
        public String cover;
        public String curriculumPlan;
    }
}
