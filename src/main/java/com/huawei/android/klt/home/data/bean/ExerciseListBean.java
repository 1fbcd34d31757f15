/*
 * Holds one page of exercise questions under a code and message: page totals and flags, with each
 * record giving the question title, content type, difficulty, question type, pass rate, id and
 * status.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class ExerciseListBean extends BaseBean {

    private static final long serialVersionUID = 2846078462911039073L;

    public DataBean data;

    public int code;

    public String message;

    public static class DataBean extends BaseBean {

        private static final long serialVersionUID = -7066375211424680927L;

        public int total;

        public int pages;

        public boolean optimizeCountSql;

        public int size;

        public boolean hitCount;

        public int current;

        public boolean searchCount;

        /**
         * maxLimit and countId are kept as strings, unlike the numeric page fields above.
         */
        public String maxLimit;

        public String countId;

        public List<RecordsBean> records;

        public static class RecordsBean extends BaseBean {

            private static final long serialVersionUID = 7064471961086107870L;

            public String  subjectTitle;

            public int subjectTitleContentType;

            public int difficulty;

            public int subjectType;

            /**
             * Pass rate arrives as text, so any arithmetic on it needs parsing first.
             */
            public String   passRate;

            public String subjectId;

            public int status;
        }
    }
}
