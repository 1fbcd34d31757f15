/*
 * Keeps navigation inside the WebView to file: URLs only.
 */
package lib.shared.mobile.base.widget.web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's pages' client: the app's own page stays in place, outside links are not followed inside it.
 */
public class BaseWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true stops the WebView from loading the URL. Only the file scheme returns
        // false, and a URL with no scheme returns true because equals(null) is false.
        return !"file".equals(request.getUrl().getScheme());
    }
}
