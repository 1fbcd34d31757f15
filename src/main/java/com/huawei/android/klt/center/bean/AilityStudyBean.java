/*
 * Holds the parsed response for the ability study list that AbilityDetailListViewModel requests: a
 * result code, details text and a data block with a count and the study items. Each item carries
 * display, schedule and progress fields plus two codes, type and liveStatus. The helper methods
 * turn these codes into boolean checks, so callers need not compare raw values.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class AilityStudyBean extends BaseBean {
    public DataBean data;
    public String details;
    public int resultCode;

    public static class DataBean extends BaseBean {
        public int count;
        public List<ListBean> list;

        public static class ListBean extends BaseBean {
            public String capLevelId;
            public String coverUrl;
            public int dateStatus;

            public boolean isLiveNotStart() {
                // The comparison ignores case and is called on the literal, so a null liveStatus
                // gives false instead of throwing.
                return "notStart".equalsIgnoreCase(liveStatus);
            }

            public boolean isLiving() {
                return "ongoing".equalsIgnoreCase(liveStatus);
            }

            // 1.课程 2.考试 3.知识 4.直播 5.链接
            public boolean isCourse() {
                // Each of these five checks compares type with one fixed code, so at most one is
                // true for an item. A type outside 1 to 5, including the default 0 when the field
                // is absent, makes all of them false.
                return 1 == type;
            }

            public boolean isExam() {
                return 2 == type;
            }

            public boolean isKnowledge() {
                return 3 == type;
            }

            public boolean isLive() {
                return 4 == type;
            }

            public boolean isLink() {
                return 5 == type;
            }

            public String degreeId;
            public String endDate;
            public int examStatus;
            public boolean hasReplay;
            public String id;
            public String lecturer;
            public String link;
            public String liveDuration;
            public String liveStatus;
            public int pass;
            public int progress;
            public String replayDuration;
            public String replayId;
            public String schoolId;
            public String score;
            public String startDate;
            public int status;
            public String title;
            public int type;
        }
    }
}
