/*
 * Collects device information: a persistent random device id, screen size, a SIM operator label, a
 * root indicator and a text report of memory use read from /proc files and android.os.Debug. Id
 * and UUID generation are gated by isAvailable, which passes in offline mode or when a Checker
 * installed through setChecker returns true. Until then getAndroidId returns an empty string and
 * the UUID helpers return an empty string or zero. A generated id is cached in cachedAndroidId and
 * in shared preferences, so later calls and later launches get the same value. The report builders
 * catch and log failures and return whatever text they gathered.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.os.Debug;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import com.huawei.android.klt.core.log.LogTool;

import app.common.ServerConfig;
import app.common.SystemUtil;
import d.g.a.b.j1.crash2.KltLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;
import java.util.UUID;

/**
 * Utils for system info
 */
public class DeviceUtils2 {

    /**
     * cached android id
     */
    public static String cachedAndroidId;

    /**
     * Gate consulted by isAvailable; while it is null, ids are produced only in offline mode.
     */
    public static Checker checker;

    public static boolean isAvailable() {
        // Offline mode short-circuits the check, so the checker is not called then.
        return ServerConfig.isOfflineMode() || (checker != null && checker.check());
    }

    /**
     * Get the id of the device, generated randomly on first use and kept in shared preferences.
     *
     * @return android id
     */
    public static String getAndroidId() {
        // Checked before the cache, so even an id cached earlier is withheld while unavailable.
        if (!isAvailable()) {
            return "";
        }
        // Fast path: an id already loaded or generated in this process.
        if (!TextUtils.isEmpty(cachedAndroidId)) {
            return cachedAndroidId;
        }
        SharedPreferences preferences = SystemUtil.getAppContext().getSharedPreferences("preferences_klt", Context.MODE_PRIVATE);
        String androidId = preferences.getString("device_android_id", "");
        // An id stored in an earlier run takes priority over generating a new one.
        if (!TextUtils.isEmpty(androidId)) {
            cachedAndroidId = androidId;
            KltLog.info("DeviceIdUtil", "[method: getAndroidId] get android id from sp.");
        } else {
            // A random UUID with its four hyphens removed leaves 32 hex characters. It is saved
            // with apply(), so the preference write is asynchronous while the in-memory cache is
            // set at once.
            androidId = getRandomUuidString().replaceAll("-", "");
            KltLog.info("DeviceIdUtil", "[method: getAndroidId] get random id");
            cachedAndroidId = androidId;
            preferences.edit().putString("device_android_id", androidId).apply();
        }
        return cachedAndroidId;
    }

    public static int getScreenHeight() {
        Point point = new Point();
        ((WindowManager) SystemUtil.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        return point.y;
    }

    public static int getScreenWidth() {
        Point point = new Point();
        ((WindowManager) SystemUtil.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static String readFileInfo(String filename) {
        // A limit of 0 keeps every non-blank line.
        return readFileLimited(filename, 0);
    }

    public static String readFileLimited(String filename, int limitedCount) {
        BufferedReader reader = null;
        int lineEffective = 0;
        StringBuilder info = new StringBuilder();
        try {
            reader = new BufferedReader(new FileReader(filename));
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.length() > 0) {
                    // Every non-blank trimmed line is counted, even past the limit, so the total
                    // can be reported at the end.
                    lineEffective++;
                    // With a negative limit every line is skipped here and no summary is added,
                    // which gives an empty string.
                    if (limitedCount != 0 && lineEffective > limitedCount) {
                        continue;
                    }
                    info.append("  ").append(line).append("\n");
                }
            }
            // With a limit of 2 and a file of 5 non-blank lines, the first 2 lines are kept,
            // followed by an ellipsis line and "number of records: 5".
            if (limitedCount > 0 && lineEffective > limitedCount) {
                info.append("  ......\n");
                info.append("  (number of records: ").append(lineEffective).append(")\n");
            }
        } catch (Exception e) {
            // A missing or unreadable file is logged, and the text gathered so far, possibly
            // empty, is returned.
            LogTool.errorWithTag("DeviceIdUtil", "Util getInfo(" + filename + ") failed " + e.getMessage());
        } finally {
            // The reader is closed on every path; a failure while closing is ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
        return info.toString();
    }

    public static String getMemoryInfo() {
        // /proc/self refers to the calling process, so the status and limits sections describe
        // this app's own process.
        String memory = "memory info:\n System Summary (From: /proc/meminfo)\n" + readFileInfo("/proc/meminfo");
        memory += "-\n Process Status (From: /proc/PID/status)\n" + readFileInfo("/proc/self/status");
        memory += "-\n Process Limits (From: /proc/PID/limits)\n" + readFileInfo("/proc/self/limits");
        memory += "-\n" + getProcessMemoryInfo();
        memory += "\n";
        return memory;
    }

    /**
     * 获取运营商类型
     */
    public static String getSimOperatorType() {
        // Without phone-state permission or an operator code, the label is "unknown".
        if (!hasSimCard()) {
            return "unknown";
        }
        TelephonyManager telManager = (TelephonyManager) SystemUtil.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        String type = "unknown";
        // The operator code is matched against three fixed code lists in turn, and a code in none
        // of them stays "unknown".
        String code = telManager.getSimOperator();
        if (isChinaUnicom(code)) {
            type = "CUCC";
        } else if (isChinaMobile(code)) {
            type = "CMCC";
        } else if (isChinaTelecom(code)) {
            type = "CTCC";
        }
        return type;
    }

    public static String getProcessMemoryInfo() {
        StringBuilder info = new StringBuilder(60);
        info.append(" Process Summary (From: android.os.Debug.MemoryInfo)\n");
        // Columns are right-aligned, 21 characters for the label and 8 for the value. Locale.US
        // keeps the formatting the same on every device locale.
        info.append(String.format(Locale.US, "%21s %8s\n", "", "Pss(KB)"));
        info.append(String.format(Locale.US, "%21s %8s\n", "", "------"));

        try {
            Debug.MemoryInfo debugInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(debugInfo);
            // From API 23 the summary values are read as strings through getMemoryStat keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                info.append(String.format(Locale.US, "%21s %8s\n", "Java Heap:", debugInfo.getMemoryStat("summary.java-heap")));
                info.append(String.format(Locale.US, "%21s %8s\n", "Native Heap:", debugInfo.getMemoryStat("summary.native-heap")));
                info.append(String.format(Locale.US, "%21s %8s\n", "Code:", debugInfo.getMemoryStat("summary.code")));
                info.append(String.format(Locale.US, "%21s %8s\n", "Stack:", debugInfo.getMemoryStat("summary.stack")));
                info.append(String.format(Locale.US, "%21s %8s\n", "Graphics:", debugInfo.getMemoryStat("summary.graphics")));
                info.append(String.format(Locale.US, "%21s %8s\n", "Private Other:", debugInfo.getMemoryStat("summary.private-other")));
                info.append(String.format(Locale.US, "%21s %8s\n", "System:", debugInfo.getMemoryStat("summary.system")));
                info.append(String.format(Locale.US, "%21s %8s %21s %8s\n", "TOTAL:", debugInfo.getMemoryStat("summary.total-pss"), "TOTAL SWAP:", debugInfo.getMemoryStat("summary.total-swap")));
            } else {
                // Older devices show private dirty sizes, and the "~ " prefix marks figures as
                // approximate.
                info.append(String.format(Locale.US, "%21s %8s\n", "Java Heap:", "~ " + debugInfo.dalvikPrivateDirty));
                info.append(String.format(Locale.US, "%21s %8s\n", "Native Heap:", String.valueOf(debugInfo.nativePrivateDirty)));
                info.append(String.format(Locale.US, "%21s %8s\n", "Private Other:", "~ " + debugInfo.otherPrivateDirty));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // From API 19 the system share is total PSS minus private dirty and private
                    // clean, e.g. 100000 - 60000 - 10000 = 30000 KB. Before that only private
                    // dirty is subtracted, so the value is marked approximate.
                    info.append(String.format(Locale.US, "%21s %8s\n", "System:", String.valueOf(debugInfo.getTotalPss() - debugInfo.getTotalPrivateDirty() - debugInfo.getTotalPrivateClean())));
                } else {
                    info.append(String.format(Locale.US, "%21s %8s\n", "System:", "~ " + (debugInfo.getTotalPss() - debugInfo.getTotalPrivateDirty())));
                }
                info.append(String.format(Locale.US, "%21s %8s\n", "TOTAL:", String.valueOf(debugInfo.getTotalPss())));
            }
        } catch (Exception e) {
            // On failure the header lines already appended are still returned.
            LogTool.errorWithTag("DeviceIdUtil", "Util getProcessMemoryInfo failed " + e.getMessage());
        }
        return info.toString();
    }

    public static String getRandomUuidString() {
        UUID uuid = generateUuid();
        // Empty string when isAvailable is false.
        return uuid != null ? uuid.toString() : "";
    }

    public static int getRandomUuidHash() {
        UUID uuid = generateUuid();
        // 0 when unavailable, a value a real random hash can also take.
        return uuid != null ? uuid.hashCode() : 0;
    }

    public static UUID generateUuid() {
        if (isAvailable()) {
            return UUID.randomUUID();
        }
        return null;
    }

    public static boolean hasSimCard() {
        boolean result = false;
        // Returns false unless ResourceUtils.isPhoneStateAllowed() is true, before the telephony
        // service is queried.
        if (!ResourceUtils.isPhoneStateAllowed()) {
            return false;
        }
        TelephonyManager telManager = (TelephonyManager) SystemUtil.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        String operatorCode = telManager.getSimOperator();
        // Any non-empty operator code counts as a SIM being present; a null or empty code gives
        // false.
        if (!TextUtils.isEmpty(operatorCode)) {
            result = true;
        }
        return result;
    }

    /**
     * 检查是否是移动
     */
    public static boolean isChinaMobile(String operatorCode) {
        // The literal is the receiver of equals, so a null code returns false without throwing;
        // the other two matchers work the same way.
        return "46000".equals(operatorCode)
                || "46002".equals(operatorCode)
                || "46004".equals(operatorCode)
                || "46007".equals(operatorCode);
    }

    /**
     * 检查是否是电信
     */
    public static boolean isChinaTelecom(String operatorCode) {
        return "46003".equals(operatorCode)
                || "46005".equals(operatorCode)
                || "46011".equals(operatorCode);
    }

    /**
     * 中国联通
     */
    public static boolean isChinaUnicom(String operatorCode) {
        return "46001".equals(operatorCode)
                || "46006".equals(operatorCode)
                || "46009".equals(operatorCode);
    }

    /**
     * 检查root的入口方法，这里只做到最基本的判断
     *
     * @return "1" 已root
     * "0" 未root
     */
    public static String getRootStatus() {
        String rootStatus = "0";

        try {
            // Only these two su paths are checked. Any exception is logged and leaves the status
            // at "0".
            if ((new File("/system/bin/su")).exists() || (new File("/system/xbin/su")).exists()) {
                rootStatus = "1";
            }
        } catch (Exception e) {
            LogTool.infoWithTag("root", e.getMessage());
        }
        return rootStatus;
    }

    public static void setChecker(Checker checker) {
        DeviceUtils2.checker = checker;
    }

    /**
     * Supplied by the caller; its check() result decides whether ids may be produced, as read by
     * isAvailable.
     */
    public interface Checker {
        boolean check();
    }

    // ---- the same values under the names the callers use

    /**
     * The device's id: the random id kept in preferences (getAndroidId).
     */
    public static String getDeviceId() {
        return getAndroidId();
    }

    public static String getDeviceIdentifier() {
        return getAndroidId();
    }

    public static String getDeviceUuid() {
        return getAndroidId();
    }

    public static String getUuid() {
        return getAndroidId();
    }

    public static int getDisplayWidth() {
        return getScreenWidth();
    }

    public static int getDisplayHeight() {
        return getScreenHeight();
    }

    public static String getOperatorName() {
        return getSimOperatorType();
    }

    public static String getRootState() {
        return getRootStatus();
    }

    public static void setAgreementChecker(Checker checker) {
        setChecker(checker);
    }

    /**
     * The device and its memory, for crash and render-failure reports.
     */
    public static String getDeviceInfo() {
        // One header line with manufacturer, model, release and SDK level, followed by the full
        // memory report.
        return "device: " + android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL
                + ", android " + android.os.Build.VERSION.RELEASE + " (sdk " + android.os.Build.VERSION.SDK_INT + ")\n"
                + getMemoryInfo();
    }
}
