/*
 * Collects monitoring records and either sends them straight to the server or routes them through
 * the shared, file-backed queue. Operation events, memory samples and slow-function samples buffer
 * in three in-memory queues. When a queue grows past the configured apm max length, or a flush is
 * requested, its contents go into a new PageData that joins APP_DATA_QUEUE from BaseTracker, which
 * is then written to the cache file. The crash overloads and the single-event overload with a
 * callback build a PageData and send it at once. Each PageData gets the app key plus user and
 * enterprise ids from SprefUtils, and environment data from PageDataBuildUtils.
 */
package com.huawei.his.uem.sdk;

import android.content.Context;

import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.model.AppLaunchModel;
import com.huawei.his.uem.sdk.model.AppMemoryModel;
import com.huawei.his.uem.sdk.model.AppSlowFuncModel;
import com.huawei.his.uem.sdk.model.ExceptionNewModel;
import com.huawei.his.uem.sdk.model.OptEventModel;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.parse.PageDataBuildUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AppTracker extends BaseTracker {

    /**
     * Concurrent queues let producers on any thread add records while a flush reads them; all
     * three are public, so other classes can reach them directly.
     */
    public static final ConcurrentLinkedQueue<OptEventModel> OPT_EVENT_QUEUE
        = new ConcurrentLinkedQueue<>(); //当前event操作数据
    public static final ConcurrentLinkedQueue<AppMemoryModel> APP_MEMORY_QUEUE
        = new ConcurrentLinkedQueue<>(); //内存记录队列
    public static final ConcurrentLinkedQueue<AppSlowFuncModel> APP_SLOW_FUNC_QUEUE
        = new ConcurrentLinkedQueue<>(); //耗时函数记录队列

    /**
     * 清空队列数据。
     */
    public static void clearQueue() {
        // This static method has the same signature as BaseTracker.clearQueue, so
        // AppTracker.clearQueue hides it and does not empty APP_DATA_QUEUE.
        APP_SLOW_FUNC_QUEUE.clear();
        APP_MEMORY_QUEUE.clear();
        OPT_EVENT_QUEUE.clear();
    }

    private static PageData getPageData(Context context, String type) {
        PageData pageData = new PageData();
        pageData.setAid(SprefUtils.getAppCfg().getAppkey());
        pageData
            .setDtmTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        // One uuid serves as both page view id and event id for the record.
        String uuid = EventTracker.getUuid();
        pageData.setPageViewId(uuid);
        pageData.setEid(uuid);
        pageData.setUserId(SprefUtils.getAppCfg().getUserId());
        pageData.setEType(type);
        pageData.setUserEnterpriseId(SprefUtils.getAppCfg().getUserEnterpriseId());
        pageData.setEnterpriseId(SprefUtils.getAppCfg().getEnterpriseId());
        PageDataBuildUtils.setPageEnvData(context, pageData);
        return pageData;
    }

    private static PageData getPageData(Context context, ExceptionNewModel model) {
        PageData pageData = new PageData();
        pageData.setAid(SprefUtils.getAppCfg().getAppkey());
        // Crash records reuse the crash's own time and eid instead of the current time and a fresh
        // uuid.
        pageData.setDtmTime(model.getCrashTime());
        pageData.setPageViewId(model.getEid());
        pageData.setEid(model.getEid());
        pageData.setEType("exception");
        pageData.setUserId(SprefUtils.getAppCfg().getUserId());
        pageData.getCommExtra().setData(model.getData());
        PageDataBuildUtils.setPageEnvData(context, pageData);
        pageData.setExceptionNewModel(model);
        pageData.setUserEnterpriseId(SprefUtils.getAppCfg().getUserEnterpriseId());
        pageData.setEnterpriseId(SprefUtils.getAppCfg().getEnterpriseId());
        return pageData;
    }

    /**
     * 上传崩溃信息。
     *
     * @param context 全局Context
     * @param newModel 数据
     * @param uUtmCallBack 回调
     */
    public static void trackCrash(Context context, ExceptionNewModel newModel,
        UCallBack uUtmCallBack) {
        PageData pageData = getPageData(context, newModel);
        // Sends immediately, without checking canUploadMsg and without caching on failure; the
        // caller's callback decides what happens next.
        OkHttpUtils.send2Server(context, Collections.singletonList(pageData),
            uUtmCallBack);
    }

    /**
     * 上报内存.
     *
     * @param appMemoryModel 内存实体类
     */
    public static void trackMemory(AppMemoryModel appMemoryModel) {
        APP_MEMORY_QUEUE.add(appMemoryModel); //缓存到内存中
        // A flush starts only once the size exceeds the limit, e.g. with a limit of 50 it starts
        // on the 51st sample; slow-function samples are carried along in the same apm record.
        if (APP_MEMORY_QUEUE.size() > SprefUtils.getAppCfg().getApmMaxLength()) {
            writeQueueAndFileAsync(AppConfigure.getContext(), "apm");
        }
    }

    /**
     * 订阅事件操作.
     *
     * @param context 全局Context
     * @param optEventModel 数据实体类
     */
    public static void trackOperationEvent(Context context, OptEventModel optEventModel) {
        OPT_EVENT_QUEUE.add(optEventModel); //缓存到内存中
        // Same threshold rule as memory samples, using the same apm max length setting.
        if (OPT_EVENT_QUEUE.size() > SprefUtils.getAppCfg().getApmMaxLength()) {
            writeOptEventQueueAndFileAsync(context);
        }
    }

    public static void trackOperationEvent(Context context, OptEventModel optEventModel,
        UCallBack uUtmCallBack) {
        // Bypasses OPT_EVENT_QUEUE: the event gets its own one-item queue and PageData and is sent
        // at once.
        PageData pageData = getPageData(context, "opt");
        ConcurrentLinkedQueue<OptEventModel> optModels = new ConcurrentLinkedQueue<>();
        optModels.add(optEventModel);
        pageData.addOptEventModels(optModels);
        OkHttpUtils
            .send2Server(context, Collections.singletonList(pageData), uUtmCallBack);
    }

    /**
     * 操作事件同步调用.
     *
     * @param context 全局Context
     */
    public static void writeOptEventQueueAndFileAsync(Context context) {
        // An empty queue creates no record, so no PageData with zero events is queued.
        if (OPT_EVENT_QUEUE.size() > 0) {
            writeQueueAndFileAsync(context, "opt");
        }
    }

    private static void writeQueueAndFileAsync(Context context, String type) {
        PageData pageData = getPageData(context, type);
        // opt records carry only operation events and apm records carry memory and slow-function
        // samples together; any other type gets only the common and environment fields.
        if ("opt".equals(type)) {
            pageData.addOptEventModels(OPT_EVENT_QUEUE);
        } else if ("apm".equals(type)) {
            pageData.addMemoryModels(APP_MEMORY_QUEUE);
            pageData.addSlowFuncModels(APP_SLOW_FUNC_QUEUE);
        }
        APP_DATA_QUEUE.add(pageData);
        writeQueueAndFileAsync();
    }

    /**
     * 内存写入文件.
     *
     * @param context 全局Context
     */
    public static void writeSlowFuncFileAsync(Context context) {
        //保存内存信息到文件然后上报
        if (APP_MEMORY_QUEUE.size() > 0 || APP_SLOW_FUNC_QUEUE.size() > 0) {
            // Runs if either sample queue has data, so an apm record may hold only memory samples
            // or only slow-function samples.
            writeQueueAndFileAsync(context, "apm");
        }
    }

    /**
     * 上报崩溃信息，失败或不满足上报条件时写入缓存文件.
     *
     * @param context 全局Context
     */
    public static void trackCrash(final Context context, ExceptionNewModel newModel) {
        final PageData pageData = getPageData(context, newModel);
        // If uploading is not allowed, or the send reports an error, the crash record is queued
        // and written by the synchronous writer on the current thread.
        if (OkHttpUtils.canUploadMsg(context)) {
            OkHttpUtils
                .send2Server(context, Collections.singletonList(pageData), new UCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        D.d("崩溃数据上报成功");
                    }

                    @Override
                    public void onError() {
                        D.e("崩溃数据上报失败，准备写入缓存文件");
                        APP_DATA_QUEUE.add(pageData);
                        writeQueueAndFileSync();
                        D.e("崩溃数据上报失败，写入缓存文件完成");
                    }
                });
        } else {
            D.w("上报条件不满足，准备写入缓存文件");
            APP_DATA_QUEUE.add(pageData);
            writeQueueAndFileSync();
        }
    }

    public static void trackStartUp(Context context, AppLaunchModel appLaunchModel) {
        PageData pageData = getPageData(context, "apm");
        // The launch model takes this record's page view id so the launch data points at the
        // record that carries it.
        appLaunchModel.setPageViewId(pageData.getPageViewId());
        pageData.setAppLaunchModel(appLaunchModel);
        APP_DATA_QUEUE.add(pageData);
        writeQueueAndFileAsync();
    }
}
