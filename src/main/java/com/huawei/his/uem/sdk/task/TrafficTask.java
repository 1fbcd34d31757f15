/*
 * Every 30 seconds while UEM and resource collection are enabled, samples memory class, PSS and
 * CPU usage and reports them as an AppMemoryModel through trackMemory. Rescheduling happens only
 * inside the enabled branch, so once disabled the loop ends until something posts the task again.
 * CPU usage comes from the difference between consecutive reads, kept in static fields shared by
 * all instances.
 */
package com.huawei.his.uem.sdk.task;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.Debug;
import android.os.Handler;
import android.os.Process;
import android.os.SystemClock;

import com.huawei.his.uem.sdk.AppConfigure;
import com.huawei.his.uem.sdk.AppTracker;
import com.huawei.his.uem.sdk.CtrlUploadTask;
import com.huawei.his.uem.sdk.D;
import com.huawei.his.uem.sdk.EventTracker;
import com.huawei.his.uem.sdk.SprefUtils;
import com.huawei.his.uem.sdk.TrackerCore;
import com.huawei.his.uem.sdk.model.AppMemoryModel;
import com.huawei.his.uem.sdk.utils.AppUtils;
import com.huawei.his.uem.sdk.utils.NumberUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

public class TrafficTask extends CtrlUploadTask implements Runnable {
    /**
     * Path built once at class load from the current process id.
     */
    private static final File PID_STAT_FILE = new File("/proc/" + Process.myPid() + "/stat");
    private static Handler sHandler;
    /**
     * Both CPU baselines start at class load: the first sample spans the time since then, and
     * lastUsedCPUTime starts at 0, so that sample counts all CPU time used so far.
     */
    private static long lastRecordCPUTime = SystemClock.uptimeMillis();
    private static long lastUsedCPUTime;
    /**
     * Assumed clock ticks per second, used to turn elapsed wall time into ticks.
     */
    private static int sClkTck = 100;

    /**
     * 内存占用 CPU占用
     */
    public TrafficTask(Handler handler) {
        sHandler = handler;
    }

    /**
     * 读取应用进程 /proc/PID/stat 文件 CPU运行数据
     */
    private static float getCpuUsage() {
        try {
            try (FileInputStream fis = new FileInputStream(PID_STAT_FILE);
                 InputStreamReader fReader = new InputStreamReader(fis, StandardCharsets.UTF_8);
                 BufferedReader tempBuf = new BufferedReader(fReader)) {
                String processStats = tempBuf.readLine();
                String[] procsStasArray = processStats.split(" ");

                long usedCPUTime = Long.parseLong(procsStasArray[13]) + Long.parseLong(procsStasArray[14]);
                long consumeCPUTime = usedCPUTime - lastUsedCPUTime;

                long curTimeStamp = SystemClock.uptimeMillis();
                // Elapsed milliseconds converted to ticks: (ms / 1000) * sClkTck.
                float passTime = (curTimeStamp - lastRecordCPUTime) / 1000f * sClkTck;

                lastUsedCPUTime = usedCPUTime;
                lastRecordCPUTime = curTimeStamp;

                // Dividing by the core count gives a share of the whole device, matching the fixed
                // CPU size of "100".
                return (consumeCPUTime / passTime * 100 / Runtime.getRuntime().availableProcessors());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0f;
    }

    @Override
    public void run() {
        // 是否开启CPU 内存 动态采集
        if (TrackerCore.isUemEnable() && SprefUtils.getAppCfg().isEnableResCollect()) {
            D.d("https MEM采集器功能，定时任务开始");
            // 重复注册 设定时间间隔
            sHandler.postDelayed(this, 30 * 1000);
            // 上下文
            Context context = AppConfigure.getContext();
            // 包管理器
            PackageManager pm = context.getPackageManager();
            try {
                // 获取应用信息
                ApplicationInfo app = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // 获取应用UID
                final int uid = app.uid;
                // 1.获取上传流量
                long sendBytes = TrafficStats.getUidTxBytes(uid);
                // 2.获取下载流量
                long recBytes = TrafficStats.getUidRxBytes(uid);
                // 3.获取可使用内存 每个应用程序的最大堆大小
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Per-app heap limit in megabytes.
                float memoryClass = activityManager.getMemoryClass();
                // 4.应用已使用内存
                Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
                Debug.getMemoryInfo(memInfo);
                // getTotalPss is in kilobytes; for example, 51200 / 1024 = 50.0 MB.
                double miUsed = memInfo.getTotalPss() * 1.0 / 1024;
                // 5.CPU动态数据
                float cpuUsage = getCpuUsage();
                // 6.处理并上报APM数据格式
                AppMemoryModel model = new AppMemoryModel();
                model.setEid(EventTracker.getUuid());
                model.setProcessId(String.valueOf(Process.myPid()));
                model.setProcessName(AppUtils.getPackageName(context));
                model.setTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
                model.setCpuSize("100");
                model.setCpuUseSize(NumberUtils.number2String(cpuUsage));
                model.setMemorySize(NumberUtils.number2String(memoryClass));
                model.setMemoryUseSize(NumberUtils.number2String(miUsed));
                // 内存和CPU动态
                AppTracker.trackMemory(model);
            } catch (Exception e) {
                D.d(e);
            }
        } else {
            D.d("https MEM采集器功能关闭，定时任务停止");
        }
    }
}
