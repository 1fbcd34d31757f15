/*
 * Lets web pages make HTTP requests through the native HttpService and read the configured service
 * URL. For "fetch", executeFetch builds a Retrofit call from the url, method, params and headers
 * in paramJson, and invokeApi enqueues it and relays the status and body. A GET whose URL contains
 * responseSerializerType=http is instead started inside executeFetch with StreamCallback, which
 * returns null so that invokeApi does nothing more. StreamCallback reads the raw body on an
 * executor thread and sends it Base64-encoded. Relative URLs are joined to
 * ServerConfig.getServiceUrl by resolveUrl.
 */
package app.web.bridge.http;

import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;
import app.util.StringUtils;
import app.network.RetrofitClient;
import app.async.ExecutorManager;
import app.common.ServerConfig;
import app.navigation.KltWebUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxies JS fetch requests through the native HttpService.
 * Supports stream responses.
 */
public class FetchHandler extends BaseJsApi {

    public FetchHandler(BridgeHost host) {
        super(host);
    }

    @Override
    public String[] getApiNames() {
        return new String[]{"fetch", "getDomain"};
    }

    @Override
    public void invokeApi(String apiName, KltJsCallbackBean bean) {
        if ("fetch".equals(apiName)) {
            Call<String> call = executeFetch(bean);
            // A null call means the stream request is already enqueued and will answer on its own.
            if (call == null) return;
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (!response.isSuccessful()) {
                        // On an HTTP error the fourth argument is null and the error body goes
                        // only in the last argument.
                        sendCallbackWithCode(bean, String.valueOf(response.code()), response.message(), null, response.body());
                        return;
                    }
                    sendCallbackWithCode(bean, "0", "success", response.body(), response.body());
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A network failure is reported as -1 with "{}" in both result slots.
                    sendCallbackWithCode(bean, "-1", "failed", "{}", "{}");
                }
            });
        } else if ("getDomain".equals(apiName)) {
            JSONObject json = new JSONObject();
            // A JSON error is only logged, and the callback then carries "{}".
            try { json.put("domain", ServerConfig.getServiceUrl()); } catch (JSONException e) { LogTool.errorWithTag(tag, e.getMessage()); }
            sendCallback(bean, "0", "success", json.toString());
        }
    }

    @Nullable
    public static Call<String> executeFetch(KltJsCallbackBean bean) {
        // paramJson is dereferenced without a check, so it must be non-null; a missing url becomes
        // "", which resolveUrl returns unchanged.
        String url = resolveUrl(bean.paramJson.optString("url", ""));
        // optString yields "" for an absent key, so a missing method falls through to the GET call
        // at the end.
        String method = bean.paramJson.optString("method");
        String params = bean.paramJson.optString("params");
        String headers = bean.paramJson.optString("headers");

        // Only GET takes the stream path; a POST carrying the same marker goes through the normal
        // string calls.
        if (url.contains("responseSerializerType=http") && "GET".equalsIgnoreCase(method)) {
            RetrofitClient.getInstance().create(HttpService.class)
                    .downloadStream(url, StringUtils.jsonToMap(params), StringUtils.jsonToMap(headers))
                    .enqueue(new StreamCallback(bean));
            return null;
        }

        // Method matching ignores case. POST, PUT and DELETE send params as a raw JSON body, while
        // any other value, such as "PATCH" or "", is sent as a GET with params as a query map.
        if ("POST".equalsIgnoreCase(method)) {
            return RetrofitClient.getInstance().create(HttpService.class).postJson(url, params, StringUtils.jsonToMap(headers));
        }
        if ("PUT".equalsIgnoreCase(method)) {
            return RetrofitClient.getInstance().create(HttpService.class).putJson(url, params, StringUtils.jsonToMap(headers));
        }
        if ("DELETE".equalsIgnoreCase(method)) {
            return RetrofitClient.getInstance().create(HttpService.class).deleteJson(url, params, StringUtils.jsonToMap(headers));
        }
        // Default: GET
        return RetrofitClient.getInstance().create(HttpService.class).getWithQuery(url, StringUtils.jsonToMap(params), StringUtils.jsonToMap(headers));
    }

    public static String resolveUrl(String url) {
        if (TextUtils.isEmpty(url)) return url;
        if (url.startsWith("http")) return url;
        // Only one leading slash is stripped, so "//a" still yields a double slash after joining.
        if (url.startsWith("/")) url = url.substring(1);
        String base = ServerConfig.getServiceUrl();
        if (base.endsWith(File.separator)) return base + url;
        return base + File.separator + url;
    }

    public static class StreamCallback implements Callback<InputStream> {
        public final KltJsCallbackBean callbackBean;

        public StreamCallback(KltJsCallbackBean bean) { callbackBean = bean; }

        @Override
        public void onResponse(Call<InputStream> call, Response<InputStream> response) {
            // Reading the whole body is moved onto an ExecutorManager task instead of running in
            // the Retrofit callback.
            ExecutorManager.getInstance().execute(() -> handleStream(response));
        }

        @Override
        public void onFailure(Call<InputStream> call, Throwable t) {
            // A transport failure is posted as -1 with an empty string.
            KltWebUtils.postJsCallbackObject(callbackBean, "-1", "failed", "");
        }

        private void handleStream(Response<InputStream> response) {
            if (!response.isSuccessful()) {
                // Non-success statuses go through postJsCallback with null data, not through
                // postJsCallbackObject.
                KltWebUtils.postJsCallback(callbackBean, String.valueOf(response.code()), response.message(), null);
                return;
            }
            InputStream is = response.body();
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            String result = "";
            try {
                // The body is read in 1024-byte chunks and held fully in memory; for example, a
                // 3000-byte body takes reads of 1024, 1024 and 952 bytes.
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) != -1) outStream.write(buffer, 0, len);
                byte[] data = outStream.toByteArray();
                // Base64 lets binary content travel as a string to the page.
                result = StringUtils.base64EncodeBytes(data);
            } catch (Exception ex) {
                // a failed read is reported as an empty result
                result = "";
            } finally {
                try { is.close(); outStream.close(); } catch (Exception ex) {
                    com.huawei.android.klt.core.log.LogTool.errorWithTag("InputStreamCallback", "error" + ex.getMessage());
                }
            }
            // This is reached for every successful status, so the page can tell a read failure
            // only by the empty result.
            KltWebUtils.postJsCallbackObject(callbackBean, "0", "success", result);
        }
    }
}
