/*
 * Media info reply: Err holds the status, and result carries the title, domain, logos, creation
 * time and a nested Config of analytic, hub, subtitle, VR and billing settings.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 获取mediaInfo
 *
 */
public class GetMediaInfoResult extends BaseBean {
    public static class Config extends BaseBean {
        public int AnalyticID;
        public boolean UseWebVtt;
        public boolean VR;
        public int HubID;
        public boolean IndependentBilling;
        public String WatchBillingType;
        public String IndependentWatchBillType;
    }

    public static class Result extends BaseBean {
        public Config Config;
        public String create_at;
        public String title;
        public String domain;
        public String logo;
        public String mediahub_logo;
        public String id;
        public boolean cloud_link;
    }

    public int Err;
    public Result result;
}
