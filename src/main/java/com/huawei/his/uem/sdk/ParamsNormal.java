/*
 * Turns one PageData into the list of NetMode sections returned through ICoParams.getCoParams. The
 * first section is always the page section from getCoSubModel, enriched with performance, error
 * and controls data when present. A second custom section follows only when commExtra's hasExtra
 * flag is set, which PageTracker.setCommonParams sets for a non-null extra.
 */
package com.huawei.his.uem.sdk;

import android.text.TextUtils;

import com.huawei.his.uem.sdk.callback.ICoParams;
import com.huawei.his.uem.sdk.model.AppDataSub;
import com.huawei.his.uem.sdk.model.CoExtraModel;
import com.huawei.his.uem.sdk.model.CoSubModel;
import com.huawei.his.uem.sdk.model.EventItem;
import com.huawei.his.uem.sdk.model.ExceptionModel;
import com.huawei.his.uem.sdk.model.NetMode;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.utils.ViewSwitch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamsNormal implements ICoParams {

    private PageData mPageData;

    private ParamsNormal(){}

    /**
     * 封装公共请求数据
     * @param pageData 页面数据
     * @return 统一公共请求封装
     */
    public static List<NetMode> getCommonDataList(PageData pageData) {
        List<NetMode> commList = new ArrayList<>();

        //添加web_page
        NetMode<CoSubModel> netModeSon = new NetMode<>();
        CoSubModel coSubModel = getCoSubModel(pageData, netModeSon);
        // Performance is attached unless its duration is exactly the string "-1"; a null duration
        // still attaches it.
        if (!"-1".equals(pageData.getPerformanceModel().getDuration())) {
            coSubModel.setPerformance(pageData.getPerformanceModel());
        }

        //添加错误数据
        setExcpData(pageData, coSubModel);
        //添加控件和自定义数据
        setExtraData(pageData, coSubModel);
        netModeSon.setData(coSubModel);
        commList.add(netModeSon);

        //添加extra
        if (pageData.getCommExtra().isHasExtra()) {
            NetMode<Map<String, Object>> netModeF = new NetMode<>();
            netModeF.setSchema("dmm:com.huawei.his.hwa.analytics/web_page_custom/jsonschema/1-0-0");
            Map<String, Object> extra = new HashMap<>();
            extra.put("sub_page", pageData.getCommExtra().getSubPage());
            extra.put("user_role", pageData.getCommExtra().getUserRole());
            extra.put("data", pageData.getCommExtra().getData());
            netModeF.setData(extra);
            commList.add(netModeF);
        }
        return commList;
    }

    /**
     * 添加自定义参数
     *
     * @param pageData pageData
     */
    private static void setExtraData(PageData pageData, CoSubModel coSubModel) {
        // Runs only when extraData is non-empty. uem_id comes from the first click: its assetId if
        // non-empty, else its id, else ViewSwitch.md5Hash of pageUrl + "|" + clickType. For
        // example, an empty assetId with id "btn_ok" gives "btn_ok". With no clicks the controls
        // carry only the data.
        if (!TextUtils.isEmpty(pageData.getCommExtra().getExtraData())) {
            CoExtraModel controls = new CoExtraModel();
            List<EventItem> clickDatas = pageData.getClickDatas();
            if (clickDatas.size() > 0) {
                EventItem itemFirst = clickDatas.get((0));
                String clickId = TextUtils.isEmpty(itemFirst.getAssetId()) ?
                        itemFirst.getId() : itemFirst.getAssetId();

                controls.setUem_id(TextUtils.isEmpty(clickId) ? ViewSwitch.md5Hash(itemFirst.getPageUrl()
                        + "|" + itemFirst.getClickType()) : clickId);
                controls.setUem_label(itemFirst.getText());
            } else {
                D.d("https 扩展数据的页面数据" + pageData.toString());
            }

            controls.setData(pageData.getCommExtra().getExtraData());
            coSubModel.setControls(controls);
        } else {
            D.d("https 没有扩展数据");
        }
    }

    private static void setExcpData(PageData pageData, CoSubModel coSubModel) {
        // A single stored exception is wrapped as a one-element error list.
        if (null != pageData.getAppExcpM()) {
            List<ExceptionModel> errors = new ArrayList<>();
            errors.add(pageData.getAppExcpM());
            coSubModel.setErrorList(errors);
        }
    }

    private static CoSubModel getCoSubModel(PageData pageData, NetMode<CoSubModel> netModeSon) {
        // Fixes the section's schema as a side effect, so the caller only sets the data afterward.
        netModeSon.setSchema("dmm:com.huawei.his.hwa.analytics/web_page_performances/jsonschema/1-0-0");
        CoSubModel coSubModel = new CoSubModel();
        coSubModel.setPageCode(pageData.getPageCode());
        // pageId repeats the page code rather than a separate value.
        coSubModel.setPageId(pageData.getPageCode());
        coSubModel.setPageViewId(pageData.getPageViewId());
        coSubModel.setTime(pageData.getDtmTime());
        coSubModel.setUrl(pageData.getPageUrl());
        coSubModel.setPreUrl(pageData.getPrePath());
        coSubModel.setPrePageCode(pageData.getPreCode());
        coSubModel.setPageTitle(pageData.getPageTitle());
        // Trace records are passed first, then HTTP records when there are any. The raw Collection
        // cast lets both element types reach the same setter.
        if (pageData.getTraceModels().size() > 0) {
            coSubModel.setResourceList((Collection) pageData.getTraceModels());
        }
        if (null != pageData.getHttpModels() && pageData.getHttpModels().size() > 0) {
            coSubModel.setResourceList((Collection) pageData.getHttpModels());
        }
        AppDataSub appDataSub = new AppDataSub();
        // The user id fills both uid and userId. Click and stay-time lists are passed as held by
        // the page record.
        appDataSub.setUid(pageData.getUserId());
        appDataSub.setUserId(pageData.getUserId());
        appDataSub.setPageViewId(pageData.getPageViewId());
        appDataSub.setPageId(pageData.getPageCode());
        appDataSub.setClickDataSet(pageData.getClickDatas());
        appDataSub.setStayTimeDataSet(pageData.getStayTimeSets());
        coSubModel.setAppData(appDataSub);
        return coSubModel;
    }

    @Override
    public List<NetMode> getCoParams() {
        return getCommonDataList(mPageData);
    }

    /**
     * The page given here is what getCoParams converts on each call.
     */
    public ParamsNormal(PageData mPageData) {
        this.mPageData = mPageData;
    }
}
