/*
 * Learning report response in a code and message envelope, with data holding the report name,
 * period, interval type and url.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class LearningMangerDataBean extends BaseBean {

    public int code;
    public String message;
    public Data data;

    public static class Data extends BaseBean {

        public String intervalType;
        public String peroid;
        public String reportName;
        public String url;


    }
}
