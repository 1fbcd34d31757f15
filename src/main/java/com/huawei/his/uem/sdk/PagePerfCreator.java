/*
 * Builds a "perf" event PageData for a given page and a measured duration. It copies that page's
 * identity, previous path and code, and common extras. The app key and enterprise id come from
 * stored config, and the eid and dtm are fresh.
 */
package com.huawei.his.uem.sdk;

import com.huawei.his.uem.sdk.model.PageData;

import java.util.Calendar;

public class PagePerfCreator {

    public static PageData creatorPerf(PageData lastActPage, long duration) {
        //01根据传入页面的数据来生成
        PageData md = new PageData();
        md.setAid(SprefUtils.getAppCfg().getAppkey());
        md.setEnterpriseId(SprefUtils.getAppCfg().getEnterpriseId());
        md.setPageCode(lastActPage.getPageCode());
        //setDtmTime
        md.setDtmTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        //setEid
        String eid = EventTracker.getUuid();
        //setPageViewId
        md.setPageViewId(lastActPage.getPageViewId());
        //setEid
        md.setEid(eid);
        //setPageUrl
        md.setPageUrl(lastActPage.getPageUrl());
        //setEType
        md.setEType("perf");
        //setExtraData
        md.getCommExtra().setExtraData(lastActPage.getCommExtra().getExtraData());
        //setSubPage
        md.getCommExtra().setSubPage(lastActPage.getCommExtra().getSubPage());
        //setUserRole
        md.getCommExtra().setUserRole(lastActPage.getCommExtra().getUserRole());
        //set setPrePath
        md.setPrePath(lastActPage.getPrePath());
        //set setPreCode
        md.setPreCode(lastActPage.getPreCode());
        // The duration is stored as a decimal string, e.g. 250 becomes "250". getCoData also tags
        // "perf" events with perf_type "hwa".
        md.getPerformanceModel().setDuration(String.valueOf(duration));
        return md;
    }
}
