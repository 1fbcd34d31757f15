/*
 * Fetches a Glide URL over OkHttp and streams the body back to Glide. loadData builds the request
 * with the URL's headers and, when ServerConfig enables cookies, a Cookie header, then enqueues
 * it. OkHttp later calls onFailure or onResponse, and each reports to the stored Glide callback.
 * onResponse unzips gzip bodies, turns a JSON error reply into a failure, and otherwise hands over
 * a length-checked stream. Glide calls cancel to abort the call and cleanup to close the stream
 * and body and drop the callback.
 */
package app.image.okhttp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.huawei.android.klt.core.log.LogTool;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;
import app.common.HttpUtil;
import app.common.ServerConfig;
import d.g.a.b.j1.crash2.KltLog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okio.GzipSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    public final Call.Factory callFactory;
    /**
     * Volatile because cancel can be called from a different thread than the one that ran
     * loadData.
     */
    public volatile Call call;
    public final GlideUrl glideUrl;
    public InputStream responseStream;
    public ResponseBody responseBody;
    /**
     * Set in loadData before the call is enqueued, and cleared by cleanup.
     */
    public DataCallback<? super InputStream> callback;

    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    public OkHttpStreamFetcher(Call.Factory client, GlideUrl glideUrl) {
        this.callFactory = client;
        this.glideUrl = glideUrl;
    }

    /**
     * Reads up to 1 MiB (1048576 bytes) of the body without consuming it, so the image bytes can
     * still be read afterwards. It fails the load and returns true only when cookies are enabled
     * and the body is a JSON object with both errorCode and errorMessage. Image bytes fail to
     * parse as JSON, are logged, and give false.
     */
    public final boolean handleJsonError(@NonNull Response response) {
        try {
            if (ServerConfig.isCookieEnabled()) {
                ResponseBody responseBody = response.peekBody(1048576L);
                JSONObject jsonObject = new JSONObject(responseBody.string());
                if (jsonObject.has("errorCode") && jsonObject.has("errorMessage")) {
                    this.callback.onLoadFailed(new HttpException(jsonObject.optString("errorMessage"), jsonObject.optInt("errorCode")));
                    return true;
                }
                return false;
            }
            return false;
        } catch (JSONException | IOException e) {
            LogTool.infoWithTag("OkHttpStreamFetcher", e.getMessage());
            return false;
        }
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(glideUrl.toStringUrl());
        for (Map.Entry<String, String> headerEntry : glideUrl.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        // A Cookie header is added only when the flag is on and HttpUtil returns a non-empty
        // string.
        if (ServerConfig.isCookieEnabled()) {
            String cookies = HttpUtil.getCookies();
            if (!TextUtils.isEmpty(cookies)) {
                requestBuilder.addHeader("Cookie", cookies);
            }
        }
        Request request = requestBuilder.build();
        if (request == null) {
            callback.onLoadFailed(new IOException("Glide - OkHttp request is null, url: " + glideUrl.toStringUrl()));
            return;
        }
        // The callback is stored before enqueue because onResponse or onFailure may run as soon as
        // the call is queued.
        this.callback = callback;
        this.call = callFactory.newCall(request);
        this.call.enqueue(this);
    }

    @Override
    public void cancel() {
        // Reads the volatile field once, so the null check and the cancel act on the same call.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public void cleanup() {
        // A close error on the stream is swallowed so that the body is still closed and the
        // callback still cleared.
        try {
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (IOException e) {
            // Ignored.
        }
        ResponseBody local = responseBody;
        if (local != null) {
            local.close();
        }
        callback = null;
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        KltLog.debug("OkHttpStreamFetcher", "OkHttp failed to obtain result", e);
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // Stored before the status check so that cleanup also closes the body when the load fails.
        responseBody = response.body();
        if (!response.isSuccessful()) {
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
            return;
        }
        try {
            // For a gzip reply the body is rebuilt over a GzipSource, and Content-Encoding and
            // Content-Length are dropped because they describe the compressed bytes. From here on,
            // responseBody is the decompressed body.
            if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
                Response.Builder modifiedResponse = response.newBuilder().request(response.request());
                GzipSource gzippedResponseBody = new GzipSource(responseBody.source());
                modifiedResponse.headers(response.headers().newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build());
                MediaType contentType = responseBody.contentType();
                modifiedResponse.body(new RealResponseBody(contentType == null ? null : contentType.toString(), responseBody.contentLength(), Okio.buffer(gzippedResponseBody)));
                responseBody = modifiedResponse.build().body();
            }
            // Runs before the stream is opened, so a recognised JSON error reply is reported as a
            // failure rather than handed over as image data.
            if (handleJsonError(response)) {
                return;
            }
            long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
            // The wrapped stream checks the bytes read against the body's declared length; it is
            // kept in a field so cleanup can close it.
            responseStream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(responseStream);
        } catch (Exception e) {
            callback.onLoadFailed(e);
        }
    }
}
