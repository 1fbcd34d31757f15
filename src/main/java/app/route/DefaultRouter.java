/*
 * Implements Router by building a fresh RouteDispatcher for every call and forwarding to its
 * matching method, so no dispatcher state, such as its interceptor, carries over between
 * navigations.
 */
package app.route;

import android.content.Context;

import com.huawei.android.klt.core.exception.BaseException;

import java.net.URI;

public class DefaultRouter implements Router {

    @Override
    public <T> T navigate(Context context, String url) throws BaseException {
        return RouteDispatcher.create().routeByUrl(context, url);
    }

    @Override
    public <T> T navigateUri(Context context, URI uri) throws BaseException {
        return RouteDispatcher.create().routeByUri(context, uri);
    }

    @Override
    public <T> T navigateWithOptions(Context context, String url, RouteOptions options) throws BaseException {
        return RouteDispatcher.create().routeWithOptions(context, url, options);
    }
}
