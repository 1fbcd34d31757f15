/*
 * Owns the shared queue of PageData records waiting to be cached, plus two ways of writing that
 * queue to the upload file through FileUtils.saveUploadData: one handed to TrackerCore.syncExec as
 * a Runnable, and one run on the calling thread.
 */
package com.huawei.his.uem.sdk;

import com.huawei.his.uem.sdk.model.PageData;

public class BaseTracker {

    public static final UemDataQueue<PageData> APP_DATA_QUEUE
        = new UemDataQueue<>();

    /**
     * 异步缓存并上报.
     */
    public static void writeQueueAndFileAsync() {
        D.d("数据写入缓存文件");
        if (APP_DATA_QUEUE.hasData()) {
            // Failures, including Errors, are only logged inside the Runnable, so callers never
            // see them.
            TrackerCore.syncExec(new Runnable() {
                @Override
                public void run() {
                    try {
                        FileUtils.saveUploadData(AppConfigure.getContext(), APP_DATA_QUEUE);
                    } catch (Exception | Error e) {
                        D.d(e);
                        D.e("uem BaseTracker writeQueueAndFile then start upload error:"
                            + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * 同步缓存并上报.
     */
    public static void writeQueueAndFileSync() {
        D.d("数据写入缓存文件");
        UemDataQueue<PageData> dataQueue = APP_DATA_QUEUE;
        if (dataQueue.hasData()) {
            try {
                // Takes its context from UemOkHttps, while the other writer uses
                // AppConfigure.getContext().
                FileUtils.saveUploadData(UemOkHttps.getInstance().getContext(), dataQueue);
            } catch (Exception | Error e) {
                D.d(e);
                D.e("uem BaseTracker writeQueueAndFileSync then start upload error:"
                    + e.getMessage());
            }
        }
    }

    /**
     * 清除缓存页面数据.
     */
    public static void clearQueue() {
        APP_DATA_QUEUE.clear();
    }
}
