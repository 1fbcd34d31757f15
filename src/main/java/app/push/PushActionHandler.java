/*
 * Turns link actions into in-app navigation. registerHandler installs handleAction as the
 * LinkInterceptor callback. handleAction turns a "detail" action whose JSON content has a resource
 * id into a live-page router URL, opens it and reports whether it did.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;

import d.g.a.b.i1.link.LinkInterceptor;
import app.route.RouterHolder;
import app.util.StringUtils;

public class PushActionHandler {

    public static void registerHandler() {
        // The lambda passes each intercepted call through unchanged, so the interceptor's boolean
        // result is exactly handleAction's.
        LinkInterceptor.setInterceptor((context, action, content) -> handleAction(context, action, content));
    }

    public static boolean handleAction(Context context, String action, String content) {
        // The match ignores case, so "Detail" or "DETAIL" also match; any other action falls
        // through to false.
        if ("detail".equalsIgnoreCase(action)) {
            String tenantId = StringUtils.getJsonString(content,"tenantId");
            String resourceId = StringUtils.getJsonString(content,"resourceId");
            String scope = StringUtils.getJsonString(content,"scope");
            if (!TextUtils.isEmpty(resourceId)) {
                try {
                    String routerUrl = "ui://klt.live/LiveMainActivity?liveId=" + resourceId + "&scope=" + scope + "&rePlay=0";
                    if (!TextUtils.isEmpty(tenantId)) {
                        routerUrl = routerUrl + "&tenantId=" + tenantId;
                    }

                    RouterHolder.getInstance().open(context, routerUrl);
                    return true;
                } catch (Exception error) {
                    // If opening fails, the error is logged and the method returns false, as if
                    // the action were not handled.
                    LogTool.errorWithTag("SdkPushActionUtil", error.getMessage());
                }
            }
        }

        return false;
    }
}
