/*
 * Routes a URI through ModuleMaster using the handler's context and returns its result cast to the
 * caller's type, wrapping any failure in a BaseException that names the URI.
 */
package app.link.handler;

import com.huawei.android.klt.core.exception.BaseException;

import app.module.ModuleMaster;

import java.net.URI;

/**
 * 通过 ModuleMaster 路由打开 URI。
 */
public class ActivityUriHandler extends RouteHandler {
    @Override
    public <T> T doExecute(URI uri) throws BaseException {
        try {
            return (T) ModuleMaster.route(context, uri);
        } catch (Exception e) {
            throw new BaseException(20008, "open method failed: " + uri.toString(), e);
        }
    }
}
