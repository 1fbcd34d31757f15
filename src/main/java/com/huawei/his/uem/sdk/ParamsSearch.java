/*
 * Builds upload sections for search records made by PageTracker. getCoParams dispatches on eType:
 * "ss" records from getSearchEvent yield one section holding the raw search entry. "sse" records
 * from getSearchItemEvent yield a structured search section plus a custom section. Any other type
 * yields an empty list.
 */
package com.huawei.his.uem.sdk;

import com.huawei.his.uem.sdk.callback.ICoParams;
import com.huawei.his.uem.sdk.entity.SearchItem;
import com.huawei.his.uem.sdk.model.CoSubSearch;
import com.huawei.his.uem.sdk.model.NetMode;
import com.huawei.his.uem.sdk.model.PageData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamsSearch implements ICoParams{

    private PageData mPageData;

    private ParamsSearch(){}

    public static List<NetMode> getSearchData(PageData pageData) {
        List<NetMode> list = new ArrayList<>();
        NetMode inside = new NetMode<>();
        inside.setSchema("dmm:com.huawei.his.hwa.analytics/site_search/jsonschema/1-0-0");
        // Only the first search entry is sent; an empty list throws IndexOutOfBoundsException
        // here.
        inside.setData(pageData.getSearchData().get(0));
        list.add(inside);
        return list;
    }

    public static List<NetMode> getSearchEvent(PageData pageData) {
        List<NetMode> list = new ArrayList<>();
        NetMode<CoSubSearch> inside = new NetMode<>();
        inside.setSchema("dmm:com.huawei.his.hwa.analytics/site_search/jsonschema/1-0-0");
        CoSubSearch coSubModel = new CoSubSearch();
        coSubModel.setPageCode(pageData.getPageCode());
        coSubModel.setTime(pageData.getDtmTime());
        coSubModel.setUrl(pageData.getPageUrl());
        coSubModel.setPreUrl(pageData.getPrePath());
        coSubModel.setPageTitle(pageData.getPageTitle());
        // Only the first entry is read, cast to SearchItem, and it supplies both sections.
        SearchItem searchItem = (SearchItem) pageData.getSearchItems().get(0);
        coSubModel.setUniqueKey(searchItem.getUniqueKey());
        coSubModel.setContent(searchItem.getContent());
        coSubModel.setActionPosition(searchItem.getActionPosition());
        coSubModel.setPageNum(searchItem.getPageNum());

        inside.setData(coSubModel);
        list.add(inside);

        //添加extra
        NetMode<Map<String, Object>> netModeF = new NetMode<>();
        netModeF.setSchema("dmm:com.huawei.his.hwa.analytics/web_page_custom/jsonschema/1-0-0");
        Map<String, Object> extra = new HashMap<>();
        extra.put("unique_key", searchItem.getUniqueKey());
        extra.put("action_type", searchItem.getAction_type());
        extra.put("action_name", searchItem.getAction_name());
        extra.put("action_position_absolute", searchItem.getAction_position_absolute());
        extra.put("content_url", searchItem.getContent_url());
        netModeF.setData(extra);
        list.add(netModeF);

        return list;
    }

    @Override
    public List<NetMode> getCoParams() {
        if ("ss".equals(mPageData.getEType())) {
            return getSearchData(mPageData);
        } else if ("sse".equals(mPageData.getEType())) {
            return getSearchEvent(mPageData);
        } else {
            return new ArrayList<>();
        }

    }

    public ParamsSearch(PageData mPageData) {
        this.mPageData = mPageData;
    }
}
