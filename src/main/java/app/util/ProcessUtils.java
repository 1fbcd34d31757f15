/*
 * Finds the current process's name by trying four sources in turn, moving on whenever one gives
 * null or an empty string. The sources are the platform API, the ActivityThread method through
 * reflection, the ActivityManager list of running processes, and the /proc cmdline file. The
 * fallbacks return an empty string when they find nothing, so the caller only checks for
 * emptiness.
 */
package app.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.common.SystemUtil;

import d.g.a.b.j1.crash2.KltLog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * 进程工具类
 */
public class ProcessUtils {
    private static final String TAG = "ProcessUtils";

    /**
     * 获取进程名
     *
     * @return 当前进程名
     */
    public static String getProcessName() {
        // Returns what the last tried source gave, which may be empty when all of them fail.
        String name = getProcessNameFromApi();
        if (TextUtils.isEmpty(name)) {
            name = getProcessNameFromActivityThread();
        }
        if (TextUtils.isEmpty(name)) {
            name = getProcessNameFromActivityManager();
        }
        if (TextUtils.isEmpty(name)) {
            name = getProcessNameFromCmdline();
        }
        return name;
    }

    public static String getProcessNameFromApi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists only from API 28 (P); older releases fall through
            // to the next source.
            return Application.getProcessName();
        }
        return null;
    }

    public static String getProcessNameFromActivityManager() {
        String processName = "";
        int pid = android.os.Process.myPid();
        Context context = SystemUtil.getAppContext();
        // Needs the app context from SystemUtil and a positive pid; without them it returns an
        // empty string.
        if (context == null || pid <= 0) {
            return processName;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return processName;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = activityManager.getRunningAppProcesses();
        if (runningAppProcessInfos == null || runningAppProcessInfos.size() <= 0) {
            return processName;
        }
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcessInfos) {
            // The entry with this process's pid supplies the name; if none matches, the result is
            // an empty string.
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return processName;
    }

    public static String getProcessNameFromActivityThread() {
        String processName = "";
        try {
            // ActivityThread is not public API, so its static currentProcessName is reached by
            // reflection and invoked with a null receiver.
            Class<?> activityThreadClazz = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClazz.getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            processName = (String) method.invoke(null);
            return processName;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException e) {
            KltLog.error(TAG, "failed to get process name from ActivityThread.");
        }
        return "";
    }

    public static String getProcessNameFromCmdline() {
        String processName = "";
        // The kernel file holds the command line, with its arguments separated by NUL characters.
        File cmdline = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
        try {
            processName = FileUtils.readFileToString(cmdline, "UTF-8");
        } catch (IOException e) {
            KltLog.error(TAG, "failed to get process name from cmdline.");
            processName = "";
        }
        // trim removes leading and trailing characters up to a space, which includes NUL padding.
        return TextUtils.isEmpty(processName) ? processName : processName.trim();
    }
}
