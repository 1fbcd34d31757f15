/*
 * Periodically reads native crash tombstones and hands each to the tracker. onTaskStart schedules
 * the first run only when the crash handler is enabled. Each run reschedules itself, then, if UEM
 * is enabled, parses every tombstone into an ExceptionNewModel inside checkUploadMsg and tracks it
 * with a callback holding the file path. run relies on onTaskStart having set the static handler.
 */
package com.huawei.his.uem.sdk.task;

import android.os.Handler;

import com.huawei.his.uem.sdk.AppConfigure;
import com.huawei.his.uem.sdk.AppTracker;
import com.huawei.his.uem.sdk.CtrlUploadTask;
import com.huawei.his.uem.sdk.D;
import com.huawei.his.uem.sdk.SprefUtils;
import com.huawei.his.uem.sdk.TrackerCore;
import com.huawei.his.uem.sdk.base.ITaskListener;
import com.huawei.his.uem.sdk.crash.UemCrash;
import com.huawei.his.uem.sdk.crash.UemCrashCallback;
import com.huawei.his.uem.sdk.model.ExceptionNewModel;

import java.io.File;
import java.io.IOException;

import xcrash.TombstoneManager;
import xcrash.TombstoneParser;

public class CrashTask extends CtrlUploadTask implements Runnable, ITaskListener {
    /**
     * Static, so all instances share the handler last set by onTaskStart.
     */
    private static Handler sHandler;

    @Override
    public void onTaskStart(Handler handler) {
        final long intervalMs = SprefUtils.getAppCfg().getIntervalMs();
        if (SprefUtils.getAppCfg().getCrashInitParameter().isEnableCrashHandler()) {
            sHandler = handler;
            // Removing pending posts first keeps repeated onTaskStart calls from starting parallel
            // run loops.
            sHandler.removeCallbacks(this);
            sHandler.postDelayed(this, intervalMs);
        }
    }

    @Override
    public void run() {
        D.d("https 定时任务读取崩溃数据 开始");
        // 重复注册 设定时间间隔；采集关闭时只跳过本次读取，开关再打开后定时读取照常继续
        sHandler.postDelayed(this, SprefUtils.getAppCfg().getIntervalMs());
        if (TrackerCore.isUemEnable()) {
            CtrlUploadTask.checkUploadMsg(() -> {
                // 读取手机异常信息
                for (File tombstone : TombstoneManager.getAllTombstones()) {
                    try {
                        ExceptionNewModel model = UemCrash.getExceptionModel(
                            TombstoneParser.parse(tombstone.getAbsolutePath(), null));
                        AppTracker.trackCrash(AppConfigure.getContext(), model,
                            new UemCrashCallback.CrashCallback(tombstone.getAbsolutePath()));
                    } catch (IOException e) {
                        D.d("CrashTask Error:" + e.getMessage());
                    }
                }
            });
        }
    }
}
