package app.home.helper;

import android.content.Context;
import android.text.TextUtils;

import app.common.ServerConfig;
import app.navigation.KltWebUtils;
import klt.route.KltRouteUtils;

public class H5Navigator {
    public static void openStatsHome(Context context, String str, String str2, String str3, String str4) {
        // Parameters are concatenated without URL encoding; currentCard is added only when
        // present.
        String str5 = ServerConfig.getServiceUrl() + "/istats/manager.html#/home?intervalType=" + str + "&departId=" + str2 + "&currentTab=" + str3;
        if (!TextUtils.isEmpty(str4)) {
            str5 = str5 + "&currentCard=" + str4;
        }
        KltWebUtils.openWebPage(context, str5, false, false);
    }

    public static void openExamVoucher(Context context, String str) {
        KltWebUtils.openWebPage(context, ServerConfig.getServiceUrl() + "/h5/order/#/ExamVoucher/" + str, false, false);
    }

    /**
     * Despite the name this opens the message list.
     */
    public static void openStudyHome(Context context) {
        KltRouteUtils.openMessageList(context);
    }
}
