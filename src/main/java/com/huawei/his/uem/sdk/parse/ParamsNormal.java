/*
 * Builds the normal page report. The first record, under web_page_performances, holds page
 * identity, resource and error lists, click and stay-time data, and optionally performance,
 * exception and controls data. When the common extra flag is set, a second web_page_custom record
 * follows with the sub page, user role and custom data. getCommonDataList fills the model through
 * getCoSubModel, setExcpData and setExtraData before attaching it to the record, and getCoParams
 * runs this for the PageData given at construction.
 */
package com.huawei.his.uem.sdk.parse;

import android.text.TextUtils;

import com.huawei.his.uem.sdk.D;
import com.huawei.his.uem.sdk.model.AppDataSub;
import com.huawei.his.uem.sdk.model.CoExtraModel;
import com.huawei.his.uem.sdk.model.CoSubModel;
import com.huawei.his.uem.sdk.model.EventItem;
import com.huawei.his.uem.sdk.model.HttpErrorModels;
import com.huawei.his.uem.sdk.model.NetMode;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.utils.ViewSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamsNormal implements ICoParams {
    public static final List<String> TYPES = Arrays.asList("pv", "pst", "pp", "se");
    private PageData mPageData;

    private ParamsNormal() {
    }

    /**
     * Sets the schema on the caller's NetMode as a side effect and returns a filled model that is
     * not yet attached to it.
     */
    private static CoSubModel getCoSubModel(PageData pageData, NetMode netMode) {
        netMode.setSchema("dmm:com.huawei.his.hwa.analytics/web_page_performances/jsonschema/1-0-0");
        CoSubModel coSubModel = new CoSubModel();
        coSubModel.setPageCode(pageData.getPageCode());
        coSubModel.setPageId(pageData.getPageCode());
        coSubModel.setPageViewId(pageData.getPageViewId());
        coSubModel.setTime(pageData.getDtmTime());
        coSubModel.setUrl(pageData.getPageUrl());
        coSubModel.setPreUrl(pageData.getPrePath());
        coSubModel.setPrePageCode(pageData.getPreCode());
        coSubModel.setPageTitle(pageData.getPageTitle());

        // The trace list is read without a null check. The HTTP list is set after it and replaces
        // it when both are non-empty. For example, with 3 traces and 2 HTTP models, the resource
        // list ends up holding the 2 HTTP models.
        if (pageData.getTraceModels().size() > 0) {
            coSubModel.setResourceList((Collection) pageData.getTraceModels());
        }

        if (pageData.getHttpModels() != null && pageData.getHttpModels().size() > 0) {
            coSubModel.setResourceList((Collection) pageData.getHttpModels());
        }

        // The error list is left unset when there are no HTTP errors, rather than being set to an
        // empty list.
        if (pageData.getHttpErrorModels() != null && pageData.getHttpErrorModels().size() > 0) {
            coSubModel.setErrorList(pageData.getHttpErrorModels());
        }
        AppDataSub appDataSub = new AppDataSub();
        appDataSub.setUid(pageData.getUserId());
        appDataSub.setPageViewId(pageData.getPageViewId());
        appDataSub.setPageId(pageData.getPageCode());
        appDataSub.setClickDataSet(pageData.getClickDatas());
        appDataSub.setStayTimeDataSet(pageData.getStayTimeSets());
        coSubModel.setAppData(appDataSub);
        return coSubModel;
    }

    public static List<NetMode> getCommonDataList(PageData pageData) {

        List<NetMode> data = new ArrayList<>();
        NetMode netMode = new NetMode();
        CoSubModel coSubModel;
        coSubModel = getCoSubModel(pageData, netMode);
        // When the duration string is "-1", performance is left out of the record. Any other
        // value, including null, keeps it.
        if (!"-1".equals(pageData.getPerformanceModel().getDuration())) {
            coSubModel.setPerformance(pageData.getPerformanceModel());
        }

        setExcpData(pageData, coSubModel);
        setExtraData(pageData, coSubModel);

        netMode.setData(coSubModel);
        data.add(netMode);

        // The extra record is only appended after the main record, so when it is present it is
        // always the second element.
        if (pageData.getCommExtra().isHasExtra()) {
            NetMode coMapExtra = new NetMode();
            coMapExtra.setSchema("dmm:com.huawei.his.hwa.analytics/web_page_custom/jsonschema/1-0-0");
            Map<String, Object> mapExtra = new HashMap<>();
            mapExtra.put("sub_page", pageData.getCommExtra().getSubPage());
            mapExtra.put("user_role", pageData.getCommExtra().getUserRole());
            mapExtra.put("data", pageData.getCommExtra().getData());
            coMapExtra.setData(mapExtra);
            data.add(coMapExtra);
        }
        return data;
    }

    /**
     * Wraps the single exception model in a one-element list. When there is none, the field stays
     * unset.
     */
    private static void setExcpData(PageData pageData, CoSubModel coSubModel) {
        if (pageData.getAppExcpM() != null) {
            List<HttpErrorModels> exceptionModels = new ArrayList<>();
            exceptionModels.add(pageData.getAppExcpM());
            coSubModel.setExceptionModels(exceptionModels);
        }
    }

    /**
     * Runs only when extra data text is present. The uem_id comes from the first click: its asset
     * id is used first, then its id, and if both are empty, the MD5 of the page URL, "|" and the
     * click type. For example, an empty asset id and an id of "btn1" give "btn1". With no clicks,
     * the id and label stay unset, but the data is still attached.
     */
    private static void setExtraData(PageData pageData, CoSubModel coSubModel) {
        if (!TextUtils.isEmpty(pageData.getCommExtra().getExtraData())) {
            CoExtraModel extraModel = new CoExtraModel();
            List<EventItem> clickDatas = pageData.getClickDatas();
            String id;
            if (clickDatas.size() > 0) {
                EventItem eventItem = clickDatas.get(0);
                if (TextUtils.isEmpty(eventItem.getAssetId())) {
                    id = eventItem.getId();
                } else {
                    id = eventItem.getAssetId();
                }
                extraModel.setUem_id(TextUtils.isEmpty(id) ? ViewSwitch.md5Hash(eventItem.getPageUrl() + "|" + eventItem.getClickType()) : id);
                extraModel.setUem_label(eventItem.getText());
            } else {
                D.d("https 扩展数据的页面数据" + pageData.toString());
            }
            extraModel.setData(pageData.getCommExtra().getExtraData());
            coSubModel.setControls(extraModel);
        } else {
            D.d("https 没有扩展数据");
        }
    }

    public ParamsNormal(PageData pageData) {
        mPageData = pageData;
    }

    @Override
    public List<NetMode> getCoParams() {
        return getCommonDataList(mPageData);
    }
}
