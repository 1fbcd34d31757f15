/*
 * Builds an exception report as a two-element list, always in the same order. The first element is
 * a web_page_performances record that carries only the page view id and the user id. The second is
 * an ExceptionInfo record whose data is the page's exception model. getCoParams runs this for the
 * PageData given at construction.
 */
package com.huawei.his.uem.sdk.parse;

import com.huawei.his.uem.sdk.model.AppDataSub;
import com.huawei.his.uem.sdk.model.CoSubModel;
import com.huawei.his.uem.sdk.model.NetMode;
import com.huawei.his.uem.sdk.model.PageData;

import java.util.ArrayList;
import java.util.List;

public class ParamsException implements ICoParams {
    private PageData mPageData;

    /**
     * The no-argument constructor is private, so an instance can only be made with a PageData.
     */
    private ParamsException() {
    }

    public static List<NetMode> getCommonDataList(PageData pageData) {

        List<NetMode> data = new ArrayList<>();

        setCoSubModel(pageData, data);
        setExcpData(pageData, data);

        return data;
    }

    private static void setCoSubModel(PageData pageData, List<NetMode> data) {
        NetMode netMode = new NetMode();
        netMode.setSchema("dmm:com.huawei.his.hwa.analytics/web_page_performances/jsonschema/1-0-0");
        CoSubModel coSubModel = new CoSubModel();
        // Unlike the normal and app builders, this sets no page code, URL or title, only the page
        // view id.
        coSubModel.setPageViewId(pageData.getPageViewId());
        AppDataSub appDataSub = new AppDataSub();
        appDataSub.setUid(pageData.getUserId());
        coSubModel.setAppData(appDataSub);
        netMode.setData(coSubModel);
        data.add(netMode);
    }

    private static void setExcpData(PageData pageData, List<NetMode> data) {
        NetMode netModeEx = new NetMode();
        netModeEx.setSchema("dmm:org.w3/ExceptionInfo/jsonschema/1-0-0");
        netModeEx.setData(pageData.getExceptionNewModel());
        data.add(netModeEx);
    }

    public ParamsException(PageData pageData) {
        mPageData = pageData;
    }

    @Override
    public List<NetMode> getCoParams() {
        return getCommonDataList(mPageData);
    }
}
