/*
 * Builds web page URLs on the configured service host and opens them through KltWebUtils, or
 * routes to the message list.
 */
package app.home.helper;

import android.content.Context;
import android.text.TextUtils;

import app.common.ServerConfig;
import app.navigation.KltWebUtils;
import klt.route.KltRouteUtils;

public class H5Navigator {
    public static void openStatsHome(Context context, String intervalType, String departId, String currentTab, String currentCard) {
        // Parameters are concatenated as given, without URL encoding; currentCard is appended only
        // when non-empty.
        String url = ServerConfig.getServiceUrl() + "/istats/manager.html#/home?intervalType=" + intervalType + "&departId=" + departId + "&currentTab=" + currentTab;
        if (!TextUtils.isEmpty(currentCard)) {
            url = url + "&currentCard=" + currentCard;
        }
        KltWebUtils.openWebPage(context, url, false, false);
    }

    public static void openExamVoucher(Context context, String voucherId) {
        KltWebUtils.openWebPage(context, ServerConfig.getServiceUrl() + "/h5/order/#/ExamVoucher/" + voucherId, false, false);
    }

    public static void openStudyHome(Context context) {
        // Opens the message list through KltRouteUtils, not a web page.
        KltRouteUtils.openMessageList(context);
    }
}
