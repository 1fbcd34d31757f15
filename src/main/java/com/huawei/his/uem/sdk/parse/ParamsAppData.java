/*
 * Builds the app-data report as a one-element list holding a web_page_performances record. That
 * record carries page identity and navigation fields, the startup, memory, slow-function and
 * operation-event data, and a sub-object with the user and page view ids. getCoParams hands the
 * PageData given at construction to the static builder, so both paths give the same result.
 */
package com.huawei.his.uem.sdk.parse;

import com.huawei.his.uem.sdk.model.AppDataSub;
import com.huawei.his.uem.sdk.model.CoSubModel;
import com.huawei.his.uem.sdk.model.NetMode;
import com.huawei.his.uem.sdk.model.PageData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParamsAppData implements ICoParams {
    public static final List<String> TYPES = Arrays.asList("apm", "opt");
    private PageData mPageData;

    public ParamsAppData(PageData pageData) {
        mPageData = pageData;
    }

    /**
     * Builds a new list on every call, and pageData must be non-null because its getters are
     * called directly.
     */
    public static List<NetMode> getAppData(PageData pageData) {
        List<NetMode> data = new ArrayList<>();
        NetMode netMode = new NetMode();
        netMode.setSchema("dmm:com.huawei.his.hwa.analytics/web_page_performances/jsonschema/1-0-0");
        CoSubModel coSubModel = new CoSubModel();
        coSubModel.setPageCode(pageData.getPageCode());
        // The page id is filled from the page code, so both fields carry the same value.
        coSubModel.setPageId(pageData.getPageCode());
        coSubModel.setPrePageCode(pageData.getPreCode());
        coSubModel.setPageTitle(pageData.getPageTitle());
        coSubModel.setPageViewId(pageData.getPageViewId());
        coSubModel.setTime(pageData.getDtmTime());
        coSubModel.setUrl(pageData.getPageUrl());
        coSubModel.setPreUrl(pageData.getPrePath());
        coSubModel.setAppStartupPerformance(pageData.getAppLaunchModel());
        coSubModel.setMem(pageData.getAppMemoryModels());
        coSubModel.setSlow(pageData.getAppSlowFuncModels());
        coSubModel.setOptEventList(pageData.getOptEventModels());

        AppDataSub appDataSub = new AppDataSub();
        appDataSub.setUid(pageData.getUserId());
        appDataSub.setPageViewId(pageData.getPageViewId());
        // The sub-object is attached before the model is set on the record, so the sent model
        // already holds the user and page view ids.
        coSubModel.setAppData(appDataSub);
        netMode.setData(coSubModel);
        data.add(netMode);

        return data;
    }

    @Override
    public List<NetMode> getCoParams() {
        return getAppData(mPageData);
    }
}
