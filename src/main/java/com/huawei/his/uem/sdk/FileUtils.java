/*
 * Persists collected page records as one JSON document per line in a log file under the app's
 * files directory, and keeps in a separate index file the count of leading lines already reported.
 * saveUploadData first drains the in-memory queue into the log through startSaveCacheDatas, then
 * startHttpTask reads a size-capped batch after the index with getPageFromFile and passes it to
 * OkHttpUtils.send2Server. Only the success callback moves the index, and once the log passes 200
 * MB the reported prefix is dropped by rewriting the log. The static handles sFLog and sFLine are
 * shared by every method and are set by initFile, which saveCacheToFile calls lazily.
 */
package com.huawei.his.uem.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.entity.FileRdMode;
import com.huawei.his.uem.sdk.model.DataLock;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.utils.AppUtils;
import com.huawei.his.uem.sdk.utils.DeviceUtils;
import com.huawei.his.uem.sdk.utils.JsonUtils;
import com.huawei.his.uem.sdk.utils.NetUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;

/**
 * *************************************************************************
 * <p>
 * 文件操作工具类，处理日志文件的存储，以及记录读取日志文件的位置，及读取日志文件数量限制，日志文件的总大小等逻辑，并通过OkHttpUtils类上报。
 */
public class FileUtils {
    /**
     * 文件上传的限制大小
     */
    private static long LIMIT_SIZE = 10240;

    /**
     * 日志
     */
    private static File sFLog;
    /**
     * 记录文件读取的位置
     */
    private static File sFLine;

    public static long LEAST_SIZE;

    /**
     * 单次上报的最大读取量2M
     */
    public static final long MAX_UPLOAD_SIZE = 1024 * 1024 * 2;

    /**
     * 日志文件最大尺寸,200M，当日志大于该值，删除日志文件
     */
    private static final long MAX_FILE_SIZE = 1024 * 1024 * 200;

    /**
     * Remembers the index and time of the last read attempt, so getPageFromFile rereads the log
     * only when the index has advanced or more than 10 seconds have passed.
     */
    private static DataLock sDataLock = new DataLock();

    /**
     * 核心：自动上传数据
     *
     * @param context 上下文
     * @param rdMode  页面
     */
    private static void autoUploadData(Context context, final FileRdMode rdMode) {
        // 调用上传，成功后执行下面操作
        // 并且保存到文件，更新读取的文件索引
        OkHttpUtils.send2Server(context, rdMode.getPageDatas(), new UCallBack() {
            // 仅当上传成功更新行数
            @Override
            public void onSuccess(Object result) {
                TrackerCore.syncExec(new Runnable() {
                    @Override
                    public void run() {
                        // The index is set to the batch's total, the absolute line count just past
                        // the batch, not incremented, so the next read starts right after the
                        // uploaded lines.
                        writeLinesToFile(rdMode.getTotal());
                    }
                });
            }

            // Leaving the index unchanged means the same lines are read again on a later attempt,
            // once the 10-second throttle in getPageFromFile allows it.
            @Override
            public void onError() {
                // 其他情况不更新

            }
        });
    }

    /**
     * Each close is guarded on its own, so an IOException from the buffered reader still lets the
     * FileReader close; null arguments are skipped, which lets finally blocks call this even when
     * opening failed partway or the streams were already closed.
     */
    public static void closeReader(BufferedReader reader, FileReader fr) {
        if (null != reader) {
            try {
                reader.close();
            } catch (IOException e) {
                D.d(e);
            }
        }
        if (null != fr) {
            try {
                fr.close();
            } catch (IOException e) {
                D.d(e);
            }
        }
    }

    /**
     * The BufferedWriter is closed first because closing it flushes its buffer into the
     * FileWriter; closing the FileWriter first would lose buffered text.
     */
    public static void closeWriter(BufferedWriter writer, FileWriter fw) {
        if (null != writer) {
            try {
                writer.close();
            } catch (IOException e) {
                D.d(e);
            }
        }
        if (null != fw) {
            try {
                fw.close();
            } catch (IOException e) {
                D.d(e);
            }
        }
    }

    private static void createLines(File fTemp) {
        // An existing hwLine.txt is reused, not recreated, so the reported-line index survives
        // restarts.
        sFLine = new File(fTemp, "hwLine.txt");
        if (!sFLine.exists()) {
            try {
                sFLine.createNewFile();
                D.d("device 索引文件创建成功");
            } catch (IOException e) {
                D.d(e);
            }
        } else {
            D.d("device 索引文件已经存在");
        }
    }

    private static void createLog(File fTemp) {
        // An existing hwLog.txt is kept, so unreported records from earlier runs stay in the log.
        sFLog = new File(fTemp, "hwLog.txt");
        if (!sFLog.exists()) {
            try {
                sFLog.createNewFile();
                D.d("device 日志文件创建成功");
            } catch (IOException e) {
                D.d(e);
            }
        } else {
            D.d("device 日志文件已经存在");
        }
    }

    // 将未上报的数据复制到hwCopy.txt并覆盖掉hwLog
    public static void deleteLogFile() {
        D.d("https 开始读取删除数据日志");
        // The persisted index tells how many leading lines were already reported; only the lines
        // after it are kept.
        int lineIndex = getStartLine();
        if (null != sFLog && sFLog.exists()) {
            FileReader fr = null;
            BufferedReader reader = null;
            FileWriter fw = null;
            BufferedWriter writer = null;

            try {
                fr = new FileReader(sFLog);
                reader = new BufferedReader(fr);
                String line = reader.readLine();
                // 忽略掉这部分数据
                int i = 0;
                while (lineIndex > i && !TextUtils.isEmpty(line)) {
                    i++;
                    line = reader.readLine();
                }

                File fCopy = new File(sFLog.getParentFile(), "hwCopy.txt");
                fw = new FileWriter(fCopy, true);
                writer = new BufferedWriter(fw);
                // 从当前后面所有的数据
                while (!TextUtils.isEmpty(line)) {
                    writer.write(line + System.lineSeparator());
                    line = reader.readLine();
                }
                // Both files are closed before the delete and rename so the copy is fully flushed
                // to disk; the finally block closes them again without effect.
                closeReader(reader, fr);
                closeWriter(writer, fw);

                // hwLog is replaced by the copy and the index reset to 0, also when nothing was
                // copied because every line had already been reported.
                if (fCopy.exists()) {
                    sFLog.delete();
                    fCopy.renameTo(sFLog);
                    // The first line of the new log is the old line at position lineIndex, so
                    // keeping the old index would skip that many unreported lines.
                    writeLines(0);
                }

            } catch (IOException e) {
                D.d(e);
            } finally {
                closeReader(reader, fr);
                closeWriter(writer, fw);
            }

        }
        // 把hwCopy文件重命名为hwLog.txt，修改hwLine内容为0
        D.d("https 删除数据日志完成");
    }

    private static long getFreeMemory() {
        ActivityManager am = (ActivityManager)UemOkHttps.getInstance().getContext().
                getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        // availMem is the system's available memory in bytes, used by getPageFromFile to decide
        // whether a 2 MB batch may be read.
        return memoryInfo.availMem;
    }

    /**
     * 从日志文件中读取待上报的数据
     *
     * @param uploadLen 为2且可用内存充足时，读取上限为MAX_UPLOAD_SIZE
     * @return 读取到的页面数据
     */
    public static synchronized FileRdMode getPageFromFile(int uploadLen) {
        D.d("https 开始读取日志数据");

        int lineIndex = getStartLine();

        FileRdMode fileRdMode = new FileRdMode();
        // 文件读取的需要控制，读取的频率等
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Example: a read at index 40 followed within 10 seconds by another call still at 40
        // returns an empty FileRdMode, so nothing is sent twice; once a success writes index 55
        // the next call reads at once.
        if (lineIndex > sDataLock.getLineIndex() || currentTime > sDataLock.getLeastTime() + 1000 * 10) {
            // The lock is updated before the file is checked, so a missing log still starts a new
            // 10-second window.
            sDataLock.setLeastTime(currentTime).setLineIndex(lineIndex);
            if (null != sFLog && sFLog.exists()) {
                FileReader fr = null;
                BufferedReader reader = null;

                try {
                    fr = new FileReader(sFLog);
                    reader = new BufferedReader(fr);

                    String line = reader.readLine();
                    StringBuffer eventBuffer = new StringBuffer();
                    // 忽略掉这部分数据
                    int i = 0;
                    while (lineIndex > i && !TextUtils.isEmpty(line)) {
                        i++;
                        line = reader.readLine();
                    }

                    // LIMIT_SIZE is loaded from the app config by initFile; only uploadLen 2 with
                    // more than 4 MB free raises the cap to MAX_UPLOAD_SIZE.
                    long uploadSizeTmp = LIMIT_SIZE;
                    if (2 == uploadLen && getFreeMemory() > 1024 * 1024 * 4) {
                            uploadSizeTmp = MAX_UPLOAD_SIZE;
                    }

                    final long uploadSize = uploadSizeTmp;
                    // 从当前后面所有的数据
                    while (eventBuffer.toString().getBytes("UTF-8").length < uploadSize && !TextUtils.isEmpty(line)) {
                        fileRdMode.addItem(JsonUtils.getInstance().fromJson(line, PageData.class));
                        eventBuffer.append(line + System.lineSeparator());
                        i++;
                        line = reader.readLine();
                    }
                    // Length counts UTF-8 bytes including line separators; startHttpTask uploads
                    // only when it is above zero.
                    fileRdMode.setLength(eventBuffer.toString().getBytes("UTF-8").length);
                    // i counts the skipped lines plus the lines read, so total is the absolute
                    // position after the batch: index 40 plus 15 lines read gives 55.
                    fileRdMode.setTotal(i);

                } catch (IOException e) {
                    D.d(e);
                } finally {
                    closeReader(reader, fr);
                }
            }
            D.d("https 读取日志数据完成" + lineIndex + ";;;" + fileRdMode.getTotal());
        }
        return fileRdMode;
    }

    // 读取上次已上报到的行号：默认行是0
    private static int getStartLine() {
        int lineIndex = 0;
        if (null != sFLine && sFLine.exists()) {
            FileReader fr = null;
            BufferedReader reader = null;

            try {
                fr = new FileReader(sFLine);
                reader = new BufferedReader(fr);

                // The index file holds one decimal number written by writeLines, so only its first
                // line is read; an empty file means index 0.
                String strLineIndex = reader.readLine();
                if (!TextUtils.isEmpty(strLineIndex)) {
                    lineIndex = Integer.parseInt(strLineIndex);
                }

            } catch (IOException e) {
                D.d(e);
            } finally {
                closeReader(reader, fr);
            }

        }
        return lineIndex;
    }

    public static void initFile(Context context) {
        D.d("device 初始化日志和索引文件 开始");
        // With a null context or no files directory this is null, and the log and index files are
        // then created by bare name.
        File fTemp = mkdirUem(context);
        // 日志文件
        createLog(fTemp);
        // 按行读取的line文件
        createLines(fTemp);
        // 将文件长度限制设置进去
        LIMIT_SIZE = SprefUtils.getAppCfg().getLength();
        D.d("device 初始化日志和索引文件 结束");
    }

    private static File mkdirUem(Context context) {
        if (null != context && null != context.getFilesDir()) {
            // Files go under files/uem/<appkey>, so each app key keeps its own log and index.
            File fRoot = new File(context.getFilesDir(), "uem" + File.separator + SprefUtils.getAppCfg().getAppkey());
            // 只有当没有改文件夹的时候执行
            if (!fRoot.exists()) {
                fRoot.mkdirs();
            }

            return fRoot;
        }

        return null;
    }

    /**
     * 将页面数据保存到缓存（文件）中
     *
     * @param context  上下文对象
     * @param pageData 页面数据对象
     * @return true 成功，false ，失败
     */
    public static synchronized boolean saveCacheToFile(Context context, PageData pageData) {
        // true is passed to FileWriter as append mode, so each record is added to the end of the
        // log.
        final boolean isInitFlag = true;
        // Initialization is repeated whenever a handle is unset or either file has been deleted.
        if (null == sFLine || !sFLine.exists() || null == sFLog || !sFLog.exists()) {
            initFile(context);
        }
        return writeLogLineFile(setPageEnvData(context, pageData), isInitFlag);
    }

    /**
     * 核心：上传数据
     *
     * @param context 上下文
     * @param queue   队列
     */

    public static synchronized void saveUploadData(Context context, UemDataQueue<PageData> queue) {
        D.d("data 读写数据入口 写缓存数据写到文件，并查询数据上报 ");

        // Writing the queue first lets the batch read next include records queued just now.
        startSaveCacheDatas(context, queue);
        startHttpTask(context);
    }

    public static void setLeastSize(long leastSize) {
        LEAST_SIZE = leastSize;
    }

    // 设置页面参数到PageData
    private static PageData setPageEnvData(Context context, PageData pageData) {
        // The environment is captured at write time, and the same object is changed and returned.
        pageData.getEnvModel().setTz(DeviceUtils.getCurrentTimeZone());
        pageData.getEnvModel().setLang(DeviceUtils.getSysLangeuage());
        pageData.getEnvModel().setMan(AppUtils.getAppName(context));
        pageData.getEnvModel().setMav(AppUtils.getAppVersion(context));
        pageData.getEnvModel().setMap(AppUtils.getPackageName(context));
        pageData.getEnvModel().setOs_version(DeviceUtils.getBuildVersion());
        pageData.getEnvModel().setMnt(NetUtils.getNetworkType(NetUtils.getNetworkStatus(context)));
        pageData.getEnvModel().setMsl(String.valueOf(NetUtils.getNetSignalLevel(context)));
        return pageData;
    }

    private static void startHttpTask(Context context) {
        D.d("https 检查上报数据的条件 ");
        if (OkHttpUtils.canUploadMsg(context)) {
            // Passing 1 keeps this path at the configured LIMIT_SIZE cap, never the 2 MB cap.
            FileRdMode rdFile = getPageFromFile(1);
            if (rdFile.getLength() > 0) {
                D.d("https 有需要上报的数据");
                autoUploadData(context, rdFile);
            } else if (rdFile.getLength() > 0) {
                D.d("https 没有读取到上报的数据");
            } else {
                D.d(
                        "https 读取到的数据" + (rdFile.getLength() / 1024) + "KB,不满足上报的标准" + SprefUtils.getAppCfg().getLength() + "B");
            }
        }
    }

    // 递归地将队列中的缓存数据逐条写入日志文件，无效数据直接丢弃
    public static void startSaveCacheDatas(Context context, UemDataQueue<PageData> queue) {
        // Recursion uses one stack frame per record written; it stops when a write fails, leaving
        // that record at the head of the queue for the next call.
        if (queue.hasData()) {
            D.d("data 读取缓存数据 开始");
            PageData pageData = queue.peekFirst();
            if (pageData != null && !pageData.isValid()) {
                // Invalid records are removed without being written, so they are never reported.
                queue.remove(pageData);
                startSaveCacheDatas(context, queue);
            } else if (saveCacheToFile(context, pageData)) {
                D.d("data 采集数据类型：" + pageData.getEType() + " 页面路径 = " + pageData.getPageUrl()
                        + " ,页面编码 = " + pageData.getPageCode() + " 写入完成");
                queue.remove(pageData);
                startSaveCacheDatas(context, queue);
            }
            D.d("data 读取缓存数据 结束 ");
        } else {
            D.d("data 读取缓存数据为空，返回");
        }
    }

    private static boolean writeLines(int lines) {
        FileWriter fw = null;
        BufferedWriter writer = null;

        try {
            // Opening without append truncates the file, so it only ever holds the latest index.
            fw = new FileWriter(sFLine);
            writer = new BufferedWriter(fw);
            writer.write(String.valueOf(lines));
            writer.flush();
            return true;
        } catch (IOException e) {
            D.d(e);
        } finally {
            closeWriter(writer, fw);
        }

        return false;
    }

    /**
     * 更新离线日志文件读取的行号
     *
     * @param lines 文件的行号
     * @return true 写入成功，false 写入失败
     */
    public static synchronized boolean writeLinesToFile(int lines) {
        if (sFLine != null && sFLine.exists()) {
            boolean isWrite = writeLines(lines);
            // The size check follows the index write so deleteLogFile keeps only the lines after
            // the new index.
            if (sFLog.length() > MAX_FILE_SIZE) {
               deleteLogFile();
            }
            return isWrite;
        }
        return false;
    }

    public static boolean writeLogLineFile(PageData pageData, boolean flag) {
        if (null != pageData) {
            FileWriter fw = null;
            BufferedWriter writer = null;

            try {
                // The configured user id is used when set, otherwise EventTracker.getUuid(), and
                // is stamped on the record before serialization.
                pageData.setUserId(TextUtils.isEmpty(SprefUtils.getAppCfg().getUserId())
                        ? EventTracker.getUuid()
                        : SprefUtils.getAppCfg().getUserId());

                // flag chooses append or truncate; the only caller here, saveCacheToFile, passes
                // true.
                fw = new FileWriter(sFLog, flag);
                writer = new BufferedWriter(fw);
                // One record per line is the framing that getPageFromFile and deleteLogFile rely
                // on when they count and parse lines.
                writer.write(JsonUtils.getInstance().toJson(pageData) + System.lineSeparator());
                writer.flush();
                return true;
            } catch (IOException e) {
                D.d(e);
            } finally {
                closeWriter(writer, fw);
            }
        }
        return false;
    }
}
