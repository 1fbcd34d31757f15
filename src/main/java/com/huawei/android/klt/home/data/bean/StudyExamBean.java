/*
 * Models a paged exam list response: code and message around a DataBean holding current, pages,
 * size, total and the records list. getRecords converts a null records field into a stored empty
 * list, so iteration needs no null check.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class StudyExamBean extends BaseBean {

    private static final long serialVersionUID = -2812063934494622384L;

    public int code;
    public DataBean data;
    public String message;


    /**
     * Exam row. It shares a name with StudyCourseBean.StudyContent but is a separate nested type,
     * so the two cannot be assigned to each other.
     */
    public static class StudyContent extends BaseBean {
        public String cover;
        public String examBeginTime;
        public String examEndTime;
        public String examId;
        public String examName;
        public int isExamStatus;
        public int isPassed;
        public String maxScore;
        public String userId;
        public String userType;

    }

    public static class DataBean extends BaseBean {

        private static final long serialVersionUID = 4466660562151803041L;
        public int current;
        public int pages;
        public List<StudyContent> records;
        public int size;
        public int total;

        public List<StudyContent> getRecords() {
            if (records == null) {
                records = new ArrayList<>();
            }
            return records;
        }
    }
}
