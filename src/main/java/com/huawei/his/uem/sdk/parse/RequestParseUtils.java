/*
 * Turns each PageData event into a flat map of string request parameters. getParams loops over the
 * events, and getParamItem fills the device, environment and event fields for each one. putSession
 * then assigns a session id, and getCoData serializes a context list chosen by event type to JSON
 * under "co". Search events also write their search fields into the same map through putSearch.
 * The session lives in SprefUtils and is read and rewritten for every event, so list order affects
 * which events share a session.
 */
package com.huawei.his.uem.sdk.parse;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.AppConfigure;
import com.huawei.his.uem.sdk.EventTracker;
import com.huawei.his.uem.sdk.SprefUtils;
import com.huawei.his.uem.sdk.UemTracker;
import com.huawei.his.uem.sdk.entity.SearchExtra;
import com.huawei.his.uem.sdk.entity.SearchItem;
import com.huawei.his.uem.sdk.entity.SessionModel;
import com.huawei.his.uem.sdk.model.NetMode;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.model.SystemData;
import com.huawei.his.uem.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class RequestParseUtils {
    /**
     * Session timeout in milliseconds: 1000 * 60 * 30 = 1,800,000, i.e. 30 minutes between events
     * before a new session id is issued.
     */
    private static final long TIME = 1000 * 60 * 30;

    /**
     * Wraps the type-specific context entries in a NetMode under a fixed schema and returns its
     * JSON. The first matching branch wins, so "perf" is tested before the TYPES sets. If no
     * branch matches, data is never set and only the schema is given to the serializer.
     */
    private static String getCoData(HashMap<String, String> paramItem, PageData pageData) {
        NetMode<List<NetMode>> netMode = new NetMode<>();
        netMode.setSchema("dmm:com.huawei.his.hwa.analytics/contexts/jsonschema/1-0-0");
        if ("perf".equals(pageData.getEType())) {
            List<NetMode> coParams = new ParamsNormal(pageData).getCoParams();
            netMode.setData(coParams);
        } else if (ParamsNormal.TYPES.contains(pageData.getEType())) {
            List<NetMode> coParams = new ParamsNormal(pageData).getCoParams();
            netMode.setData(coParams);
        } else if (ParamsSearch.TYPES.contains(pageData.getEType())) {
            // putSearch writes into paramItem, which is the map getParamItem returns, so search
            // fields become top-level request parameters as well as feeding the co list.
            putSearch(pageData, paramItem);
            List<NetMode> coParams = new ParamsSearch(pageData).getCoParams();
            netMode.setData(coParams);
        } else if ("exception".equals(pageData.getEType())) {
            List<NetMode> coParams = new ParamsException(pageData).getCoParams();
            netMode.setData(coParams);
        } else if (ParamsAppData.TYPES.contains(pageData.getEType())) {
            List<NetMode> coParams = new ParamsAppData(pageData).getCoParams();
            netMode.setData(coParams);
        }

        return JsonUtils.getInstance().toJson(netMode);
    }

    /**
     * Builds one event's parameters from the PageData and the device SystemData; the map is
     * finished before "co" is added, so putSearch can still add to it.
     */
    private static HashMap<String, String> getParamItem(Context context, PageData pageData) {
        HashMap<String, String> map = new HashMap<>();
        SystemData systemData = AppConfigure.getSystemData(context);
        map.put("e", pageData.getEType());
        map.put("tv", UemTracker.getCollectorVersion());
        map.put("tna", "uem-sdk-android");
        map.put("aid", pageData.getAid());
        map.put("dtm", pageData.getDtmTime());
        map.put("p", "android");
        map.put("eid", pageData.getEid());
        map.put("tz", pageData.getEnvModel().getTz());
        map.put("lang", pageData.getEnvModel().getLang());
        map.put("res", systemData.getRatio());
        // "stm" is the moment this map is built, distinct from "dtm", the event's own time.
        Calendar calendar = Calendar.getInstance();
        long timeStamp = calendar.getTimeInMillis();
        map.put("stm", String.valueOf(timeStamp));
        map.put("man", pageData.getEnvModel().getMan());
        map.put("mav", pageData.getEnvModel().getMav());
        map.put("map", pageData.getEnvModel().getMap());
        map.put("mb", systemData.getPhoneBrand());
        map.put("mm", systemData.getPhoneModel());
        String osVersion = pageData.getEnvModel().getOs_version();
        map.put("os_version", osVersion);
        map.put("os_name", "android " + osVersion);
        map.put("md", systemData.getDeviceIdentifier());
        map.put("mnt", pageData.getEnvModel().getMnt());
        map.put("msl", pageData.getEnvModel().getMsl());
        map.put("min", systemData.getDevManufacturer());
        map.put("userEnterpriseId", pageData.getUserEnterpriseId());
        map.put("enterpriseId", pageData.getEnterpriseId());
        // 设置SESSION ID
        putSession(pageData, map);
        map.put("co", getCoData(map, pageData));

        return map;
    }

    /**
     * Returns one map per PageData in input order, and an empty list yields an empty list. Each
     * item may rewrite the stored session, so earlier items decide the sid of later ones.
     */
    public static List<HashMap<String, String>> getParams(Context context, List<PageData> pageDataList) {
        List<HashMap<String, String>> mapList = new ArrayList<HashMap<String, String>>();
        for (PageData pageData : pageDataList) {
            HashMap<String, String> map = getParamItem(context, pageData);
            mapList.add(map);
        }

        return mapList;
    }

    /**
     * Only the first search entry or item is used, so "ss" and "sse" events need at least one
     * entry, or get(0) throws. Other search types add nothing here.
     */
    private static void putSearch(PageData pageData, HashMap<String, String> params) {
        if ("ss".equals(pageData.getEType())) {
            SearchExtra searchExtra = pageData.getSearchData().get(0);
            params.put("unique_key", searchExtra.getUniqueKey());
            params.put("keyword", searchExtra.getKeyword());
            params.put("result_total", searchExtra.getResultTotal());
            params.put("page_size", searchExtra.getPageSize());
            params.put("category", searchExtra.getCategory());
            params.put("data", searchExtra.getData());
        } else if ("sse".equals(pageData.getEType())) {
            SearchItem searchItem = pageData.getSearchItems().get(0);
            params.put("content", searchItem.getContent());
            params.put("action_position", searchItem.getActionPosition());
            params.put("page_num", searchItem.getPageNum());
        }
    }

    /**
     * Continues the stored session when the event time is before stored time + 30 minutes, and
     * moves the stored time to this event. Otherwise it starts a new session with a fresh uuid.
     * Example: stored 1,000,000 and dtm 2,500,000 < 2,800,000 keeps the id, with the time now
     * 2,500,000; dtm 2,900,000 starts a new one. A non-numeric dtm throws NumberFormatException.
     */
    private static void putSession(PageData pageData, HashMap<String, String> params) {
        if (!TextUtils.isEmpty(pageData.getDtmTime())) {
            long time = Long.parseLong(pageData.getDtmTime());
            // Only an upper bound is checked, so an older event also continues the session and
            // moves the stored time back.
            if (time < SprefUtils.getSession().getTime() + TIME) {
                SessionModel model = SprefUtils.getSession();
                model.setTime(time);
                SprefUtils.resetSession(model);
                params.put("sid", SprefUtils.getSession().getSessionId());
            } else {
                String uuid = EventTracker.getUuid();
                SessionModel model = new SessionModel();
                model.setSessionId(uuid);
                model.setTime(time);
                SprefUtils.resetSession(model);
                params.put("sid", uuid);
            }
        }
    }
}
