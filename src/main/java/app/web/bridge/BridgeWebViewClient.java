/*
 * Drives a WebView's page lifecycle and resource loading. Page start, finish and error callbacks
 * log the URL and post named events through KltWebUtils; a main-frame error hides the view, and
 * the next page start shows it again, with hasSetGone linking the two steps. Every resource
 * request is rewritten by StringUtils.replaceMagUrl. In offline mode, qualifying requests are
 * fetched with OkHttp and handed back to the WebView; otherwise PNG, font and tenpay-matching
 * requests may be answered locally before the default applies. Navigations to URLs not starting
 * with "http" go to other apps as browsable VIEW intents.
 */
package app.web.bridge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.log.LogTool;

import app.common.HttpUtil;
import app.common.ServerConfig;
import app.navigation.KltWebUtils;
import app.network.OkHttpClientFactory;
import app.util.FileUtils2;
import app.util.StringUtils;
import d.g.a.b.j1.crash2.KltLog;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import java.io.ByteArrayInputStream;
import java.util.Map;

/**
 * WebView client that logs page events, hides the view after a main-frame error,
 * serves some requests itself and opens non-HTTP links in other apps.
 */
public class BridgeWebViewClient extends SafeWebViewClient {

    // Flag to track if the view's visibility was hidden due to an error.
    public boolean hasSetGone = false;

    /**
     * Determines if a request should be fetched through its mag URL.
     * @param originalUrl The URL of the request.
     * @param url The mag URL derived from the request URL.
     * @return True if the request should be fetched through the mag URL, false otherwise.
     */
    public final boolean shouldLoadUrl(String originalUrl, String url) {
        // Only mag URLs qualify. Among those, a URL containing ".js" that replaceMagUrl left
        // unchanged is skipped: an unchanged ".../app.js" gives false, while a rewritten script
        // URL or an unchanged ".../app.css" gives true.
        if (!StringUtils.isMagUrl(url)) {
            return false;
        }
        // Skip .js files whose URL was not changed.
        return !originalUrl.equals(url) || !url.contains(".js");
    }

    /**
     * The null check comes after super and the log, so a null view is still logged but posts no
     * event.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        KltLog.debug("KltWebViewClient","onPageFinished ==> "+url );
        if (view == null) {
            return;
        }
        KltWebUtils.postWebViewEvent(view, "event_web_onPageFinished");
    }

    /**
     * Undoes the hide done by onReceivedError. The view is shown again only if this client hid it
     * and it is still GONE, so a view hidden by other code stays hidden.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        KltLog.debug("KltWebViewClient","onPageStarted ==> "+url );
        // If the view was hidden due to a previous error, restore it.
        if (hasSetGone && view != null && view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
            // Reset so that only a later error-driven hide is restored on the next start.
            hasSetGone = false;
        }
        KltWebUtils.postWebViewEvent(view, "event_web_onPageStarted");
    }

    /**
     * Filtering uses the URL the view currently shows, not the failed request's URL. Only
     * main-frame failures on such pages hide the view and post event_web_onPageError.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        String injectUrl = (view != null) ? view.getUrl() : "";
        KltLog.debug("KltWebViewClient","onReceivedError ==> "+injectUrl );
        if (KltWebUtils.isImageOrNonHttp(injectUrl)) return;

        // Only handle error for the main frame, not for sub-resources.
        if (request == null || !request.isForMainFrame()) return;

        // If the view is visible, hide it until the next page starts.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            // Set before hiding so onPageStarted knows the GONE state came from here; a view that
            // was already hidden is left alone and the flag is not touched.
            hasSetGone = true;
            view.setVisibility(View.GONE);
        }
        // Post the page error event.
        KltWebUtils.postWebViewEvent(view, "event_web_onPageError");
    }

    /**
     * Tries sources in a fixed order and returns the first non-null response: the offline OkHttp
     * fetch, then PNG injection, then font injection, then the tenpay fetch, and finally the
     * default. Every check after the rewrite uses the mag URL, even when it equals the original.
     */
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        String magnetUrl = StringUtils.replaceMagUrl(url);
        KltLog.debug("KltWebViewClient","shouldInterceptRequest oldUrl==> "+url);
        KltLog.debug("KltWebViewClient","shouldInterceptRequest newUrl==> "+magnetUrl);
        // The network path needs both offline mode and shouldLoadUrl. Any exception inside it is
        // only logged, and the request falls through to the local checks below.
        if(ServerConfig.isOfflineMode() && shouldLoadUrl(url,magnetUrl)){
            try {
                Map<String, String> headersMap = request.getRequestHeaders();
                // add cookie
                headersMap.put("Cookie", HttpUtil.getCookies());
                // The OkHttp headers are built from the WebView's request headers plus the Cookie
                // value set above, so the fetch carries the page's headers.
                Headers headers = Headers.of(headersMap);
                Request.Builder builder=new Request.Builder().url(magnetUrl).headers(headers);
                // Image URLs bypass the OkHttp cache and always go to the network.
                if(FileUtils2.isImageFile(magnetUrl))
                    builder.cacheControl(CacheControl.FORCE_NETWORK);
                // The call runs synchronously on whatever thread the WebView uses to call this
                // method.
                Response response=OkHttpClientFactory.getDefaultClient().newCall(builder.build()).execute();
                int code = response.code();
                // A non-200 status is only logged; its body is still returned to the page as the
                // resource.
                if(code != 200){
                    LogTool.infoWithTag("KltWebViewClient",  magnetUrl +"  mag-code:"+code);
                }
                // The MIME type is guessed from the mag URL's file extension. The encoding
                // argument is the response's content-encoding header, or UTF-8 when that header is
                // absent. The whole body is read into memory before being wrapped.
                WebResourceResponse webResourceResponse = new WebResourceResponse(MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(magnetUrl)), response.header("content-encoding", "UTF-8"), new ByteArrayInputStream(response.body().bytes()));
                // Copies the OkHttp response headers onto the WebView response through
                // KltWebUtils.headersToMap.
                webResourceResponse.setResponseHeaders(KltWebUtils.headersToMap(response.headers()));
                return webResourceResponse;
            } catch (Exception e) {
                LogTool.infoWithTag("KltWebViewClient",  magnetUrl +"  mag-code-->"+e);
            }
        }

        // Local PNG and font substitutes are built with the view's context. A null result from an
        // injector lets the request continue to the next check.
        if (KltWebUtils.isPngUrl(magnetUrl)) {
            WebResourceResponse response = KltWebUtils.injectPngResponse(view.getContext(), magnetUrl);
            if (response != null) return response;
        }

        if (KltWebUtils.isFontUrl(magnetUrl)) {
            WebResourceResponse response = KltWebUtils.injectFontResponse(view.getContext(), magnetUrl);
            if (response != null) return response;
        }
        
        KltWebUtils.logNonGetRequest(view, request);

        // Requests matched by shouldInterceptTenpay are fetched through
        // KltWebUtils.fetchWebResponse; a null result falls back to the WebView's own loading.
        if (KltWebUtils.shouldInterceptTenpay(request, magnetUrl)) {
            WebResourceResponse response = KltWebUtils.fetchWebResponse(request);
            if (response != null) return response;
        }

        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Opens non-HTTP URLs in an external app; other URLs are left to the WebView.
     * @param view The WebView requesting the navigation.
     * @param request The details of the navigation request.
     * @return true if the host application handles the URL, false otherwise.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A request without a URL gets the default behaviour.
        if (request == null || request.getUrl() == null) {
            return super.shouldOverrideUrlLoading(view, request);
        }
        String url = request.getUrl().toString();
        KltLog.debug("KltWebViewClient","shouldOverrideUrlLoading ==> "+ url);
        // We only want to handle non-HTTP/HTTPS URLs specially.
        // For those, we try to open them in an external app.
        if (!url.startsWith("http")) {
            // Any URL not starting with "http", such as a tel: or custom-scheme link, becomes an
            // ACTION_VIEW intent. Both http and https URLs pass this prefix check and stay in the
            // WebView.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Links from web content may only open activities that accept browser links.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // With component and selector cleared, the intent resolves only by its data and the
            // BROWSABLE category, never by a named class.
            intent.setComponent(null);
            intent.setSelector(null);
            // NEW_TASK lets startActivity work when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // If no app accepts the link, the exception is logged and the method still returns
                // true, so the WebView never tries to load that URL itself.
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                LogTool.infoWithTag("KltWebViewClient", "error"+e.getMessage());
            }
            return true; // We have handled this URL, so we return true.
        }
        
        // For all other URLs (http, https), let the WebView handle it as usual.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
