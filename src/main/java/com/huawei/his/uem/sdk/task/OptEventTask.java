package com.huawei.his.uem.sdk.task;

import android.os.Handler;

import com.huawei.his.uem.sdk.AppConfigure;
import com.huawei.his.uem.sdk.AppTracker;
import com.huawei.his.uem.sdk.CtrlUploadTask;
import com.huawei.his.uem.sdk.D;
import com.huawei.his.uem.sdk.SprefUtils;
import com.huawei.his.uem.sdk.TrackerCore;

/**
 * Periodic flush of queued APM events and slow-function records; the loop starts only when this
 * runnable is first posted elsewhere.
 */
public class OptEventTask extends CtrlUploadTask implements Runnable {
    private static Handler sHandler;

    public OptEventTask(Handler handler) {
        sHandler = handler;
    }

    @Override
    public void run() {
        // 性能监控采集开始标记
        D.d("https 定时任务上报APM数据 开始");
        if (TrackerCore.isUemEnable()) {
            // 重复注册 设定时间间隔
            sHandler.postDelayed(this, SprefUtils.getAppCfg().getApmIntervalMs());
            TrackerCore.syncExec(() -> {
                AppTracker.writeOptEventQueueAndFileAsync(AppConfigure.getContext());
                AppTracker.writeSlowFuncFileAsync(AppConfigure.getContext());
            });
        }
    }
}
