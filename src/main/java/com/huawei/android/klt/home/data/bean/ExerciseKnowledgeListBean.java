/*
 * Holds one page of knowledge points under a code and message, with value-based equals and
 * hashCode at both the outer and the record level. Outer equality compares code, message and the
 * page block through its own equals, while records compare by id and name.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;
import java.util.Objects;

public class ExerciseKnowledgeListBean extends BaseBean {

    private static final long serialVersionUID = 5096573984498313756L;

    public int code;

    public String message;

    public DataBean data;

    public static class DataBean extends BaseBean {

        private static final long serialVersionUID = -6075816388831939105L;

        public int total;

        public int size;

        public int current;

        public boolean optimizeCountSql;

        public boolean searchCount;

        public boolean hitCount;

        public int pages;

        public List<RecordsBean> records;

        public static class RecordsBean extends BaseBean {

            private static final long serialVersionUID = 2385895980806450100L;

            public String knowledgeId;

            public String knowledgeName;

            public long addTime;

            @Override
            public boolean equals(Object object) {
                // Records match on knowledgeId and knowledgeName only; addTime is ignored, so the
                // same point added at two times counts as one. Comparing getClass rather than
                // using instanceof keeps subclasses from matching.
                return this == object || (object != null && getClass() == object.getClass() && Objects.equals(knowledgeId, ((RecordsBean) object).knowledgeId) && Objects.equals(knowledgeName, ((RecordsBean) object).knowledgeName));
            }

            @Override
            public int hashCode() {
                // Hashes exactly the two fields equals compares, so equal records land in the same
                // hash bucket.
                return Objects.hash(knowledgeId, knowledgeName);
            }

            @Override
            public String toString() {
                // Includes addTime even though equality ignores it, so two equal records can print
                // differently.
                return "RecordsBean{knowledgeId='" + knowledgeId + '\'' + ", knowledgeName='" + knowledgeName + '\'' + ", addTime=" + addTime + '}';
            }
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ExerciseKnowledgeListBean that = (ExerciseKnowledgeListBean) object;
        // code is compared with == as a primitive; message and data go through Objects.equals,
        // which treats two nulls as equal.
        return code == that.code && Objects.equals(message, that.message) && Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, message, data);
    }
}
