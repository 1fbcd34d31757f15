/*
 * Handles exceptions that no thread catches by shutting the app down in a fixed order. It pauses
 * for two seconds, kills the app's secondary processes except those whose name contains "hotfix",
 * and logs the crash text. It then passes the exception to the handler installed before it, and
 * finally kills its own process. Initializing the class creates the single instance, and its
 * constructor installs that instance as the default handler, so touching the class, for example
 * through getInstance, is enough to turn it on.
 */
package d.g.a.b.j1.crash;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import app.common.SystemUtil;
import com.huawei.android.klt.core.log.LogTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler INSTANCE = new CrashHandler();
    /**
     * Captured before this handler replaces it, so crashes still reach the earlier chain; it is
     * null when no handler was installed before.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.ENGLISH);

    public CrashHandler() {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    // Pids of this app's secondary processes whose name does not contain the given text
    public final ArrayList<Integer> getPidsExcluding(String excluded) {
        ArrayList<Integer> pids = new ArrayList<>();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) SystemUtil.getAppContext()
                .getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                // A process counts only when its name holds both the package name and a colon,
                // which is how Android names secondary processes. With package "com.x",
                // "com.x:push" is returned, while "com.x" (no colon) and "com.x:hotfix" (excluded
                // text) are not.
                if (runningAppProcessInfo.processName.contains(SystemUtil.getAppContext().getPackageName()) && runningAppProcessInfo.processName.contains(":") && !runningAppProcessInfo.processName.contains(excluded)) {
                    pids.add(Integer.valueOf(runningAppProcessInfo.pid));
                }
            }
        }
        return pids;
    }

    public final void saveCrashLog(Throwable throwable) {
        if (throwable != null) {
            Date date = new Date();
            StringBuilder sb = new StringBuilder();
            // Builds "[time]", dashes, the message ("null" when there is none), more dashes, then
            // the full stack trace, and hands the same string to both LogTool calls.
            sb.append("[");
            sb.append(this.dateFormat.format(date));
            sb.append("]");
            sb.append("--------------");
            sb.append(throwable.getMessage());
            sb.append("---------------");
            sb.append(Log.getStackTraceString(throwable));
            String log = sb.toString();
            LogTool.errorWithTag("CrashHandler", log);
            LogTool.writeErrorLog("CrashHandler", log, "Crash", throwable.getMessage());
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            // The pause comes before any cleanup; an interrupt is logged, the interrupt status is
            // restored, and the handler carries on.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            LogTool.errorWithTagAndThrowable("CrashHandler", "uncaughtException: " + e.getMessage(), e);
            Thread.currentThread().interrupt();
        }
        ArrayList pidsExcluding = getPidsExcluding("hotfix");
        if (!pidsExcluding.isEmpty()) {
            Iterator it = pidsExcluding.iterator();
            while (it.hasNext()) {
                Process.killProcess(((Integer) it.next()).intValue());
            }
        }
        saveCrashLog(throwable);
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
        // Runs last, so the process ends even when there was no earlier handler or that handler
        // returned.
        Process.killProcess(Process.myPid());
    }
}
