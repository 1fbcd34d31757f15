/*
 * Plain data holder for a team-creation response: code, details and resultCode sit beside a nested
 * DataBean that carries the team id and the creation result.
 */
package com.huawei.android.klt.exam.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class ExamCreateTeamBean extends BaseBean {
    private static final long serialVersionUID = 5962067835218672203L;
    public DataBean data;
    public long code;
    public String details;
    public String resultCode;

    public static class DataBean extends BaseBean {
        private static final long serialVersionUID = 715588038104331719L;
        public String teamId;
        public String creatResult;//创建结果
    }
}
