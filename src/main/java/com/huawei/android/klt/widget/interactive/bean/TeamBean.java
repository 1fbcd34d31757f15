/*
 * Maps the team query reply: a result code and details, plus data on whether a team exists and a
 * message count.
 */
package com.huawei.android.klt.widget.interactive.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class TeamBean extends BaseBean {
    public long code;
    public DataBean data;
    public String details;
    public String resultCode;

    public static class DataBean extends BaseBean {
        public String messageCount;
        public boolean thereTeam;
    }
}
