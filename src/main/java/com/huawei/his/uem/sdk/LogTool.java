/*
 * Keeps an optional daily log file on disk, with all state in static fields. init applies the
 * Config inside TrackerCore.commApiEntry: it sets the D log switch and retention days, and, only
 * when a log path is given, turns on file writing under that path plus "UEM". It then runs
 * createLogFile and delFile on TrackerCore.syncExec. Until that happens, writeLogtoFile and
 * delFile do nothing, because sLogWriteToFile starts false.
 */
package com.huawei.his.uem.sdk;

import android.text.TextUtils;

import com.huawei.his.uem.sdk.config.Config;
import com.huawei.his.uem.sdk.utils.DateTimeUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;

/**
 * 日志操作
 *
 */
public class LogTool {

    private static File slogFile;
    private static Boolean sLogWriteToFile = false;
    private static String sLogPathDir = "";
    private static int sLogFileDays = 10;

    private static void createLogFile() {
        File dir = new File(sLogPathDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String currentDateStr = DateTimeUtils.getCurrentDateStr();
        // The name is the current date string plus "Log.txt", so there is one file per day. A file
        // that already exists is reused and appended to, not recreated.
        slogFile = new File(dir.toString(), currentDateStr + "Log.txt");
        if (!slogFile.exists()) {
            try {
                slogFile.createNewFile();
                D.i("UEM init Log File success");
            } catch (Exception | Error e) {
                e.printStackTrace();
                D.e("UEM init Log File Error");
            }
        }
    }

    /**
     * 删除文件
     */
    public static void delFile() {
        // When file logging was never enabled, sLogPathDir is still "", so this guard keeps the
        // method from listing an unrelated directory.
        if (!sLogWriteToFile) {
            return;
        }

        File f = new File(sLogPathDir);
        if (f.exists() && f.isDirectory()) {
            File[] files = f.listFiles();
            if (files == null) {
                return;
            }

            // 文件按照修改时间降序
            Arrays.sort(files, (arg0, arg1) -> Long.compare(arg1.lastModified(), arg0.lastModified()));

            // With the newest file first, only the first sLogFileDays entries are kept. Example:
            // with 12 files and 10 days, indices 10 and 11, the two oldest, are deleted. A value
            // of 0 or less deletes every file, today's included.
            for (int i = 0; i < files.length; i++) {
                if (i >= sLogFileDays) {
                    File file = files[i];
                    if (file != null) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * 获取异常堆栈字符串
     */
    public static String getException(Throwable e) {
        // Stays "" for a null throwable or an empty stack trace, so callers always get a non-null
        // string.
        String exceptionStr = "";
        try {
            if (e != null) {
                StackTraceElement[] stackTrace;

                // 有异常原因时使用其堆栈
                if (e.getCause() != null) {
                    stackTrace = e.getCause().getStackTrace();
                } else {
                    stackTrace = e.getStackTrace();
                }
                if (stackTrace != null && stackTrace.length > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // The header line is always the outer throwable's toString(), even when the
                    // frames that follow come from its cause.
                    stringBuilder.append(e.toString()).append("\n");
                    for (StackTraceElement stackTraceElement : stackTrace) {
                        stringBuilder.append(stackTraceElement.toString()).append("\n");
                    }
                    exceptionStr = stringBuilder.toString();
                }

            }
        } catch (Exception | Error innerEx) {
            D.d(innerEx);
            D.d("Error 打印方法解析异常对象时，出现异常");
        }

        return exceptionStr;
    }

    /**
     * 把日志写文件
     */
    public static void writeLogtoFile(String tag, String currentScreen, String content) {
        if (sLogWriteToFile) {
            if (slogFile.exists()) {
                long timeStamp = Calendar.getInstance().getTimeInMillis();
                // Each line holds epoch milliseconds, tag, screen and content, separated by four
                // spaces.
                String contentMsg = timeStamp + "    " + tag + "    " + currentScreen + "    " + content;
                // The writer opens in append mode (true) and is closed after each call, so every
                // entry is flushed immediately.
                try (FileWriter fileWritter = new FileWriter(slogFile, true);
                     BufferedWriter out = new BufferedWriter(fileWritter);
                ) {
                    out.write(contentMsg);
                    out.newLine();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 初始化日志文件
     */
    public static void init(Config build) {
        TrackerCore.commApiEntry(() -> {
            D.setSwitch(build.isEnableLog(), build.getLogFileLevel());
            sLogFileDays = build.getLogFileSaveDays();
            // A null or empty path leaves file logging off; only the D switch and the retention
            // days are applied.
            if (!TextUtils.isEmpty(build.getLogFilePath())) {
                sLogPathDir = build.getLogFilePath() + File.separator + "UEM";
                sLogWriteToFile = true;
                // The file is created before pruning runs, so today's file exists and, having the
                // newest modification time, sorts first and is kept.
                TrackerCore.syncExec(() -> {
                    createLogFile();
                    delFile();
                });
            }
        });
    }

}
