/*
 * Models a portal search response. DataBean holds per-category counts for classes, live sessions,
 * curricula, exams and knowledge, plus an overall count, a feedback flag and result items in two
 * lists, list and data, both typed as SearchDataBean. Each list getter replaces a null field with
 * a stored empty list, so callers get a non-null list they can add to.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class PortalSearchBean extends BaseBean {
    private static final long serialVersionUID = 1469777503600705865L;

    /**
     * resultCode : 000000
     * details :
     */

    public int resultCode;
    public String details;
    public DataBean data;

    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = -7447324042521113105L;
        /**
         * classCount : 0
         * liveCount : 0
         * curriculumCount : 0
         * examCount : 0
         * list : []
         * knowledgeCount : 1
         * count : 1
         */

        public int classCount;
        public int liveCount;
        public int curriculumCount;
        public int examCount;
        public int knowledgeCount;
        public int count;
        /**
         * feedbackStatus has no sample value and is false when the response leaves it out.
         */
        public boolean feedbackStatus;
        public List<SearchDataBean> list;
        public List<SearchDataBean> data;

        /**
         * Returns only the data list; items the server put under list are not merged in, and the
         * two getters never fall back to each other.
         */
        public List<SearchDataBean> getData() {
            if (data == null) {
                data = new ArrayList<>();
            }
            return data;
        }

        public List<SearchDataBean> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    /**
     * One search hit. Number-like values such as price, viewCount and score stay strings, while
     * type, duration and likeCount are numeric and read 0 when absent.
     */
    public static class SearchDataBean extends BaseBean {

        private static final long serialVersionUID = 8265974500757047836L;
        /**
         * avatar :
         * id :
         * duration : 0
         * endTime :
         * deptName : xxx网络工程学院
         * viewCount :
         * cover :
         * replayViewCount :
         * reservationCount :
         * price : 0.00
         * name : ccc22
         * description :
         * type : 0
         * startTime :
         * courseResourceId :
         * status :
         * applicationType :
         * applicationRelationId :
         * score :
         * authorId :
         */

        public String avatar;
        public String id;
        public long duration;
        public String endTime;
        public String deptName;
        public String viewCount;
        public String cover;
        public String replayViewCount;
        public String reservationCount;
        public String price;
        public String name;
        public String description;
        public int type;
        public String author;
        public String startTime;
        public String courseResourceId;
        public String status;
        public String applicationType;
        public String applicationRelationId;
        public String score;
        public String authorId;
        public int likeCount;
    }
}
