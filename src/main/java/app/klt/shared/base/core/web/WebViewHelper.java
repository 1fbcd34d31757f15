/*
 * Applies one fixed set of WebSettings to a WebView before it loads a page; a null view is
 * ignored. Scripts, DOM and database storage are on, and the wide viewport with overview mode fits
 * the page to the width. Zoom is off, file and content URLs are blocked, and media may play
 * without a tap. HTTP content on an HTTPS page is always refused.
 */
package app.klt.shared.base.core.web;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Sets a WebView up for the platform's pages: JavaScript and DOM storage on, pages fitted to the
 * view and zooming off; files stay out of reach of the pages.
 */
public class WebViewHelper {
    @SuppressLint("SetJavaScriptEnabled")
    public static void setup(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
}
