/*
 * Forwards structured events and page views to the UEM SDK. In offline mode with cookies disabled,
 * structured events are also mirrored: the extra object is read as a UemBean. Its fields are
 * flattened into a map, with missing text replaced by empty strings, and the map is sent through
 * EventTracker2.
 */
package app.analytics.uem;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.home.data.bean.UemBean;
import com.huawei.his.uem.sdk.UemTracker;
import com.huawei.his.uem.sdk.model.UemEventExtra;
import com.huawei.his.uem.sdk.model.UemExtra;

import app.analytics.EventTracker2;
import app.common.ServerConfig;
import app.login.LoginManager;
import app.util.JsonUtils2;

import java.util.HashMap;
import java.util.Map;

public class UemTracking {
    public static void trackStructEvent(String category, String action, Object extra) {
        // The action goes through Gson, so the data is a JSON string literal: an action of click
        // arrives as "click" with the quotes included.
        UemTracker.trackStructEvent(null, new UemEventExtra()
                .setName(category).setData(new Gson().toJson(action)));

        // Mirroring needs both conditions; in any other mode the UEM call above is the only
        // report.
        if (ServerConfig.isOfflineMode() && !ServerConfig.isCookieEnabled()) {
            // 离线模式且未启用cookie时，把uem的上报数据同步到埋点的内容中
            if (extra == null) return;

            // extra is parsed from its toString output, so it must print as UemBean JSON; text
            // that yields no bean stops the mirroring silently.
            UemBean bean = JsonUtils2.fromJsonType(extra.toString(), new TypeToken<UemBean>() {
            }.getType());
            if (bean == null) return;

            // Every bean field ends up as a string: position and type go through String.valueOf,
            // and text fields go through nullToEmpty.
            Map<String, Object> config = new HashMap<>();
            config.put("tenantId", SchoolManager.getInstance().getTenantId());
            config.put("actionName", nullToEmpty(bean.action_name));
            config.put("actionPosition", String.valueOf(bean.action_position));
            config.put("actionPositionAbsolute", String.valueOf(bean.action_position_absolute));
            config.put("actionType", String.valueOf(bean.action_type));
            config.put("contentUrl", nullToEmpty(bean.content_url));
            config.put("serviceId", nullToEmpty(bean.service_id));
            config.put("uniqueKey", nullToEmpty(bean.unique_key));
            if (LoginManager.getInstance().isLoggedIn()) {
                config.put("userId", LoginManager.getInstance().getUserId());
            } else {
                config.put("userId", "10000");  // UEM离线模式传10000
            }
            config.put("keyword", nullToEmpty(bean.keyword));
            config.put("terminalType", "android");
            config.put("envType", "his");
            //发送埋点
            EventTracker2.getInstance().sendCollectAsync(config);
        }
    }

    /**
     * Wraps the caller's data string in a UemExtra and reports the page view for the given
     * activity; page views are never mirrored.
     */
    public static void trackPageView(Activity activity, String pageName, String data) {
        final UemExtra uemExtra = new UemExtra();
        uemExtra.setData(data);
        UemTracker.trackPageView(activity, pageName, uemExtra);
    }

    /**
     * 将null转换为空字符串
     */
    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
