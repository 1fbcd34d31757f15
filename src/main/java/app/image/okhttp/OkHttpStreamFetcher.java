package app.image.okhttp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.huawei.android.klt.core.log.LogTool;

import d.b.a.m.j.d_2;
import d.b.a.m.l.g_2;
import app.common.HttpUtil;
import app.common.ServerConfig;
import d.g.a.b.j1.crash2.KltLog;

import j.b0;
import j.f0;
import j.h0;
import j.i0;
import j.j_2;
import j.k_2;
import j.m0.i.h_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import k.l_2;
import k.o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Streams an image over an HTTP call. Results arrive asynchronously through onResponse and
 * onFailure.
 */
public class OkHttpStreamFetcher implements d.b.a.m.j.d_2<InputStream>, k_2 {
    public final j_2.a callFactory;
    /**
     * Volatile because cancel() can run on a thread other than the one that started the call.
     */
    public volatile j_2 call;
    public final g_2 glideUrl;
    public InputStream responseStream;
    public i0 responseBody;
    public d_2.a<? super InputStream> callback;

    @Override
    @NonNull
    public Class<InputStream> a() {
        return InputStream.class;
    }

    public OkHttpStreamFetcher(j_2.a client, g_2 glideUrl) {
        this.callFactory = client;
        this.glideUrl = glideUrl;
    }

    /**
     * Only with cookies enabled: a JSON body carrying both errorCode and errorMessage goes to the
     * callback as an HttpException, and true is returned. Parse or read failures are logged and
     * return false, so the body is then treated as image data.
     */
    public final boolean handleJsonError(@NonNull h0 response) {
        try {
            if (ServerConfig.isCookieEnabled()) {
                i0 responseBody = response.X(1048576L);
                JSONObject jsonObject = new JSONObject(responseBody.X());
                if (jsonObject.has("errorCode") && jsonObject.has("errorMessage")) {
                    this.callback.b(new HttpException(jsonObject.optString("errorMessage"), jsonObject.optInt("errorCode")));
                    return true;
                }
                return false;
            }
            return false;
        } catch (JSONException | IOException e) {
            LogTool.i("OkHttpStreamFetcher", e.getMessage());
            return false;
        }
    }

    @Override
    public void c(@NonNull Priority priority, @NonNull d_2.a<? super InputStream> callback) {
        f0.a requestBuilder = new f0.a().j(glideUrl.h());
        for (Map.Entry<String, String> headerEntry : glideUrl.e().entrySet()) {
            requestBuilder.a(headerEntry.getKey(), headerEntry.getValue());
        }
        // The Cookie header is added only when cookies are enabled and the cookie string is
        // non-empty.
        if (ServerConfig.isCookieEnabled()) {
            String cookies = HttpUtil.getCookies();
            if (!TextUtils.isEmpty(cookies)) {
                requestBuilder.a("Cookie", cookies);
            }
        }
        f0 request = requestBuilder.b();
        if (request == null) {
            callback.b(new IOException("Glide - OkHttp request is null, url: " + glideUrl.h()));
            return;
        }
        // Stored before the call is enqueued, so the response handlers find it set.
        this.callback = callback;
        this.call = callFactory.a(request);
        this.call.G(this);
    }

    @Override
    public void cancel() {
        j_2 local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public void cleanup() {
        try {
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (IOException e) {
            // Ignored.
        }
        i0 local = responseBody;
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
    public void onFailure(@NonNull j_2 call, @NonNull IOException e) {
        KltLog.debug("OkHttpStreamFetcher", "OkHttp failed to obtain result", e);
        callback.b(e);
    }

    @Override
    public void onResponse(@NonNull j_2 call, @NonNull h0 response) {
        // A non-success response becomes an HttpException and no body is read.
        if (!response.J()) {
            callback.b(new HttpException(response.U(), response.E()));
            return;
        }
        try {
            responseBody = response.r();
            // For a gzip Content-Encoding the body is rebuilt around the original source with the
            // same content type. The response headers are rewritten before the body is read.
            if ("gzip".equalsIgnoreCase(response.G("Content-Encoding"))) {
                h0.a modifiedResponse = response.W().q(response.b0());
                l_2 gzippedResponseBody = new l_2(responseBody.W());
                modifiedResponse.j(response.T().g().h("Content-Encoding").h("Content-Length").f());
                b0 contentType = responseBody.T();
                modifiedResponse.b(new h_2(contentType == null ? null : contentType.toString(), responseBody.H(), o.d(gzippedResponseBody)));
                responseBody = modifiedResponse.c().r();
            }
            // Runs before the stream is handed over, so a JSON error reply is not decoded as an
            // image.
            if (handleJsonError(response)) {
                return;
            }
            long contentLength = d.b.a.s.j_2.d(responseBody).H();
            responseStream = d.b.a.s.b_2.D(responseBody.D(), contentLength);
            callback.d(responseStream);
        } catch (Exception e) {
            // Any failure while reading or wrapping the body goes to the callback instead of
            // propagating out of onResponse.
            callback.b(e);
        }
    }
}
