/*
 * Handles two WebView failures for every page loaded through this client. An SSL error is logged
 * with the failing URL and the load is cancelled. A render process that is gone is handled by
 * detaching and destroying only the affected WebView, and the event is reported as handled.
 */
package app.web.bridge;

import android.net.http.SslError;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's base WebView client: a page whose certificate fails is not loaded, and a crashed or
 * killed page renderer takes only its WebView down, not the app.
 */
public class SafeWebViewClient extends WebViewClient {
    public static final String TAG = "SafeWebViewClient";

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // A null error logs an empty URL instead of throwing.
        Log.w(TAG, "ssl error, page not loaded: " + (error == null ? "" : error.getUrl()));
        if (handler != null) {
            handler.cancel();
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        Log.e(TAG, "render process gone, crashed: " + (detail != null && detail.didCrash()));
        // The WebView is detached from its parent before destroy, so the layout no longer holds a
        // dead view.
        if (view != null && view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        if (view != null) {
            view.destroy();
        }
        // Returning true tells the framework the app has dealt with the lost renderer; returning
        // false would let the system end the app process.
        return true;
    }
}
