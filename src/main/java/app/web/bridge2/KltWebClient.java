/*
 * WebViewClient that steers navigation. URLs not starting with "http" are handed to other apps
 * through a browsable VIEW intent. OAuth callback URLs carrying code and state are stopped, and
 * their values are posted to the handler as message 101. A crashed render process is reported as
 * message 901. The two shouldOverrideUrlLoading overloads split by API level: the request form
 * acts above M, the string form at M or below, so each navigation is processed by only one of
 * them.
 */
package app.web.bridge2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.huawei.android.klt.core.log.LogTool;

import d.g.a.b.j1.crash2.KltLog;
import app.web.bridge.SafeWebViewClient;

/**
 * KLT替换的WebViewClient
 */
public class KltWebClient extends SafeWebViewClient {

    /**
     * sendOAuthResult uses this without a null check, so a callback URL needs a non-null handler;
     * onRenderProcessGone checks for null first.
     */
    public Handler handler;

    public KltWebClient(Handler handler) {
        this.handler = handler;
    }

    /**
     * 处理授权回调地址
     */
    public final boolean handleCallbackUri(Uri uri) {
        if (null == uri) return false;

        String path = uri.getPath();
        if (null == path) return false;

        // Matches these fragments anywhere in the path. For example, a path of "/x/hw/callback"
        // with query "code=a&state=b" sends a and b and returns true.
        if (path.contains("/uniportal/callback") || path.contains("/hw/callback")
                || path.contains("/enterpriseOauth2/callback")) {
            String code = uri.getQueryParameter("code");
            String state = uri.getQueryParameter("state");

            // Both parameters are required; otherwise the URL loads normally through the caller's
            // fallback.
            if (code != null && state != null) {
                sendOAuthResult(code, state);
                return true;
            }
        }

        return false;
    }

    /**
     * 发送授权结果
     */
    public final void sendOAuthResult(String code, String state) {
        Message message = handler.obtainMessage(101);
        Bundle data = new Bundle();
        data.putString("code", code);
        data.putString("state", state);
        message.setData(data);
        handler.sendMessage(message);
    }

    public final void openExternalUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The browsable category limits matches to activities that accept links. Clearing
        // component and selector leaves resolution to the system by action, category and data.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        // Required because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // If no app handles the URL the error is only logged; callers still return true, so
            // the WebView does not try to load it.
            LogTool.errorWithTag("KltWebClient", "error" + e.getMessage());
        }
    }

    /**
     * api 26 及以上
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // The callback itself only exists from API 26, so this guard always passes whenever it is
        // invoked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (handler != null) {
                Message msg = handler.obtainMessage(901);
                handler.sendMessage(msg);
            }
        }
        return super.onRenderProcessGone(view, detail);
    }

    /**
     * api 24 及以上处理
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // At M or below the string overload does the routing instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        if (request == null || request.getUrl() == null) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        String url = request.getUrl().toString();
        KltLog.debug("KltWebClient", "shouldOverrideUrlLoading 高版本 ==> " + url);

        // 跳转其他应用
        if (!url.startsWith("http")) {
            openExternalUrl(view.getContext(), url);
            return true;
        }

        Uri uri = request.getUrl();
        LogTool.infoWithTag("KltWebClient", uri.toString());

        // A matched callback is consumed here, so the page never loads it.
        if (handleCallbackUri(uri)) {
            return true;
        }

        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        KltLog.debug("KltWebClient", "shouldOverrideUrlLoading 低版本 ==> " + url);

        // 跳转其他应用
        if (!url.startsWith("http")) {
            openExternalUrl(view.getContext(), url);
            return true;
        }

        LogTool.infoWithTag("KltWebClient", url);
        // If parsing throws, uri stays null, handleCallbackUri returns false, and the URL goes to
        // the default handling.
        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
            LogTool.errorWithTag("KltWebClient", e.getMessage());
        }

        if (handleCallbackUri(uri)) {
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }
}
