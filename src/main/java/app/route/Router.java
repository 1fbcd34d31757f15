/*
 * Declares the routing API as three abstract entry points. Each default method is an alias that
 * forwards to navigate or navigateWithOptions, so an implementation supplies only those three and
 * every alias shares their behavior.
 */
package app.route;

import android.content.Context;

import java.net.URI;

public interface Router {
    // 按 URL 路由
    <T> T navigate(Context context, String url) throws Exception;
    // 按 URI 路由
    <T> T navigateUri(Context context, URI uri) throws Exception;
    // 按 URL + 路由参数
    <T> T navigateWithOptions(Context context, String url, RouteOptions options) throws Exception;

    // The other names callers give the same routes
    default <T> T navigate(Context context, String url, RouteOptions options) throws Exception {
        // This options overload and open with options both land in navigateWithOptions.
        return navigateWithOptions(context, url, options);
    }

    default <T> T open(Context context, String url) throws Exception {
        return navigate(context, url);
    }

    default <T> T open(Context context, String url, RouteOptions options) throws Exception {
        return navigateWithOptions(context, url, options);
    }

    default <T> T openUri(Context context, String url) throws Exception {
        return navigate(context, url);
    }

    default <T> T openUrl(Context context, String url) throws Exception {
        return navigate(context, url);
    }

    default <T> T openRoute(Context context, String url) throws Exception {
        return navigate(context, url);
    }

    default <T> T route(Context context, String url) throws Exception {
        return navigate(context, url);
    }

    default <T> T resolve(Context context, String url) throws Exception {
        return navigate(context, url);
    }

    /**
     * Like the other aliases, invokeMethod routes the string unchanged; the URL's scheme, not this
     * method, picks the handler.
     */
    default <T> T invokeMethod(Context context, String url) throws Exception {
        return navigate(context, url);
    }
}
