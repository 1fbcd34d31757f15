/*
 * Holds a class-enrollment response with an int code and a message. DataBean describes one learner
 * in a class: identity, department, grade, and enrollment, pass and confirmation states, all as
 * strings.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class ReportClassBean extends BaseBean {

    /**
     * code : 0
     * message : success
     */

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean extends BaseBean {

        public String id;
        public String className;
        public String jobNum;
        public String userId;
        public String name;
        public String classId;
        public String departmentName;
        public String grade;
        public String enrollWay;
        public String enrollTime;
        public String enrollConfirm;
        public String enrollStatus;
        public String passStatus;
        public String confirmStatus;
        public String evaluation;
    }
}
