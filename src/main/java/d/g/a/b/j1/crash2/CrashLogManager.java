/*
 * Names, finds and uploads crash log files kept under the tombstones folder of LogTool's log
 * directory. On release builds only, uploadCrashLogs starts uploadPendingLogs on the executor.
 * That method walks the folder and keeps regular files whose names start with Crash_, Anr_ or
 * Log_. It passes each one to uploadAndDelete, which zips it beside the original and hands both
 * files to SchoolBridgeHolder.copyFile. The log is deleted only when that call reports true. File
 * names follow buildLogFileName, and getLogType reads the prefix back.
 */
package d.g.a.b.j1.crash2;

import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.PackageUtils;

import app.async.ExecutorManager;
import app.common.ZipUtils;
import app.school.bridge.SchoolBridgeHolder;
import app.util.BuildTypeUtils;
import app.util.DeviceUtils2;

import java.io.File;

public class CrashLogManager {
    /**
     * Example: type "Anr" gives Anr_Android_<versionName>_<deviceId>_<millis>.log; an empty or
     * null type falls back to Crash.
     */
    public static String buildLogFileName(String type) {
        if (TextUtils.isEmpty(type)) {
            type = "Crash";
        }
        return type + "_Android_" + PackageUtils.getVersionName() + "_" + DeviceUtils2.getDeviceId() + "_" + System.currentTimeMillis() + ".log";
    }

    public static String buildZipName(String logName) {
        // The name depends only on device id and current time, and its "Android_" prefix keeps
        // isCrashLogFile from treating the zip as a log on a later scan.
        return "Android_" + DeviceUtils2.getDeviceId() + "_" + System.currentTimeMillis() + ".zip";
    }

    public static File createTombstoneFile(String type) {
        File file = null;
        String logDir = LogTool.getLogDir();
        // Returns null when LogTool has no log directory; the file itself is not created on disk
        // here.
        if (!TextUtils.isEmpty(logDir)) {
            file = new File(logDir + File.separator + "tombstones", buildLogFileName(type));
        }
        return file;
    }

    /**
     * A null file, an empty name or any prefix other than Anr_ or Log_ counts as Crash.
     */
    public static String getLogType(File file) {
        if (file == null) {
            return "Crash";
        }
        String name = file.getName();
        if (TextUtils.isEmpty(name)) {
            return "Crash";
        }
        if (name.startsWith("Anr_")) {
            return "Anr";
        }
        if (name.startsWith("Log_")) {
            return "Log";
        }
        return "Crash";
    }

    public static String getTombstoneDir() {
        // Shared with CrashHandler.init, which points xCrash at this folder.
        return LogTool.getLogDir() + File.separator + "tombstones";
    }

    public static boolean isCrashLogFile(File file) {
        if (file == null) {
            return false;
        }
        // Directories and files with other names, such as the zips made by uploadAndDelete, are
        // skipped.
        if (!file.isFile() || (!file.getName().startsWith("Crash_") && !file.getName().startsWith("Anr_") && !file.getName().startsWith("Log_"))) {
            return false;
        }
        return true;
    }

    public static boolean uploadZip(File zipFile, File logFile) {
        try {
            // Any exception from the bridge is logged and treated as a failed upload, so the log
            // file is kept.
            return SchoolBridgeHolder.getInstance().copyFile(zipFile, logFile);
        } catch (Exception e) {
            KltLog.info("CrashLog", "upload crash log failure: " + e.getMessage());
            return false;
        }
    }

    public static void uploadCrashLogs() {
        // Non-release builds never upload; their logs stay in the folder.
        if (!BuildTypeUtils.isRelease()) {
            return;
        }
        ExecutorManager.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                CrashLogManager.uploadPendingLogs();
            }
        });
    }

    // Zips the log next to itself, uploads it and always removes the zip afterwards
    public static void uploadAndDelete(File file) {
        File zipFile;
        if (file != null && file.exists()) {
            File pendingZip = null;
            String logPath = null;
            try {
                // The canonical path is what goes into the zip; if it cannot be resolved the
                // method ends before any zip exists.
                logPath = file.getCanonicalPath();
                KltLog.info("CrashLog", "auto upload crash log");
                zipFile = new File(file.getParent(), buildZipName(file.getName()));
            } catch (Exception e) {
                KltLog.debug("CrashLog", "read crash log path failure, log path:" + logPath);
                return;
            }
            try {
                // A leftover zip of the same name is removed so zipFiles starts from an empty
                // target.
                if (zipFile.exists()) {
                    zipFile.delete();
                }
                ZipUtils.zipFiles(new String[]{logPath}, zipFile.getCanonicalPath(), "crash log zip", false, false);
                // The log is deleted only on a reported success; otherwise it stays and is tried
                // again on the next uploadPendingLogs run.
                if (uploadZip(zipFile, file)) {
                    file.delete();
                }
                zipFile.delete();
            } catch (Exception e) {
                pendingZip = zipFile;
                KltLog.debug("CrashLog", "read crash log path failure, log path:" + logPath);
                if (pendingZip != null) {
                    pendingZip.delete();
                    return;
                }
                return;
            } catch (Throwable th) {
                pendingZip = zipFile;
                if (pendingZip != null) {
                    pendingZip.delete();
                }
                throw th;
            }
        }
    }

    public static void uploadPendingLogs() {
        File file = new File(getTombstoneDir());
        if (!file.exists()) {
            return;
        }
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return;
        }
        // Files are handled one after another on the calling thread, each upload finishing before
        // the next zip is made.
        for (File file2 : listFiles) {
            if (isCrashLogFile(file2)) {
                uploadAndDelete(file2);
            }
        }
    }
}
