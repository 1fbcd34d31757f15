/*
 * Small numeric helpers: a regex test for plain decimal strings, and count formatting with W
 * (units of 10,000) and M (units of 100,000,000). Parsing turns bad input into 0, and byte sizes
 * are shown in mebibytes with one decimal.
 */
package app.util;

import com.huawei.android.klt.core.log.LogTool;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumUtils {
    /**
     * 匹配数字的正则表达式
     */
    public static final Pattern numberPattern = Pattern.compile("(-|[0-9])?[0-9]*(\\.?)[0-9]+");

    /**
     * 数字是否合法
     *
     * @param str 字符串，
     * @return 当 str 匹配数字格式时返回 true
     */
    public static boolean isNumeric(String str) {
        Matcher isNumber = numberPattern.matcher(str);
        if (!isNumber.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 计数格式化
     */
    public static String formatCount(int count) {
        // Only counts from 10000 to 99999999 are shortened, to one decimal: 12345 gives "1.2W".
        // Smaller and negative counts stay as digits.
        if (count > 9999 && count <= 99999999) {
            DecimalFormat decimalFormat = new DecimalFormat("##.#");
            return decimalFormat.format(count / 10000.0f) + "W";
        } else {
            return String.valueOf(count);
        }
    }

    public static String formatLongCount(long count) {
        // Three bands: up to 999999 with one decimal in W; then integer division, so 1234567 gives
        // "123W"; above 99999999 one decimal in M, so 250000000 gives "2.5M".
        if (count > 9999L && count <= 999999L) {
            DecimalFormat decimalFormat = new DecimalFormat("##.#");
            return decimalFormat.format(count / 10000.0f) + "W";
        } else if (count > 999999L && count < 99999999L) {
            return (count / 10000) + "W";
        } else if (count > 99999999L) {
            DecimalFormat decimalFormat = new DecimalFormat("##.#");
            return decimalFormat.format(count / 100000000.0f) + "M";
        } else {
            return count + "";
        }
    }

    /**
     * 将字符串转为 double，失败时返回 0
     */
    public static double parseDoubleSafely(String str) {
        try {
            if (str == null) {
                // null becomes the empty string, which fails to parse and lands in the catch,
                // returning 0.
                str = "";
            }
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            LogTool.infoWithTag("NumUtils", e.getMessage());
            return 0;
        }
    }

    public static int parseIntSafely(String intStr) {
        try {
            return Integer.parseInt(intStr);
        } catch (Exception e) {
            LogTool.infoWithTag("NumUtils", e.getMessage());
            return 0;
        }
    }

    /**
     * 将字节数格式化为以 M 为单位的字符串，如：0.1M，200M
     */
    public static String formatMegabytes(long bytes) {
        // Divides by 1024*1024. Results that round to "0.0", including 0 bytes, become "0.1". The
        // pattern always keeps one decimal, so 209715200 bytes gives "200.0M".
        float byteMeg = bytes / (float) (1024 * 1024);
        DecimalFormat format = new DecimalFormat("0.0");
        // 强制最小值0.1M
        String byteSizeText = format.format(byteMeg);
        if ("0.0".equals(byteSizeText)) {
            byteSizeText = "0.1";
        }
        return byteSizeText + "M";
    }
}
