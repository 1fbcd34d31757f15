/*
 * Loads a link inside the web page of an already open KltWebViewActivity rather than opening a new
 * page, and logs which module asked.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.web.KltWebViewActivity;

/**
 * Opens web pages in the page that hosts them.
 */
public class WebRouter {
    /**
     * Loads url in activity's web page (a KltWebViewActivity's); from names the module that asks.
     */
    public static void openUrl(Activity activity, String url, String from) {
        // An empty link, or a host that is not a KltWebViewActivity, is ignored without a log.
        if (TextUtils.isEmpty(url) || !(activity instanceof KltWebViewActivity)) {
            return;
        }
        KltWebViewActivity host = (KltWebViewActivity) activity;
        // The fragment or its view binding may not exist yet, or any longer; the call is then
        // dropped.
        if (host.webFragment == null || host.webFragment.binding == null) {
            return;
        }
        LogTool.infoWithTag("WebRouter", from + " opens " + url);
        // The activity and the fragment both record the new link before it loads, so each of them
        // reports the page that is now showing.
        host.url = url;
        host.webFragment.url = url;
        host.webFragment.binding.webView.loadUrl(url);
    }
}
