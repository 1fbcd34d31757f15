/*
 * Mirrors each log message to Logcat and queues a formatted line for one background printer
 * thread, which appends it to a file grouped by day and by two-hour slot under the log directory.
 * Level methods (verbose, debug, info, warning, error, their category forms and many aliases)
 * filter on debugLevel, write to Logcat when logcatEnabled is set, append any stack trace and then
 * call enqueueLog. enqueueLog starts the printer if needed, adds the line to logQueue under lock
 * and signals queueCondition; printerTask waits, polls and hands each line to writeQueuedLog and
 * writeToFile. writeToFile fills in the time, puts a JSON header at the top of each new file and
 * prunes expired date directories. All state is static and shared across threads, and the log
 * switch is persisted in preferences.
 */
package com.huawei.android.klt.core.log;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.android.klt.core.utility.PackageUtils;

import app.login.LoginManager;
import app.common.ServerConfig;
import d.g.a.b.j1.crash2.CrashLogManager;
import app.util.BuildTypeUtils;
import app.util.DeviceUtils2;
import app.util.FileUtils2;
import app.util.IoUtils;
import app.util.OsUtils;
import app.util.PreferenceUtils;
import app.util.ProcessUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/**
 * 日志工具
 *
 */
public class LogTool {

    // 日志打印在队列中
    public static ConcurrentLinkedQueue<String> logQueue = new ConcurrentLinkedQueue<>();

    /**
     * Each level method reads this before calling Log; setLogEnabled clears it through
     * disableLogcat for production releases. It gates only Logcat output, never the queued file
     * line.
     */
    public static Boolean logcatEnabled = true;
    // 文件日志开关
    public static Boolean fileLogEnabled = true;
    // 日志等级
    public static DebugLevel debugLevel = DebugLevel.VERBOSE;
    /**
     * Empty until getLogDir resolves it. writeQueuedLog and deleteExpiredLogs read the field
     * directly, so they rely on enqueueLog having called getLogDir before any line was queued.
     */
    public static String logDir = "";
    // 日志保留天数
    public static int keepDays = 5;

    // 默认日志tag
    public static String defaultTag = "klt";

    // 日志队列的锁及条件变量
    public static Lock lock = new ReentrantLock();
    /**
     * Bound to lock: the printer awaits on it while the queue is empty, and enqueueLog signals it
     * after each add. Both sides must hold lock when using it.
     */
    public static Condition queueCondition = lock.newCondition();

    // 当前进程名
    public static String processName;
    // 日志线程
    public static Thread printerThread;
    // 线程停止标志，volatile变量无需加锁，保证内存可见性和有序性
    public static volatile boolean stopped = false;

    // 日志开关
    public static boolean logSwitchOn = false;

    /**
     * Tag for this class's own failures, which go straight to Log.e and not through the queue.
     */
    private static final String LOG_TAG = "LogTool";

    // 工作线程任务，：跨进程不同步
    public static final Runnable printerTask = () -> {
        // 直到队列为空才能退出
        while (!stopped || !logQueue.isEmpty()) {
            // Holds the polled log line; it stays empty when the wait is interrupted, so
            // writeQueuedLog returns at once.
            String tag = "";
            lock.lock();
            try {
                // Re-checks in a loop because await can wake spuriously; once stopped is set the
                // wait ends so the outer loop can drain what remains.
                while (!stopped && logQueue.isEmpty()) {
                    queueCondition.await();
                }
                // poll returns null when woken with stopped set and the queue empty;
                // writeQueuedLog treats null like an empty string.
                tag = logQueue.poll();
            } catch (InterruptedException e) {
                Log.e(LOG_TAG, e.getMessage(), e);
                // Re-asserts the interrupt status after logging it, since catching
                // InterruptedException clears it.
                Thread.currentThread().interrupt();
            } finally {
                lock.unlock();
            }
            // The file write runs after the lock is released, so producers calling enqueueLog are
            // never blocked behind disk I/O.
            writeQueuedLog(tag);
        }
    };

    /**
     * 判断日志开关是否开启 日志开关：false(关)、true(开)
     *
     * @return boolean
     */
    public static boolean loadLogSwitch() {
        // Reads the persisted flag, false if it was never saved, and caches it in logSwitchOn;
        // setLogSwitch relies on this read to detect the first switch-on.
        logSwitchOn = PreferenceUtils.readBoolean("preferences_klt", "logSwitch", false);
        return logSwitchOn;
    }

    /**
     * 禁用本日志类在 Logcat 中创建日志（文件中始终都会创建）。
     */
    public static void disableLogcat() {
        if (logcatEnabled) {
            logcatEnabled = false;
        }
    }

    /**
     * 启用本日志类在 Logcat 中创建日志（文件中始终都会创建）。
     */
    public static void enableLogcat() {
        if (!logcatEnabled) {
            logcatEnabled = true;
        }
    }

    /**
     * 禁用日志类日志记录文件（会在 Logcat 中创建日志）。
     */
    public static void disableFileLog() {
        if (fileLogEnabled) {
            fileLogEnabled = false;
        }
    }

    /**
     * 启用日志类日志记录文件（会在 Logcat 中创建日志）。
     */
    public static void enableFileLog() {
        if (!fileLogEnabled) {
            fileLogEnabled = true;
        }
    }

    /**
     * 设置 日志上传目录前一个周期
     *
     * @param preInterval 上一频度
     */
    public static void setPrePeriodLogDir(String preInterval) {
        // Called only when writeQueuedLog creates a new slot directory, so the stored path is the
        // most recently started slot; the save is asynchronous.
        PreferenceUtils.saveStringAsync("logConfig", "prePeriodLogDir", preInterval);
    }

    /**
     * 设置日志等级。
     *
     * @param debugLevel 要记录的日志等级
     */
    public static void setDebugLevel(DebugLevel debugLevel) {
        if (debugLevel == null) {
            // Rejected because every level method calls debugLevel.isSameOrLessThan, which would
            // throw on a null level.
            throw (new IllegalArgumentException("pDebugLevel must not be null!"));
        }

        LogTool.debugLevel = debugLevel;
    }

    /**
     * 设置日志开关
     *
     * @param open true：打开，false：关闭
     */
    public static void setLogSwitch(boolean open) {
        // 第一次开启生成自动关闭时间戳，后续开关不会更新该时间戳。
        if (open && !loadLogSwitch()) {
            // 86400000 ms is 24 hours, so the switch is due to close one day after it is first
            // turned on; this runs only when opening while the stored switch is still off.
            long mills = System.currentTimeMillis() + 86400000L;
            PreferenceUtils.saveLongAsync("preferences_klt", "logSwitchAutoCloseTimestamp", mills);
        }
        // Stored in every case; the cached logSwitchOn field is updated only by loadLogSwitch, not
        // here.
        PreferenceUtils.saveBooleanAsync("preferences_klt", "logSwitch", open);
    }

    /**
     * 启动打印线程。
     */
    public static synchronized void startPrinter() {
        // Recomputed on every start and used as the prefix of every Logcat tag and file line.
        processName = buildProcessName();
        // Cleared before the thread checks so a freshly started printer's outer loop does not exit
        // at once.
        stopped = false;
        // 判断变量printerThread 是否为空或已终止，是则创建线程对象。
        if (printerThread == null || !printerThread.isAlive()) {
            // A terminated Thread cannot be started again, so a new object is needed; the method
            // is synchronized so concurrent enqueueLog calls cannot start two printers.
            printerThread = new Thread(printerTask, "LogTool#Printer");
        }
        // 判断printerThread 是否没有启动。
        if (!printerThread.isAlive()) {
            printerThread.start();
        }
    }

    /**
     * 设置是否开启hilog日志
     *
     * @param isEnable 是否开启日志
     */
    public static void setLogEnabled(boolean isEnable) {
        // Resets to the most permissive settings first so earlier restrictions do not carry over.
        // Example: isEnable false on a release build without sandbox gives INFO, and also no
        // Logcat on a production release; isEnable true keeps VERBOSE with Logcat on.
        setDebugLevel(DebugLevel.VERBOSE);
        enableFileLog();
        enableLogcat();
        // 如果线上版本没有开启日志的，只输出INFO及以上等级的日志
        if (!isEnable && BuildTypeUtils.isRelease() && !ServerConfig.isSandboxEnabled()) {
            setDebugLevel(DebugLevel.INFO);
            // 线上发布版本不输出hilog
            if (PackageUtils.isProductionRelease()) {
                disableLogcat();
            }
        }
        setLogSwitch(isEnable);
    }

    /**
     * 记录详细信息。
     *
     * @param message 关联消息。
     */
    public static void verbose(String message) {
        // The short forms use defaultTag and no throwable, passing through verboseWithCategory
        // with a null category.
        verboseWithTagAndThrowable(defaultTag, message, null);
    }

    /**
     * 使用替代标记记录详细信息。
     *
     * @param tag 用于日志的替代标记
     * @param message 关联消息。
     */
    public static void verboseWithTag(String tag, String message) {
        verboseWithTagAndThrowable(tag, message, null);
    }

    /**
     * 带分类记录详细信息和异常信息。
     *
     * @param category 分类，可为空
     * @param tag tag
     * @param message 关联消息。
     * @param tr 异常。
     */
    public static void verboseWithCategory(String category, String tag, String message, Throwable tr) {
        // Passes only when debugLevel is VERBOSE; for example INFO (ordinal 3) against VERBOSE
        // (ordinal 5) fails, so nothing is logged or queued.
        if (debugLevel.isSameOrLessThan(DebugLevel.VERBOSE)) {
            // The bracketed tag is built once and used for both Logcat and the file line.
            String tagLabel = "[" + tag + "]";
            if (logcatEnabled) {
                // Without a category the Logcat tag is "<process> [tag]"; with one, the tag
                // becomes the category minus "klt." and the tag label moves into the message.
                // Example: category "klt.net", tag "Http" gives tag "main-1234 [net]" and message
                // "[Http] text".
                if (TextUtils.isEmpty(category)) {
                    if (tr == null) {
                        Log.v(processName + " " + tagLabel, message);
                    } else {
                        Log.v(processName + " " + tagLabel, message, tr);
                    }
                } else {
                    if (tr == null) {
                        Log.v(processName + " [" + category.replace("klt.", "") + "]", tagLabel + " " + message);
                    } else {
                        Log.v(processName + " [" + category.replace("klt.", "") + "]", tagLabel + " " + message, tr);
                    }
                }
            }

            if (tr != null) {
                // The file line has no throwable parameter, so the stack trace is appended to the
                // text; Logcat already received tr separately.
                message = message + ";  " + Log.getStackTraceString(tr);
            }
            // Queued even when Logcat is disabled; only debugLevel decides whether a file line is
            // produced.
            enqueueLog(category, "V", tagLabel, message);
        }
    }

    /**
     * 记录详细信息和异常信息。
     *
     * @param tag tag
     * @param message 关联消息。
     * @param tr 异常。
     */
    public static void verboseWithTagAndThrowable(String tag, String message, Throwable tr) {
        verboseWithCategory(null, tag, message, tr);
    }

    /**
     * 记录警告信息。
     *
     * @param tag tag
     * @param message 内容。
     */
    public static void warningWithTag(String tag, String message) {
        warningWithTagAndThrowable(tag, message, null);
    }

    /**
     * 带分类记录警告信息和异常信息。
     *
     * @param category 分类，可为空
     * @param tag tag
     * @param message 内容。
     * @param tr 异常对象。
     */
    public static void warningWithCategory(String category, String tag, String message, Throwable tr) {
        // Passes at WARNING, INFO, DEBUG and VERBOSE, and is skipped at ERROR and NONE.
        if (debugLevel.isSameOrLessThan(DebugLevel.WARNING)) {
            String tagLabel = "[" + tag + "]";
            if (logcatEnabled) {
                if (TextUtils.isEmpty(category)) {
                    if (tr == null) {
                        Log.w(processName + " " + tagLabel, message);
                    } else {
                        Log.w(processName + " " + tagLabel, message, tr);
                    }
                } else {
                    if (tr == null) {
                        Log.w(processName + " [" + category.replace("klt.", "") + "]", tagLabel + " " + message);
                    } else {
                        Log.w(processName + " [" + category.replace("klt.", "") + "]", tagLabel + " " + message, tr);
                    }
                }
            }
            if (tr != null) {
                message = message + ";  " + Log.getStackTraceString(tr);
            }
            enqueueLog(category, "W", tagLabel, message);
        }
    }

    /**
     * 记录警告信息和异常信息。
     *
     * @param tag tag
     * @param message 内容。
     * @param tr 异常对象。
     */
    public static void warningWithTagAndThrowable(String tag, String message, Throwable tr) {
        warningWithCategory(null, tag, message, tr);
    }

    /**
     * 将日志写到指定文件
     *
     * @param file 日志文件
     * @param message 日志内容
     * @param logType 日志类型
     * @param reason 错误日志错误码
     */
    public static void writeToFile(File file, String message, String logType, String reason) {
        // A null file or empty message writes nothing and throws nothing.
        if (file != null && !TextUtils.isEmpty(message)) {
            // 数据写入到日志文件
            FileWriter fw = null;
            BufferedWriter bw = null;
            // The placeholder is filled at write time on the printer thread, so the stamp is when
            // the line is written, in the flag-2 format with milliseconds and zone.
            String content = message.replace("KLT_TIME_PLACEHOLDER", formatDate(new Date(), 2));
            try {
                // Creates missing parents such as the Main subfolder that writeQueuedLog names but
                // never creates.
                File fileParent = new File(file.getParent());
                if (!fileParent.exists()) {
                    fileParent.mkdirs();
                }
                if (!file.exists()) {
                    // The header goes in only when this call creates the file, so each file starts
                    // with one JSON header line whose moduleName is taken from the first line's
                    // text.
                    file.createNewFile();
                    // 写头部
                    content = buildLogHeader(content, logType, reason) + System.lineSeparator() + content;
                    // 删除超期文件
                    deleteExpiredLogs();
                }
                // Append mode keeps the lines written by earlier calls.
                fw = new FileWriter(file, true);
                bw = new BufferedWriter(fw);
                bw.write(content);
                bw.newLine();
                bw.flush();
                fw.flush();
            } catch (Exception exception) {
                Log.e(LOG_TAG, exception.getMessage(), exception);
                // Any failure, including in header building or pruning, clears fileLogEnabled
                // after logging to Logcat.
                disableFileLog();
            } finally {
                // Both are closed quietly; closing the BufferedWriter also closes the FileWriter
                // it wraps.
                IoUtils.closeQuietly(bw);
                IoUtils.closeQuietly(fw);
            }
        }
    }

    /**
     * 将日志内容加入队列中
     *
     * @param category 分类，可为空
     * @param logLabel 日志标记
     * @param tagLabel 带括号的tag
     * @param content 日志内容
     */
    public static void enqueueLog(String category, String logLabel, String tagLabel, String content) {
        // Starts the printer lazily on the first log call or after the thread has died.
        if (printerThread == null || !printerThread.isAlive() || stopped) {
            startPrinter();
        }
        // With no resolvable directory, for example when external storage is not mounted, the line
        // is dropped after any Logcat output has already happened.
        if (TextUtils.isEmpty(getLogDir())) {
            return;
        }
        if (!TextUtils.isEmpty(category)) {
            // Example line: "I KLT_TIME_PLACEHOLDER main-1234 [klt.net] [Http] text"; unlike
            // Logcat, the file keeps the full category.
            content = logLabel + " KLT_TIME_PLACEHOLDER "
                + processName + " [" + category + "] " + tagLabel + " " + content;
        } else {
            content = logLabel + " KLT_TIME_PLACEHOLDER "
                + processName + " " + tagLabel + " " + content;
        }
        // Holding the lock lets signal be called and ensures the printer cannot miss the wake-up
        // between its isEmpty check and await.
        lock.lock();
        logQueue.add(content);
        queueCondition.signal(); // 唤醒一个消费者
        lock.unlock();
    }

    /**
     * 写队列中日志内容到文件内
     *
     * @param content 日志内容
     */
    public static void writeQueuedLog(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Date date = new Date();
        // One Date is used for the day folder, the slot and the file name, so all three agree even
        // near midnight.
        String dateWord = formatDate(date, 1);
        String timeSlot = getTimeSlot(date);

        // 日志文件夹
        String dir = logDir + File.separator + dateWord + File.separator + timeSlot;
        File fileDir = new File(dir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
            // Runs only when the slot directory is first created, so the stored path moves forward
            // once per slot.
            setPrePeriodLogDir(dir);
        }
        File logPath = new File(fileDir, "Main");
        String logFileName = defaultTag + "_" + dateWord + ".log";
        // 写文件内
        writeToFile(new File(logPath, logFileName), content, "Api", "");
    }

    /**
     * 写错误日志
     *
     * @param tag tag
     * @param content 日志内容
     * @param logType 日志类型
     * @param reason 错误码
     */
    public static void writeErrorLog(String tag, String content, String logType, String reason) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            // An empty tag falls back to defaultTag.
            tag = defaultTag;
        }
        // Written synchronously on the caller's thread, bypassing debugLevel, Logcat and the
        // queue.
        content = "E KLT_TIME_PLACEHOLDER "
            + processName + " [" + tag + "] " + content;
        // 写文件内
        writeToFile(CrashLogManager.createTombstoneFile(logType), content, logType, reason);
    }

    /**
     * 以调试消息作用记录信息。
     *
     * @param message 内容。
     */
    public static void debug(String message) {
        debugWithTagAndThrowable(defaultTag, message, null);
    }

    /**
     * 使用替代标记以调试消息作用记录信息。
     *
     * @param tag 用于日志的替代标记
     * @param message 关联消息。
     */
    public static void debugWithTag(String tag, String message) {
        debugWithTagAndThrowable(tag, message, null);
    }

    /**
     * 带分类记录调试信息和异常信息。
     *
     * @param category 分类，可为空
     * @param tag tag
     * @param message 关联消息
     * @param tr 异常。
     */
    public static void debugWithCategory(String category, String tag, String message, Throwable tr) {
        // Passes at DEBUG and VERBOSE only.
        if (debugLevel.isSameOrLessThan(DebugLevel.DEBUG)) {
            String tagLabel = "[" + tag + "]";
            if (logcatEnabled) {
                if (TextUtils.isEmpty(category)) {
                    if (tr == null) {
                        Log.d(processName + " " + tagLabel, message);
                    } else {
                        Log.d(processName + " " + tagLabel, message, tr);
                    }
                } else {
                    if (tr == null) {
                        Log.d(processName + " [" + category.replace("klt.", "") + "]", tagLabel + " " + message);
                    } else {
                        Log.d(processName + " [" + category.replace("klt.", "") + "]", tagLabel + " " + message, tr);
                    }
                }
            }
            if (tr != null) {
                message = message + ";  " + Log.getStackTraceString(tr);
            }
            enqueueLog(category, "D", tagLabel, message);
        }
    }

    /**
     * 记录调试信息和异常信息。
     *
     * @param tag tag
     * @param message 关联消息
     * @param tr 异常。
     */
    public static void debugWithTagAndThrowable(String tag, String message, Throwable tr) {
        debugWithCategory(null, tag, message, tr);
    }

    /**
     * 以错误作用记录信息。
     *
     * @param message 关联消息。
     */
    public static void error(String message) {
        errorWithTagAndThrowable(defaultTag, message, null);
    }

    /**
     * 使用替代标记以错误消息作用记录信息。
     *
     * @param tag 用于日志的替代标记
     * @param message 关联消息。
     */
    public static void errorWithTag(String tag, String message) {
        errorWithTagAndThrowable(tag, message, null);
    }

    /**
     * The same as errorWithTag, in the two-argument form many callers use.
     */
    public static void error(String tag, String message) {
        errorWithTag(tag, message);
    }

    /**
     * 带分类以错误作用记录信息和异常信息。
     *
     * @param category 分类，可为空
     * @param tag 用于日志的替代标记
     * @param message 关联信息
     * @param tr 异常。
     */
    public static void errorWithCategory(String category, String tag, String message, Throwable tr) {
        // Passes at every level except NONE.
        if (debugLevel.isSameOrLessThan(DebugLevel.ERROR)) {
            String tagLabel = "[" + tag + "]";
            if (logcatEnabled) {
                if (TextUtils.isEmpty(category)) {
                    if (tr == null) {
                        Log.e(processName + " " + tagLabel, message);
                    } else {
                        Log.e(processName + " " + tagLabel, message, tr);
                    }
                } else {
                    if (tr == null) {
                        Log.e(processName + " [" + category.replace("klt.", "") + "]", tagLabel + " " + message);
                    } else {
                        Log.e(processName + " [" + category.replace("klt.", "") + "]", tagLabel + " " + message, tr);
                    }
                }
            }
            if (tr != null) {
                message = message + ";  " + Log.getStackTraceString(tr);
            }
            enqueueLog(category, "E", tagLabel, message);
        }
    }

    /**
     * 使用替代标记以错误作用记录信息和异常信息。
     *
     * @param tag 用于日志的替代标记
     * @param message 关联信息
     * @param tr 异常。
     */
    public static void errorWithTagAndThrowable(String tag, String message, Throwable tr) {
        errorWithCategory(null, tag, message, tr);
    }

    /**
     * 写info日志
     *
     * @param message 日志内容
     */
    public static void info(String message) {
        infoWithTagAndThrowable(defaultTag, message, null);
    }

    /**
     * 写带tag的info日志
     *
     * @param tag tag
     * @param message 日志内容
     */
    public static void infoWithTag(String tag, String message) {
        infoWithTagAndThrowable(tag, message, null);
    }

    /**
     * The same as infoWithTag, in the two-argument form many callers use.
     */
    public static void info(String tag, String message) {
        infoWithTag(tag, message);
    }

    /**
     * 带分类写info日志入队列
     * @param category 分类，可为空
     * @param tag tag
     * @param message 内容
     * @param tr 异常
     */
    public static void infoWithCategory(String category, String tag, String message, Throwable tr) {
        // Passes at INFO, DEBUG and VERBOSE; this is the floor setLogEnabled sets for release
        // builds.
        if (debugLevel.isSameOrLessThan(DebugLevel.INFO)) {
            String tagLabel = "[" + tag + "]";
            if (logcatEnabled) {
                if (TextUtils.isEmpty(category)) {
                    if (tr == null) {
                        Log.i(processName + " " + tagLabel, message);
                    } else {
                        Log.i(processName + " " + tagLabel, message, tr);
                    }
                } else {
                    if (tr == null) {
                        Log.i(processName + " [" + category.replace("klt.", "") + "]", tagLabel + " " + message);
                    } else {
                        Log.i(processName + " [" + category.replace("klt.", "") + "]", tagLabel + " " + message, tr);
                    }
                }
            }
            if (tr != null) {
                message = message + ";  " + Log.getStackTraceString(tr);
            }
            enqueueLog(category, "I", tagLabel, message);
        }
    }

    /**
     * 写info日志入队列
     * @param tag tag
     * @param message 内容
     * @param tr 异常
     */
    public static void infoWithTagAndThrowable(String tag, String message, Throwable tr) {
        infoWithCategory(null, tag, message, tr);
    }

    /**
     * 获取日志默认保留天数
     *
     * @return Date类型
     */
    public static Date getCutoffDate() {
        // The cutoff is today minus keepDays, with hour, minute and second reset; Calendar is
        // lenient by default, so a day value of zero or below rolls back into the previous month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - keepDays);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }

    /**
     * 删除超过保留时长文件夹
     */
    public static void deleteExpiredLogs() {
        // Uses the field directly, so it depends on getLogDir having resolved it earlier.
        File f = new File(logDir);
        if (!f.exists()) {
            return;
        }

        File[] subFiles = f.listFiles();
        // Only directories are checked, and they are compared by name as yyyyMMdd. Example:
        // keepDays 5 on the 10th gives a cutoff on the 5th, so a folder for the 4th is removed and
        // one for the 6th is kept.
        for (File tempFile : subFiles) {
            Date cs = getCutoffDate();
            // 删除日志文件
            if (tempFile.isDirectory()) {
                String fileName = tempFile.getName();
                // The tombstones folder holds error reports and is never pruned by age.
                if ("tombstones".equals(fileName)) {
                    continue;
                }
                // An unparseable name yields the current date, which is never before the cutoff,
                // so such folders are kept.
                Date filesDate = parseLogDate(fileName);
                if (filesDate.before(cs)) {
                    try {
                        String filesPath = tempFile.getCanonicalPath();
                        // Removes the whole tree with an external rm -rf, because File.delete
                        // cannot remove a non-empty directory; the process is not waited on.
                        Runtime.getRuntime().exec(new String[] {"rm", "-rf", filesPath});
                    } catch (IOException exception) {
                        // The failure goes through the normal error path, so it is logged to
                        // Logcat and queued like any other error.
                        errorFromThrowable(exception);
                    }
                }
            }
        }
    }

    /**
     * 转日期类型
     *
     * @param dateStr 日期
     * @return Date日期
     */
    public static synchronized Date parseLogDate(String dateStr) {
        // Defaults to now so a parse failure returns the current date rather than null.
        Date date = new Date();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            date = dateFormat.parse(dateStr);
        } catch (ParseException exception) {
            Log.e(LOG_TAG, exception.getMessage(), exception);
        }
        return date;
    }

    /**
     * 记录错误信息和异常信息。
     *
     * @param message 关联消息。
     * @param tr 异常。
     */
    public static void errorWithThrowable(String message, Throwable tr) {
        errorWithTagAndThrowable(defaultTag, message, tr);
    }

    /**
     * 记录错误日志
     *
     * @param tr 异常。
     */
    public static void errorFromThrowable(Throwable tr) {
        errorWithTagAndThrowable(defaultTag, "", tr);
    }

    /**
     * 记录信息和异常信息。
     *
     * @param message 关联消息。
     * @param tr 异常。
     */
    public static void infoWithThrowable(String message, Throwable tr) {
        infoWithTagAndThrowable(defaultTag, message, tr);
    }

    /**
     * 记录调试信息和异常信息。
     *
     * @param message 关联消息。
     * @param tr 异常。
     */
    public static void debugWithThrowable(String message, Throwable tr) {
        debugWithTagAndThrowable(defaultTag, message, tr);
    }

    /**
     * 格式化时间
     *
     * @param date 时间
     * @param flag 日期格式需求标志，1：yyyyMMdd，2：yyyy-MM-dd HH:mm:ss.SSSZ
     * @return String 日期格式
     */
    public static String formatDate(Date date, int flag) {
        // Returns an empty string if formatting fails.
        String format = "";
        try {
            // Any flag other than 1 gives the full timestamp format; writeToFile uses 2 and
            // writeQueuedLog uses 1.
            if (flag == 1) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                format = dateFormat.format(date);
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");
                format = dateFormat.format(date);
            }
        } catch (Exception exception) {
            Log.e(LOG_TAG, exception.getMessage(), exception);
        }
        return format;
    }

    /**
     * 日志上传目录
     *
     * @return String
     */
    public static String getLogDir() {
        // Resolved once while still empty and storage is mounted, then cached. On IOException an
        // empty string is returned without caching, so a later call tries again.
        if (logDir.equals("") && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                logDir = FileUtils2.getFilesDir2("KltLog").getCanonicalPath();
            } catch (IOException e) {
                return "";
            }
        }
        return logDir;
    }

    /**
     * 获取日志开关自动关闭的时间戳
     *
     * @return long 毫秒时间戳，未设置时为0
     */
    public static long getAutoCloseTimestamp() {
        // Returns 0 when setLogSwitch has never stored a close time.
        return PreferenceUtils.readLong("preferences_klt",
            "logSwitchAutoCloseTimestamp", 0L);
    }

    /**
     * 根据包名获取模块名。
     *
     * @param packageName 包名。
     * @return 模块名。
     */
    public static String getModuleName(String packageName) {
        // Matches substrings of the argument in order, and the first match wins; buildLogHeader
        // passes the log text, so the module depends on what the first line contains. Both
        // ".klt.school." and ".klt.manage." map to "college", and no match gives "others".
        String name = "";
        if (packageName.contains(".klt.login.")) {
            name = "login";
        } else if (packageName.contains(".klt.school.") || packageName.contains(".klt.manage.")) {
            name = "college";
        } else if (packageName.contains(".klt.home.")) {
            name = "portal";
        } else if (packageName.contains(".klt.exam.")) {
            name = "exam";
        } else if (packageName.contains(".klt.live.")) {
            name = "live";
        } else if (packageName.contains(".klt.video.")) {
            name = "video";
        } else if (packageName.contains(".klt.knowledge.")) {
            name = "community";
        } else if (packageName.contains(".klt.center.")) {
            name = "study center";
        } else if (packageName.contains(".klt.me.")) {
            name = "personal center";
        } else {
            name = "others";
        }
        return name;
    }

    /**
     * 获取日志时间段，一天按每两小时分成12个时段，1：0-1点，2：2-3点，……，12：22-23点
     *
     * @param date Date类型时间
     * @return timeSlot
     */
    public static String getTimeSlot(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // HOUR_OF_DAY is 0 to 23, so hour / 2 + 1 is 1 to 12: hours 0 and 1 give 1, 14 gives 8 and
        // 23 gives 12.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int timeZone = hour / 2 + 1;
        return String.valueOf(timeZone);
    }

    /**
     * 构建进程name
     *
     * @return 生成的进程name
     */
    public static String buildProcessName() {
        // Keeps only the part after ":" for a secondary process and uses "main" when there is no
        // colon. Example with pid 4321: "app:push" gives "push-4321", a name without a colon gives
        // "main-4321", and an empty name gives "-4321".
        String processName = ProcessUtils.getProcessName();
        if (!TextUtils.isEmpty(processName)) {
            int processIndex = processName.indexOf(":");
            if (processIndex > -1) {
                processIndex += 1;
                processName = processName.substring(processIndex);
            } else {
                processName = "main";
            }
        } else {
            processName = "";
        }
        return processName + "-" + android.os.Process.myPid();
    }

    /**
     * 构建文件日志头部信息
     *
     * @param message 日志
     * @param logType 日志类型
     * @param reason 错误码
     * @return 文件日志头部信息
     */
    public static String buildLogHeader(String message, String logType, String reason) {
        // A failure in any put or helper is caught, so the header may be partial; the error is
        // sent through errorWithTag, which queues it like any other error line.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("logType", logType);
            jsonObject.put("userId", LoginManager.getInstance().getUserId());
            jsonObject.put("osType", OsUtils.getOsName());
            jsonObject.put("osVersion", OsUtils.getOsVersion());
            jsonObject.put("phoneManufacturer", Build.BRAND);
            jsonObject.put("phoneType", Build.MODEL);
            jsonObject.put("uuid", DeviceUtils2.getAndroidId());
            jsonObject.put("appVersion", PackageUtils.getVersionName());
            jsonObject.put("moduleName", getModuleName(message));
            jsonObject.put("timestamp", System.currentTimeMillis());
            jsonObject.put("reason", reason);
            // The sdkVersion field is present only in offline mode.
            if (ServerConfig.isOfflineMode()) {
                jsonObject.put("sdkVersion", ServerConfig.getVersion());
            }
            jsonObject.put("buildTime", "20250211 21:10");
        } catch (Exception exception) {
            errorWithTag("LogTool", "error" + exception.getMessage());
        }
        return jsonObject.toString();
    }

    // The names the callers use for the methods above.

    public static void i(String tag, String message) {
        // The aliases below forward unchanged, and the target decides the level: log and
        // logWithTag go to debug, logMessage to info, and the logError, logFailure and
        // logException forms to error.
        infoWithTag(tag, message);
    }

    public static void d(String tag, String message) {
        debugWithTag(tag, message);
    }

    public static void e(String message) {
        error(message);
    }

    public static void e(String tag, String message) {
        errorWithTag(tag, message);
    }

    public static void e(String tag, String message, Throwable tr) {
        errorWithTagAndThrowable(tag, message, tr);
    }

    /**
     * Without a tag, defaultTag is used.
     */
    public static void w(String message) {
        warningWithTag(defaultTag, message);
    }

    public static void w(String tag, String message) {
        warningWithTag(tag, message);
    }

    public static void warn(String tag, String message) {
        warningWithTag(tag, message);
    }

    public static void warnWithTag(String tag, String message) {
        warningWithTag(tag, message);
    }

    public static void log(String message) {
        debug(message);
    }

    public static void log(String tag, String message) {
        debugWithTag(tag, message);
    }

    public static void logWithTag(String tag, String message) {
        debugWithTag(tag, message);
    }

    public static void logMessage(String tag, String message) {
        infoWithTag(tag, message);
    }

    public static void logError(String message) {
        error(message);
    }

    public static void logError(String tag, String message) {
        errorWithTag(tag, message);
    }

    public static void logTaggedError(String tag, String message) {
        errorWithTag(tag, message);
    }

    public static void logFailure(String tag, String message) {
        errorWithTag(tag, message);
    }

    public static void logException(Throwable tr) {
        errorFromThrowable(tr);
    }

    public static void logException(String tag, String message) {
        errorWithTag(tag, message);
    }

    /**
     * An empty message makes the file line just "; " followed by the stack trace.
     */
    public static void logException(String tag, Throwable tr) {
        errorWithTagAndThrowable(tag, "", tr);
    }

    public static void logThrowable(String tag, Throwable tr) {
        errorWithTagAndThrowable(tag, "", tr);
    }

    public static void logError(String category, String tag, String message, Throwable tr) {
        errorWithCategory(category, tag, message, tr);
    }

    public static void logWarn(String category, String tag, String message, Throwable tr) {
        warningWithCategory(category, tag, message, tr);
    }

    public static void logInfo(String category, String tag, String message, Throwable tr) {
        infoWithCategory(category, tag, message, tr);
    }

    public static void logDebug(String category, String tag, String message, Throwable tr) {
        debugWithCategory(category, tag, message, tr);
    }

    /**
     * Writes a report of the given type to the error log file.
     */
    public static void report(String tag, String content, String logType, String reason) {
        // Bypasses debugLevel and the queue, writing at once through writeErrorLog.
        writeErrorLog(tag, content, logType, reason);
    }

    public static String getLogPath() {
        // The first call may resolve and cache logDir through getLogDir.
        return getLogDir();
    }


    /**
     * 细粒度控制日志等级
     */
    public enum DebugLevel {
        // 默认从低到高设置级别，如 ALL > VERBOSE > DEBUG > INFO > WARNING > ERROR > NONE。
        // 若设为 INFO，则优先级大于等于INFO的，如WARNING、ERROR等的输出方法可以输出日志，而优先级小于INFO的，如VERBOSE等将不输出。
        // 禁用全部日志。
        NONE,
        // 允许警报日志。
        ERROR,
        // 允许警告和警报日志。
        WARNING,
        // 允许信息、警告和警报日志。
        INFO,
        // 允许调试、信息、警告和警报日志。
        DEBUG,
        // 允许详细、调试、信息、警告和警报日志。
        VERBOSE;

        // 允许所有的日志。
        public static final DebugLevel ALL = DebugLevel.VERBOSE;

        /**
         * 检查当前级别是否为相同或低于指定的级别。
         *
         * @param level 要比较的级别。
         * @return 当前级别是否为相同或低于指定的级别。
         */
        public boolean isSameOrLessThan(DebugLevel level) {
            // Compares ordinals, which are declared from NONE up to VERBOSE, so a larger ordinal
            // means more output. Example: INFO against WARNING is 3 ≥ 2, true; INFO against DEBUG
            // is 3 ≥ 4, false.
            return compareTo(level) >= 0;
        }
    }
}
