/*
 * Records one OkHttp call as an HttpModels record and hands it to PageTracker. callStart stamps
 * the request (adding an x-tracerid header when APM trace is enabled) and fills the start time,
 * the current page, the URL and the method. callEnd or callError then fills the status, size and
 * duration, and adds the record; failures also add an HttpErrorModels record. All state (isSkip,
 * the start time, httpModels) lives on the instance. The calls must run in order: construct,
 * callStart, then one of callEnd or callError. Null requests, empty URLs and collector-URL
 * requests are skipped.
 */
package com.huawei.his.uem.sdk.http;

import android.text.TextUtils;

import com.huawei.his.uem.sdk.D;
import com.huawei.his.uem.sdk.EventTracker;
import com.huawei.his.uem.sdk.PageTracker;
import com.huawei.his.uem.sdk.SprefUtils;
import com.huawei.his.uem.sdk.model.HttpErrorModels;
import com.huawei.his.uem.sdk.model.HttpModels;
import com.huawei.his.uem.sdk.model.PageData;

import java.util.Calendar;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp 请求信息采集类
 *
 */
public class OkHttpCollection {
    /**
     * Set by initHttp when the request is null or filtered; once true, callEnd and callError
     * record nothing for this instance.
     */
    private Boolean isSkip = false;
    /**
     * Holds wall-clock milliseconds taken at construction, not nanoseconds. initHttp uses it as
     * every start timestamp, and both end callbacks subtract it from the end time to get the
     * duration.
     */
    private long callStartNanos = 0L;
    /**
     * One record per instance. It is filled by initHttp, completed by callEnd or callError, then
     * passed to PageTracker, so an instance should serve a single call.
     */
    private HttpModels httpModels = new HttpModels();

    /**
     * 过滤uem
     */
    private boolean filterUem(String url) {
        // Returns true (skip) when the URL is empty, when no collector URL is configured, or when
        // the URL contains it. For example, with collector "/collect", any request whose URL
        // includes "/collect" is not recorded.
        String uem = SprefUtils.getCtrlCfg().getCollectorUrl();
        return TextUtils.isEmpty(url) || TextUtils.isEmpty(uem) || url.contains(uem);
    }


    /**
     * Reads the current httpModels, so it must run after status, duration and message are set. The
     * message fills message, msg and data.text, and the request URL (name) becomes
     * data.resourceUrl; n is fixed to "fetch" and t takes the start time.
     */
    private HttpErrorModels getErrotModel() {
        HttpErrorModels asModel = new HttpErrorModels();
        asModel.setEid(httpModels.getEid());
        asModel.setXtracerid(httpModels.getXtracerid());
        asModel.setT(httpModels.getStartTime());
        asModel.setN("fetch");
        asModel.setMessage(httpModels.getMessage());
        asModel.setMsg(httpModels.getMessage());
        asModel.setMethod(httpModels.getMethod());
        asModel.setPageCode(httpModels.getPageCode());
        asModel.setPageViewId(httpModels.getPageViewId());
        asModel.setDuration(httpModels.getDuration());
        HttpErrorModels.Data data = new HttpErrorModels.Data();
        data.setResourceUrl(httpModels.getName());
        data.setStatus(httpModels.getStatus());
        data.setText(httpModels.getMessage());
        asModel.setData(data);
        return asModel;
    }

    public OkHttpCollection() {
        // The start time is captured here rather than in callStart, so any delay between
        // construction and callStart counts toward the reported duration.
        callStartNanos = System.currentTimeMillis();
    }

    /**
     * Returns the request to send: the same object when skipped, or a rebuilt copy carrying
     * x-tracerid when APM trace is on. The rest only fills httpModels.
     */
    private Request initHttp(Request request) {
        Request request1 = request;
        // A null request marks the instance skipped and is returned as null.
        if (request == null) {
            isSkip = true;
            return request;
        }
        String url = request1.url().toString();
        if (filterUem(url)) {
            isSkip = true;
            return request;
        }
        ///初始化
        if (SprefUtils.getAppCfg().isEnableApmTrace()) {
            // Copies the original headers into the builder first, so only x-tracerid is added or
            // replaced.
            Request.Builder builder = request1.newBuilder();
            Headers headers = request.headers();
            builder.headers(headers);
            String tc_tracerid = headers.get("x-tracerid");
            // 客户有自己的额tc_tracerid
            if (TextUtils.isEmpty(tc_tracerid)) {
                // A caller-supplied x-tracerid is kept; only an empty or absent one gets a new id.
                // The chosen id is stored on the record, and later on the error record.
                tc_tracerid = EventTracker.getUuid();
            }
            builder.header("x-tracerid", tc_tracerid);
            httpModels.setXtracerid(tc_tracerid);
            request1 = builder.build();
        }
        // 初始化beanm,通用初始化
        String time = String.valueOf(callStartNanos);
        httpModels.setStartTime(time);
        httpModels.setTime(time);
        httpModels.setRequestStart(time);
        httpModels.setFetchStart(time);
        // Ties the request to the most recent page known to PageTracker when callStart runs.
        PageData pageTracker = PageTracker.getLeastPage();
        httpModels.setPageViewId(pageTracker.getPageViewId());
        httpModels.setPageCode(pageTracker.getPageCode());
        httpModels.setPageViewTime(pageTracker.getDtmTime());
        httpModels.setType("fetch");
        httpModels.setInitiatorType("fetch");
        httpModels.setName(url);
        // eid is a fresh id per request, separate from the tracer id.
        httpModels.setEid(EventTracker.getUuid());
        // Method and URL come from the original request; the header rebuild does not change them.
        httpModels.setMethod(request.method());
        return request1;
    }


    /**
     * 结束回调函数
     */
    public void callEnd(Response response) {
        if (httpModels != null && !isSkip) {
            // Calendar time is also epoch milliseconds, so the subtraction below matches the
            // constructor's clock. For example, a start of 1000 and an end of 1350 give "350".
            long time = Calendar.getInstance().getTimeInMillis();
            long waitMillis = time - callStartNanos;
            // A null response leaves the record unfinished and not added.
            if (response == null) {
                return;
            }
            long contentLength = 0;
            try {
                // OkHttp reports -1 for an unknown body length, so transferSize can be "-1"; a
                // missing body gives "0".
                contentLength = response.body() != null ? response.body().contentLength() : 0;
                httpModels.setResponseEnd(String.valueOf(time));
                httpModels.setStatus(String.valueOf(response.code()));
                httpModels.setTransferSize(String.valueOf(contentLength));
                httpModels.setNextHopProtocol(String.valueOf(response.protocol()));
                httpModels.setDuration(String.valueOf(waitMillis));
                D.d("响应信息: " + httpModels.toString());
                // 如果不成功，那么就得记录报错类型
                if (!response.isSuccessful()) {
                    // 这里得用真实报错，或者自定义一个
                    if (TextUtils.isEmpty(response.message())) {
                        // isSuccessful is false outside 200–299. An empty reason phrase, common
                        // over HTTP/2, falls back to this fixed text.
                        httpModels.setMessage("request error!");
                    } else {
                        httpModels.setMessage(response.message());
                    }
                    // The error record is added before the main record, and both carry the same
                    // message; successful responses leave message unset and add only the main
                    // record.
                    PageTracker.addHttpErrorData(getErrotModel());
                }
                PageTracker.addHttpData(httpModels);
            } catch (Exception | Error e) {
                // Any Exception or Error while filling or adding is swallowed, so the app's call
                // is unaffected; the record may then be partly filled and not added.
                D.d("OkHttpCollection callEnd Error!");
            }
        }
    }

    /**
     * 异常回调函数
     */
    public void callError(Exception ioException) {
        // Same skip and null guards as callEnd.
        if (httpModels != null && !isSkip) {
            long time = Calendar.getInstance().getTimeInMillis();
            long waitMillis = time - callStartNanos;
            if (ioException == null) {
                return;
            }
            try {
                httpModels.setResponseEnd(String.valueOf(time));
                // A transport failure has no HTTP status, so the record uses "500" and zero size;
                // nextHopProtocol stays unset.
                httpModels.setStatus("500");
                httpModels.setTransferSize(String.valueOf(0L));
                httpModels.setDuration(String.valueOf(waitMillis));
                D.d("错误响应信息: " + httpModels.toString());
                // 如果不成功，那么就得记录报错类型
                httpModels.setMessage("request error:" + ioException.getMessage());
                PageTracker.addHttpErrorData(getErrotModel());
                PageTracker.addHttpData(httpModels);
            } catch (Exception e) {
                // Only Exception is caught here, whereas callEnd also catches Error.
                D.d("OkHttpCollection callEnd Error!");
            }
        }
    }

    /**
     * Call this before sending and send the returned request, since with APM trace on it differs
     * from the argument.
     */
    public Request callStart(Request request) {
        final Request finalRequest = request;
        return initHttp(finalRequest);
    }

}
