/*
 * Holds fixed schema identifiers and server URLs read from Properties, and picks the URL the SDK
 * should use. initUrl must run first, otherwise every URL field is null. getConfigUrl chooses a
 * config URL from the Config's edition, env and MAG flag. getCollectorUrl prefers the collector
 * URL stored in SprefUtils' control config and otherwise falls back to the loaded collector
 * fields.
 */
package com.huawei.his.uem.sdk;

import android.text.TextUtils;

import com.huawei.his.uem.sdk.config.Config;

import java.util.Properties;

import org.jetbrains.annotations.NotNull;

/**
 * 获取服务器地址
 */
public class ServerCfg {

    public static final String SCHEMA_FIRST = "dmm:com.huawei.his.hwa.analytics/payload_data/jsonschema/1-0-4";
    public static final String SCHEMA_CO_DATA = "dmm:com.huawei.his.hwa.analytics/contexts/jsonschema/1-0-0";
    public static final String SCHEMA_EXCEPTION_DATA = "dmm:org.w3/ExceptionInfo/jsonschema/1-0-0";
    public static final String SCHEMA_CUSTOM_DATA = "dmm:com.huawei.his.hwa.analytics/web_page_custom/jsonschema/1-0-0";
    public static final String SCHEMA_SUB_APPDATA = "dmm:com.huawei.his.hwa.analytics/web_page_performances/jsonschema/1-0-0";
    public static final String SCHEMA_SEARCH_DATA = "dmm:com.huawei.his.hwa.analytics/site_search/jsonschema/1-0-0";
    private static String sCommCollectDebug;
    private static String sMagCollectDebug;
    private static String sCommCollectRelease;
    private static String sCommHedsCollectRelease;
    private static String sCommUrlDebug;
    private static String sCommHedsUrlDebug;
    private static String sCommUrlRelease;
    private static String sMagUrlDebug;
    private static String sMagUrlRelease;
    private static String sMagHedsCollectRelease;

    public static String getCollectorUrl() {
        String collectUrl = SprefUtils.getCtrlCfg().getCollectorUrl();
        // The fallback is used only when the control config has no collector URL. In env "pro" the
        // common release collector wins for MAG and non-MAG apps alike. Example: a MAG app in
        // "pro" gets sCommCollectRelease.
        if (TextUtils.isEmpty(collectUrl)) {
            if (SprefUtils.getAppCfg().isMAG()) {
                collectUrl = sMagCollectDebug;
            } else {
                collectUrl = sCommCollectDebug;
            }
            if ("pro".equals(SprefUtils.getAppCfg().getEnv())) {
                collectUrl = sCommCollectRelease;
            }
        }
        return collectUrl;
    }


    public static String getConfigUrl(Config build) {
        String url;
        // The HIS URL is the default; "heds" and "granular" replace it. Any other edition, null
        // included, keeps it.
        url = getHisConfig(build);
        if ("heds".equals(build.getEdition())) {
            url = getHedsConfig(build);
        } else if ("granular".equals(build.getEdition())) {
            url = getGranularConfig(build);
        }
        return url;
    }

    @NotNull
    private static String getHedsConfig(Config build) {
        String url;
        // HEDS has a single debug URL with no MAG variant; the MAG flag matters only in "pro".
        url = ServerCfg.sCommHedsUrlDebug;
        if ("pro".equals(build.getEnv())) {
            if (build.isMAG()) {
                url = sMagHedsCollectRelease;
            } else {
                url = ServerCfg.sCommHedsCollectRelease;
            }
        }
        return url;
    }

    @NotNull
    private static String getHisConfig(Config build) {
        String url;
        if (build.isMAG()) {
            url = sMagUrlDebug;
        } else {
            url = ServerCfg.sCommUrlDebug;
        }
        // Only env "pro" selects a release URL; every other value, null included, stays on the
        // debug URL chosen above.
        if ("pro".equals(build.getEnv())) {
            if (build.isMAG()) {
                url = sMagUrlRelease;
            } else {
                url = sCommUrlRelease;
            }
        }
        return url;
    }

    public static void initUrl(Properties properties) {
        // Properties.getProperty returns null for an absent key, so a missing entry leaves the
        // matching URL null.
        ServerCfg.sCommUrlDebug = properties.getProperty("COMM_URL_DEBUG");
        ServerCfg.sCommUrlRelease = properties.getProperty("COMM_URL_RELEASE");

        ServerCfg.sMagUrlDebug = properties.getProperty("MAG_URL_DEBUG");
        ServerCfg.sMagUrlRelease = properties.getProperty("MAG_URL_RELEASE");

        ServerCfg.sCommCollectDebug = properties.getProperty("COMM_COLLECT_DEBUG");
        ServerCfg.sMagCollectDebug = properties.getProperty("MAG_COLLECT_DEBUG");
        ServerCfg.sCommCollectRelease = properties.getProperty("COMM_COLLECT_RELEASE");

        ServerCfg.sCommHedsUrlDebug = properties.getProperty("COMM_HEDS_URL_DEBUG");
        ServerCfg.sCommHedsCollectRelease = properties.getProperty("COMM_HEDS_URL_RELEASE");
        ServerCfg.sMagHedsCollectRelease = properties.getProperty("MAG_HEDS_URL_RELEASE");
    }

    private static String getGranularConfig(Config build) {
        // The granular edition takes its URL straight from the Config, not from the loaded
        // properties.
        return build.getConfigUrl();
    }
}
