/*
 * Builds search reports, chosen by the page's event type. "ss" sends the first prepared
 * search-data object under site_search. "sse" builds a site_search record from the page fields and
 * the first SearchItem, followed by a web_page_custom record holding that item's action details.
 * Any other type gives an empty list.
 */
package com.huawei.his.uem.sdk.parse;

import com.huawei.his.uem.sdk.entity.SearchItem;
import com.huawei.his.uem.sdk.model.CoSubSearch;
import com.huawei.his.uem.sdk.model.NetMode;
import com.huawei.his.uem.sdk.model.PageData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamsSearch implements ICoParams {
    public static final List<String> TYPES = Arrays.asList("ss", "sse");
    private PageData mPageData;

    private ParamsSearch() {
    }

    public static List<NetMode> getSearchData(PageData pageData) {
        List<NetMode> data = new ArrayList<>();
        NetMode netMode = new NetMode();
        netMode.setSchema("dmm:com.huawei.his.hwa.analytics/site_search/jsonschema/1-0-0");
        // Only the first entry is sent, and an empty search list makes get(0) throw.
        netMode.setData(pageData.getSearchData().get(0));
        data.add(netMode);
        return data;
    }

    public static List<NetMode> getSearchEvent(PageData pageData) {
        List<NetMode> data = new ArrayList<>();
        NetMode netMode = new NetMode();
        netMode.setSchema("dmm:com.huawei.his.hwa.analytics/site_search/jsonschema/1-0-0");

        CoSubSearch search = new CoSubSearch();
        search.setPageCode(pageData.getPageCode());
        search.setTime(pageData.getDtmTime());
        search.setUrl(pageData.getPageUrl());
        search.setPreUrl(pageData.getPrePath());
        search.setPageTitle(pageData.getPageTitle());
        // Only the first SearchItem is used, and it feeds both records, so an empty list throws
        // here.
        SearchItem item = pageData.getSearchItems().get(0);
        search.setUniqueKey(item.getUniqueKey());
        search.setContent(item.getContent());
        search.setActionPosition(item.getActionPosition());
        search.setPageNum(item.getPageNum());

        netMode.setData(search);
        data.add(netMode);

        NetMode customNetMode = new NetMode();
        customNetMode.setSchema("dmm:com.huawei.his.hwa.analytics/web_page_custom/jsonschema/1-0-0");
        Map<String, Object> attachMap = new HashMap<>();
        // The custom record repeats the search record's unique_key alongside the action type,
        // name, absolute position and content URL.
        attachMap.put("unique_key", item.getUniqueKey());
        attachMap.put("action_type", item.getAction_type());
        attachMap.put("action_name", item.getAction_name());
        attachMap.put("action_position_absolute", item.getAction_position_absolute());
        attachMap.put("content_url", item.getContent_url());

        customNetMode.setData(attachMap);
        data.add(customNetMode);
        return data;

    }

    @Override
    public List<NetMode> getCoParams() {
        // The constant is compared first, so a null event type falls through to the empty list
        // instead of throwing.
        if ("ss".equals(mPageData.getEType())) {
            return getSearchData(mPageData);
        } else if ("sse".equals(mPageData.getEType())) {
            return getSearchEvent(mPageData);
        }
        return new ArrayList<>();
    }

    public ParamsSearch(PageData pageData) {
        mPageData = pageData;
    }
}
