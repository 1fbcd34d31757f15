/*
 * Returning true from shouldOverrideUrlLoading tells the WebView the request is handled, so it
 * loads nothing and the current page stays.
 */
package lib.vendor.mobile.learning.widget.web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the exam introduction in place: a link in it does not take the page away.
 */
public class ExamWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return true;
    }
}
