/*
 * Runs the SDK's periodic jobs on one dedicated HandlerThread. These are a log upload that
 * re-posts itself each interval, a crash job, an APM job first run after its own interval, and a
 * traffic job posted at once. All jobs share the single handler, so they run one at a time on that
 * thread. Uploads go through checkUploadMsg.
 */
package com.huawei.his.uem.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.his.uem.sdk.task.CrashTask;
import com.huawei.his.uem.sdk.task.OptEventTask;
import com.huawei.his.uem.sdk.task.TrafficTask;

/**
 * 受控的定时上报任务：init 在任务线程上启动日志文件的定时上报，以及崩溃、APM 与资源采集任务；
 * 各任务的上报先经 checkUploadMsg 检查电量与网络
 */
public class CtrlUploadTask {
    private static HandlerThread sTaskThread;
    private static Handler sTaskHandler;

    /**
     * 采集开关打开后调用一次，重复调用不会再起任务
     */
    public static synchronized void init(Context context) {
        // The handler doubles as the started flag; because the method is synchronized, a second
        // call returns before another thread is made.
        if (sTaskHandler != null) {
            return;
        }
        // Files are set up before any job is queued, since the upload job saves data through
        // FileUtils.
        FileUtils.initFile(context);
        sTaskThread = new HandlerThread("uem_task");
        sTaskThread.start();
        sTaskHandler = new Handler(sTaskThread.getLooper());
        // The first upload waits one full interval; later ones are re-posted by the task itself.
        sTaskHandler.postDelayed(new UploadTask(sTaskHandler), SprefUtils.getAppCfg().getIntervalMs());
        new CrashTask().onTaskStart(sTaskHandler);
        sTaskHandler.postDelayed(new OptEventTask(sTaskHandler), SprefUtils.getAppCfg().getApmIntervalMs());
        sTaskHandler.post(new TrafficTask(sTaskHandler));
    }

    /**
     * 满足上报条件（电量不低、有网络）时在采集线程池上执行上报
     */
    public static void checkUploadMsg(Runnable uploadTask) {
        if (OkHttpUtils.canUploadMsg(AppConfigure.getContext())) {
            TrackerCore.syncExec(uploadTask);
        } else {
            D.d("https 不满足上报条件，本次定时上报跳过");
        }
    }

    /**
     * 按配置的间隔把缓存队列写入日志文件，并上报日志文件中未上报的数据
     */
    private static class UploadTask extends CtrlUploadTask implements Runnable {
        private final Handler mHandler;

        UploadTask(Handler handler) {
            mHandler = handler;
        }

        @Override
        public void run() {
            D.d("https 定时任务上报缓存数据 开始");
            // 重复注册 设定时间间隔；采集关闭时只跳过本次上报，开关再打开后定时上报照常继续
            mHandler.postDelayed(this, SprefUtils.getAppCfg().getIntervalMs());
            if (TrackerCore.isUemEnable()) {
                checkUploadMsg(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.saveUploadData(AppConfigure.getContext(), BaseTracker.APP_DATA_QUEUE);
                    }
                });
            }
        }
    }
}
