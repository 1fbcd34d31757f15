/*
 * Samples the app's traffic and memory figures every ten seconds while the collector is enabled,
 * and writes them only to the debug log. setContext must supply a context before the task runs,
 * because run reads the static field. Each run reposts the task on the shared Handler at its
 * start, so no explicit cancel is needed: once isUemEnable returns false, that run does not repost
 * and the loop ends.
 */
package com.huawei.his.uem.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.Handler;

/**
 * @说明: 流量监控工具类
 **/

public class TrafficUtils {

    private static Context context;

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that first loads
     * this class, and that thread must have one.
     */
    private static final Handler S_HANDLER = new Handler();

    /**
     * The single instance that reposts itself; the private constructor prevents other instances
     * outside TrafficUtils.
     */
    private static final TrafficTask TRAFFIC_TASK = new TrafficTask();

    /** 获取APP应用程序的UID **/
    public static int getUidByPackageName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Stays -1 when the package lookup fails.
        int appUid = -1;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appUid = packageInfo.applicationInfo.uid;
            D.d("流量统计上报获取到" + packageInfo.packageName + " uid:" + appUid);
        } catch (PackageManager.NameNotFoundException e) {
            D.d("https 采集器流量采集功能关闭，流量定时任务停止! 包名找不到");

        }
        return appUid;
    }

    /**
     * 流量统计调用启动
     * @param context 上下文对象
     */
    public static void setContext(Context context) {
        TrafficUtils.context = context;
    }


    /**
     * 流量定时任务，每10秒采集一次
     */
    public final static class TrafficTask implements Runnable {
        private TrafficTask() {
        }

        @Override
        public void run() {
            if (TrackerCore.isUemEnable()) {
                // Reposting first keeps the next sample scheduled even if the work below throws.
                S_HANDLER.postDelayed(TRAFFIC_TASK, 10 * 1000L);
                PackageManager packageManager = context.getPackageManager();
                try {
                    ApplicationInfo ai = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                    final int appUid = ai.uid;
                    D.d("获取网络下载的流量值:" + TrafficStats.getMobileRxBytes());
                    D.d("获取网络上传的流量值:" + TrafficStats.getMobileTxBytes());
                    D.d("获取上传的流量值:" + TrafficStats.getUidTxBytes(appUid));
                    D.d("获取下载的流量值:" + TrafficStats.getUidRxBytes(appUid));

                    // 获取 Dalvik 堆内存的限制
                    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    int MEMORYmB = manager.getMemoryClass(); // 单位是 MB
                    D.d("memory: " + MEMORYmB);

                    // 获取 APP 应用可得到 Dalvik 内存
                    float maxMemory = (float) (Runtime.getRuntime().maxMemory() * 1.0 / (1024 * 1024));
                    // Each byte count is divided by 1024*1024 to give megabytes; for example,
                    // 268435456 bytes becomes 256.0.
                    float totalMemory = (float) (Runtime.getRuntime().totalMemory() * 1.0 / (1024 * 1024));
                    float freeMemory = (float) (Runtime.getRuntime().freeMemory() * 1.0 / (1024 * 1024));
                    D.d("maxMemory: " + maxMemory);
                    D.d("totalMemory: " + totalMemory);
                    D.d("freeMemory: " + freeMemory);
                } catch (Exception e) {
                    D.d(e);
                }

            } else {
                D.d("https 采集器功能关闭，流量定时任务停止");
            }

        }
    }
}
