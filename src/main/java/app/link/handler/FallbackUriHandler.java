/*
 * Checks the context, then routes the URI through ModuleMaster together with the bundle from
 * getOptions. A null route result is reported as Boolean.TRUE, so callers get a non-null result
 * unless the route throws, in which case the exception is rethrown as a BaseException naming the
 * URI.
 */
package app.link.handler;

import com.huawei.android.klt.core.exception.BaseException;

import app.module.ModuleMaster;

import java.net.URI;

/**
 * 兜底处理类，携带路由参数通过 ModuleMaster 打开 URI，无结果时返回 true。
 */
public class FallbackUriHandler extends RouteHandler {
    @Override
    public <T> T doExecute(URI uri) throws BaseException {
        checkContext();

        T result = null;
        try {
            result = openUriResult(uri);
        } catch (Exception e) {
            throw new BaseException(20008, "fail to open uri: " + uri, e);
        }
        return result;
    }

    public final <T> T openUriResult(URI uri) {
        Object object = ModuleMaster.routeWithBundle(context, uri, getOptions().bundle);
        if (object == null) {
            return (T) Boolean.TRUE;
        } else {
            return (T) object;
        }
    }
}
