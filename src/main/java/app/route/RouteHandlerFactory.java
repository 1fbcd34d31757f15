/*
 * Maps a URI scheme, compared case-insensitively, to a new handler instance: ui, method, and http
 * or https each get their own handler class. Any other scheme, including a null one, raises code
 * 20001 naming the URI.
 */
package app.route;

import com.huawei.android.klt.core.exception.BaseException;

import app.link.handler.ActivityUriHandler;
import app.link.handler.FallbackUriHandler;
import app.link.handler.RouteHandler;
import app.link.handler.UrlRouter;

import java.net.URI;

public class RouteHandlerFactory {

    public RouteHandler createHandler(URI uri) throws BaseException {
        RouteHandler routeHandler;

        String scheme = uri.getScheme();

        if ("ui".equalsIgnoreCase(scheme)) {
            routeHandler = new FallbackUriHandler();
        } else if ("method".equalsIgnoreCase(scheme)) {
            routeHandler = new ActivityUriHandler();
        } else if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            routeHandler = new UrlRouter();
        } else {
            throw new BaseException(20001,
                    "this type of the uri is not supported. uri: " + uri);
        }

        return routeHandler;
    }
}
