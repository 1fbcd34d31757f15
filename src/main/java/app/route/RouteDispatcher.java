/*
 * Turns a URL string or URI into a handler call. RouteUtils.parseUri parses the string and
 * RouteHandlerFactory picks a handler by scheme. The interceptor is attached as its callback,
 * caller options replace the handler's defaults, and execute runs it. routeByUri and routeByUrl
 * both funnel into routeWithOptions, so every entry point shares the same checks, with empty
 * strings and null URIs failing with code 20000.
 */
package app.route;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.android.klt.core.exception.BaseException;

import app.link.handler.RouteHandler;
import app.link.handler.UrlRouter;
import app.route.listener.RouteCallback;

import java.net.URI;

public class RouteDispatcher {
    public RouteCallback interceptor;

    public static RouteDispatcher create() {
        return new RouteDispatcher();
    }

    /**
     * Unsupported schemes surface as the factory's code 20001; the handler always gets the current
     * interceptor, which is null unless a caller set it.
     */
    public final RouteHandler createRouteHandler(URI uri) throws BaseException {
        if (uri == null) {throw new BaseException(20000, "uri is null.");}
        RouteHandlerFactory routeHandlerFactory = new RouteHandlerFactory();

        RouteHandler routeHandler = routeHandlerFactory.createHandler(uri);
        routeHandler.setCallback(interceptor);

        return routeHandler;
    }

    /**
     * 路由转发
     */
    public <T> T routeWithOptions(Context context, String urlString, RouteOptions options, String... permissions) throws BaseException {
        if (TextUtils.isEmpty(urlString)) {throw new BaseException(20000, "urlString is empty.");}
        URI uri = RouteUtils.parseUri(urlString);
        if (uri == null) {throw new BaseException(20000, "uri is null.");}

        RouteHandler routeHandler = createRouteHandler(uri);
        // A null options argument keeps the handler's own default RouteOptions, so getOptions
        // below is never null here.
        if (options != null) routeHandler.setOptions(options);

        // With localOnly, only ui and method handlers run; http or https routes are skipped and
        // report Boolean.TRUE as success.
        if (routeHandler.getOptions().localOnly && (routeHandler instanceof UrlRouter)) { return (T) Boolean.TRUE; }

        return routeHandler.execute(context, uri);
    }

    /**
     * 路由转发
     */
    public <T> T routeByUrl(Context context, String urlString, String... permissions) throws BaseException {
        return routeWithOptions(context, urlString, null, permissions);
    }

    public <T> T routeByUri(Context context, URI uri) throws BaseException {
        if (uri == null) {throw new BaseException(20000, "uri is null.");}
        // Converting back to a string sends the URI through the same parseUri path as a typed URL.
        return routeByUrl(context, uri.toString());
    }
}
