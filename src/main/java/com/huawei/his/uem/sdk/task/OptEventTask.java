/*
 * Periodic APM upload. run reschedules itself at the APM interval, then, if UEM is enabled, writes
 * the queued operation events and slow-function data through TrackerCore.syncExec.
 */
package com.huawei.his.uem.sdk.task;

import android.os.Handler;

import com.huawei.his.uem.sdk.AppConfigure;
import com.huawei.his.uem.sdk.AppTracker;
import com.huawei.his.uem.sdk.CtrlUploadTask;
import com.huawei.his.uem.sdk.D;
import com.huawei.his.uem.sdk.SprefUtils;
import com.huawei.his.uem.sdk.TrackerCore;

public class OptEventTask extends CtrlUploadTask implements Runnable {
    /**
     * Static, so the handler from the most recently constructed instance is used by every run.
     */
    private static Handler sHandler;

    public OptEventTask(Handler handler) {
        sHandler = handler;
    }

    @Override
    public void run() {
        // 性能监控采集开始标记
        D.d("https 定时任务上报APM数据 开始");
        // 重复注册 设定时间间隔；采集关闭时只跳过本次上报，开关再打开后定时上报照常继续
        sHandler.postDelayed(this, SprefUtils.getAppCfg().getApmIntervalMs());
        if (TrackerCore.isUemEnable()) {
            TrackerCore.syncExec(() -> {
                AppTracker.writeOptEventQueueAndFileAsync(AppConfigure.getContext());
                AppTracker.writeSlowFuncFileAsync(AppConfigure.getContext());
            });
        }
    }
}
