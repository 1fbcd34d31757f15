/*
 * Sets up crash capture with xCrash and routes each Java, native or ANR report through saveCrash,
 * which logs the report file's content and deletes the file. Outside offline mode, init also
 * creates a 30-entry LogBuffer fed by appendLog and posts UiCrashRunnable. That runnable's
 * loopUiCrash keeps re-entering Looper.loop, so an exception thrown on that looper is caught
 * instead of ending the process. Caught UI exceptions are logged on a background executor and
 * shown as a toast on non-release builds. checkUiCrashLog then writes each distinct stack trace
 * once, together with the buffered recent log lines.
 */
package d.g.a.b.j1.crash2;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.PackageUtils;

import app.async.ExecutorManager;
import app.common.AppHolder;
import app.common.ServerConfig;
import app.util.FileUtils2;
import app.util.PreferenceUtils;
import app.util.SerialCache;

import java.io.PrintWriter;
import java.io.StringWriter;

import xcrash.ICrashCallback;
import xcrash.XCrash;

public class CrashHandler {
    /**
     * Null until init runs outside offline mode; until then appendLog does nothing and
     * getLogBufferContent returns an empty string.
     */
    public static LogBuffer logBuffer;
    /**
     * Static, so the limit of five written UI crash logs applies per process and starts again
     * after a restart.
     */
    public static int uiCrashCount;

    public static String getLogBufferContent() {
        LogBuffer logBuffer2 = logBuffer;
        if (logBuffer2 == null) {
            return "";
        }
        return logBuffer2.dump();
    }

    public static String stackTraceOf(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    public static String uiLogPreferenceKey() {
        // The version suffix gives each app version its own preference file, so a trace already
        // recorded under one version is written again after an update.
        return "preferences_ui_log_" + ServerConfig.getVersion();
    }

    public static void appendLog(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        LogBuffer logBuffer2 = logBuffer;
        if (logBuffer2 != null) {
            logBuffer2.append(message);
        }
    }

    // Writes each distinct UI crash only once, at most five times per process
    public static void checkUiCrashLog(String stackTrace) {
        if (uiCrashCount >= 5) {
            LogTool.errorWithTag("XCrashUtils", "checkForUICrashLog limited...");
            return;
        }
        // Deduplication works on this hash of the whole trace, so traces that differ in any line
        // get different keys and are each written.
        String hashKey = SerialCache.getInstance().hashKey(stackTrace);
        if (!PreferenceUtils.readBoolean(uiLogPreferenceKey(), hashKey, false)) {
            uiCrashCount++;
            // Saved synchronously before the log is written, so the same trace arriving right
            // after is already marked.
            PreferenceUtils.saveBooleanSync(uiLogPreferenceKey(), hashKey, true);
            LogTool.writeErrorLog("XCrashHandler", stackTrace + System.lineSeparator() + getLogBufferContent(), "Anr", "UICrash");
        }
    }

    public static void onCrash(String logPath, final String emergency, final String crashType) {
        saveCrash(logPath, emergency, crashType);
    }

    /**
     * An exception from reading or logging skips the delete and goes only to Logcat.
     */
    public static void saveCrash(String logPath, String emergency, String crashType) {
        try {
            String log = FileUtils2.readFile(logPath);
            if (!TextUtils.isEmpty(log)) {
                KltLog.error("XCrashHandler", log);
                LogTool.writeErrorLog("XCrashHandler", log, crashType, "unknow");
            }
            FileUtils2.deleteFile(logPath);
        } catch (Exception e) {
            Log.e("XCrashUtils", e.getMessage(), e);
        }
    }

    public static void registerUiCrashCallback() {
        ExecutorManager.getInstance().post(UiCrashRunnable.INSTANCE);
    }

    public static void init(Context context) {
        XCrash.InitParameters initParameters = new XCrash.InitParameters();
        // xCrash writes its reports into the same tombstones folder that CrashLogManager scans for
        // uploads.
        initParameters.setLogDir(CrashLogManager.getTombstoneDir());
        // Extra dumps (other threads, file descriptors, ELF hashes, memory maps) are all turned
        // off, keeping each report to the crashing thread.
        initParameters.setJavaDumpAllThreads(false);
        initParameters.setJavaDumpFds(false);
        initParameters.setNativeDumpAllThreads(false);
        initParameters.setNativeDumpElfHash(false);
        initParameters.setNativeDumpFds(false);
        initParameters.setNativeDumpMap(false);
        initParameters.setAnrDumpFds(false);
        ICrashCallback iCrashCallback = new ICrashCallback() {
            @Override
            public void onCrash(String logPath, String emergency) throws Exception {
                CrashHandler.onCrash(logPath, emergency, "Crash");
            }
        };
        // Java and native crashes share one callback and are tagged "Crash"; ANRs get "Anr".
        initParameters.setJavaCallback(iCrashCallback);
        initParameters.setNativeCallback(iCrashCallback);
        initParameters.setAnrCallback(new ICrashCallback() {
            @Override
            public void onCrash(String logPath, String emergency) throws Exception {
                CrashHandler.onCrash(logPath, emergency, "Anr");
            }
        });
        XCrash.init(context, initParameters);
        if (!ServerConfig.isOfflineMode()) {
            logBuffer = new LogBuffer(30);
            registerUiCrashCallback();
        }
    }

    // Keeps the main looper running after an uncaught UI exception and reports the exception
    public static void loopUiCrash() {
        while (true) {
            try {
                LogTool.errorWithTag("XCrashUtils", "handleUICrash begin");
                // Looper.loop runs the looper of the calling thread, so this must execute on the
                // thread whose looper should survive; loop only returns by throwing here, and the
                // while loop re-enters it.
                Looper.loop();
            } catch (final Throwable throwable) {
                // The trace is processed on the executor so the looper restarts at once, without
                // waiting for preference and file work.
                ExecutorManager.getInstance().execute(new Runnable() {
                    @Override
                    public final void run() {
                        final String stackTrace = stackTraceOf(throwable);
                        LogTool.errorWithTag("XCrashUtils", "handleUICrash error: " + stackTrace);
                        if (TextUtils.isEmpty(stackTrace)) {
                            return;
                        }
                        if (!PackageUtils.isReleaseVersion()) {
                            ExecutorManager.getInstance().post(new Runnable() {
                                @Override
                                public final void run() {
                                    Toast.makeText(AppHolder.getApplication(),
                                            "\u8bf7\u8054\u7cfb\u5f00\u53d1\u5904\u7406\uff01APP UI Crash : " + stackTrace, Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                        // Runs for release and non-release builds alike; only the toast depends on
                        // the build.
                        checkUiCrashLog(stackTrace);
                    }
                });
            }
        }
    }
}
