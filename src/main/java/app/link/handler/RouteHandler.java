/*
 * Base for route handlers: execute records the caller's Context, then hands the URI to the
 * subclass's doExecute, which returns whatever type the caller expects. The dispatcher sets
 * options and callback before execute runs, and getRequestHelper builds one WebDialogController
 * per handler on first use.
 */
package app.link.handler;

import android.content.Context;

import com.huawei.android.klt.core.exception.BaseException;

import app.route.RouteOptions;
import app.route.listener.RouteCallback;
import app.web.bridge.WebDialogController;

import java.net.URI;

import org.jetbrains.annotations.NotNull;

public abstract class RouteHandler {

    public RouteOptions options = new RouteOptions();

    public RouteCallback callback;

    public Context context;

    public WebDialogController requestHelper;

    /**
     * Subclasses can call this after execute has stored the context; a null context raises code
     * 20002.
     */
    public void checkContext() throws BaseException {
        if (context == null) {
            throw new BaseException(20002, "context is null.");
        }
    }

    public RouteOptions getOptions() {
        return options;
    }

    public abstract <T> T doExecute(URI uri) throws BaseException;

    /**
     * Synchronized so concurrent callers on one handler share the same lazily built helper.
     */
    public synchronized WebDialogController getRequestHelper() {
        if (requestHelper == null) {
            requestHelper = new WebDialogController(false);
        }
        return requestHelper;
    }

    /**
     * 路由执行入口
     */
    public <T> T execute(Context context, URI uri) throws BaseException {
        this.context = context;
        return doExecute(uri);
    }

    public void setOptions(@NotNull RouteOptions options) {
        this.options = options;
    }

    public void setCallback(RouteCallback callback) {
        this.callback = callback;
    }
}
