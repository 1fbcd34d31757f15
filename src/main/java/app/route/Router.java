package app.route;

import android.content.Context;

import java.net.URI;

/**
 * Every method may throw, and the generic return type is cast unchecked at the call site.
 */
public interface Router {
    // 按 URL 路由
    <T> T navigate(Context context, String url) throws Exception;
    // 按 URI 路由
    <T> T navigateUri(Context context, URI uri) throws Exception;
    // 按 URL + 路由参数
    <T> T navigateWithOptions(Context context, String url, RouteOptions options) throws Exception;
}
