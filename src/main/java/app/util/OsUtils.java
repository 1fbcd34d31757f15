/*
 * Works out which vendor ROM and OS the device runs by reading system properties, either by
 * running getprop in a child process or through the hidden SystemProperties class by reflection.
 * isOsBrand checks a fixed list of ROM properties in order and stops at the first non-empty one.
 * It caches the label in osName and the deciding value in propValue, so the process launches
 * happen only while osName is still null. The OS name and version getters probe a vendor build
 * class reflectively and fall back to the stock Android name and release. Failures are logged and
 * become false, null or an empty string.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;

import d.g.a.b.j1.crash2.KltLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class OsUtils {

    /**
     * Value that decided osName: the matched property, Build.DISPLAY, or "unknown" when nothing
     * matched; null until detection first runs.
     */
    public static String propValue;

    /**
     * ROM label cached by isOsBrand; while it is non-null, detection is skipped and only compared
     * against.
     */
    public static String osName;

    public static boolean isFlyme() {
        return isOsBrand("FLYME");
    }

    public static boolean isMiui() {
        return isOsBrand("MIUI");
    }

    public static boolean isOppo() {
        return isOsBrand("OPPO");
    }

    /**
     * 根据系统属性识别 ROM 类型，结果缓存在 osName 中
     */
    public static boolean isOsBrand(String brand) {
        // The label is cached, so the getprop processes below are launched only while osName is
        // null.
        if (osName != null) {
            return osName.equals(brand);
        }
        // Order matters here: the first property with a non-empty value wins, so a device
        // reporting two of these properties is labelled by the earlier one.
        if (!TextUtils.isEmpty(propValue = getSystemProperty("ro.miui.ui.version.name"))) {
            osName = "MIUI";
        } else if (!TextUtils.isEmpty(propValue = getSystemProperty("ro.build.version.emui"))) {
            osName = "EMUI";
        } else if (!TextUtils.isEmpty(propValue = getSystemProperty("ro.build.version.opporom"))) {
            osName = "OPPO";
        } else if (!TextUtils.isEmpty(propValue = getSystemProperty("ro.vivo.os.version"))) {
            osName = "VIVO";
        } else if (!TextUtils.isEmpty(propValue = getSystemProperty("ro.smartisan.version"))) {
            osName = "SMARTISAN";
        } else if ((propValue = Build.DISPLAY).toUpperCase(Locale.ROOT).contains("FLYME")) {
            osName = "FLYME";
        } else {
            // Fallback uses the upper-cased manufacturer as the label, so a manufacturer "acme"
            // makes isOsBrand("ACME") true.
            propValue = "unknown";
            osName = Build.MANUFACTURER.toUpperCase(Locale.ROOT);
        }
        return osName.equals(brand);
    }

    /**
     * Runs getprop with the property name and returns the first output line, or null if the launch
     * or read throws IOException; isOsBrand treats a null or empty line as no match.
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;

        try {
            Process process = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(
                    process.getInputStream(), StandardCharsets.UTF_8), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    LogTool.infoWithTag("OSUtils","error" + e.getMessage());
                }
            }
        }
        return line;
    }

    /**
     * Calls getOsBrand on a vendor build class by reflection; a missing class or method is logged
     * and reads as false.
     */
    public static boolean isHarmony() {
        try {
            final Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equals(osBrand);
        } catch (Exception e) {
            KltLog.error("OSUtils",e.getMessage());
        }
        return false;
    }

    /**
     * Reads ro.product.model through the hidden SystemProperties.get and matches two model
     * substrings; any reflection failure is logged with its stack trace and gives false.
     */
    public static boolean isIdeaHubDevice() {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method method = systemProperties.getMethod("get", String.class);
            String model = method.invoke(null, "ro.product.model").toString();
            return model.contains("CollaborationDevice") || model.contains("IdeaHub");
        } catch (Exception e) {
            KltLog.error("OSUtils", "", e);
        }
        return false;
    }

    public static String getHarmonyPlatformVersion() {
        try {
            Class<?> buildExClass = Class.forName("android.os.SystemProperties");
            return (String) buildExClass.getDeclaredMethod("get", String.class).invoke(buildExClass, "hw_sc.build.platform.version");
        } catch (Exception e) {
            KltLog.error("OSUtils",e.getMessage());
            return "";
        }
    }

    public static String getOsName() {
        String osName = isHarmony() ? "Harmony" : "Android";
        return osName;
    }

    /**
     * Starts from the Android release and replaces it with the platform version on the vendor OS
     * branch, mapping null to an empty string there.
     */
    public static String getOsVersion() {
        String osVersion = Build.VERSION.RELEASE;
        if (isHarmony()) {
            osVersion = getHarmonyPlatformVersion();
            if (TextUtils.isEmpty(osVersion)) {
                osVersion = "";
            }
        }
        return osVersion;
    }

    /**
     * Whether the screen is in landscape (wall displays such as IdeaHub run that way).
     */
    public static boolean isHorizontal() {
        // Uses the system resources' configuration rather than an activity's, so it reflects the
        // device-wide orientation.
        return android.content.res.Resources.getSystem().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }
}
