/*
 * Builds a "net" event PageData from the most recently tracked activity page. It copies that
 * page's code, URL, page view id, previous path and code, and common extras. The app key and
 * enterprise id come from the stored app config, while the eid and dtm are fresh.
 */
package com.huawei.his.uem.sdk;

import com.huawei.his.uem.sdk.model.PageData;

import java.util.Calendar;

public class PageHttpCreator {

    public static PageData getPageData() {
        //01根据最后一个activity的数据来生成
        PageData lastActPage = ActivityTracker.getLeastPage();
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
        md.setEType("net");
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
        // dtm here is the creation time in epoch milliseconds, which putSession later compares
        // with the stored session time to pick the session id.
        return md;
    }
}
