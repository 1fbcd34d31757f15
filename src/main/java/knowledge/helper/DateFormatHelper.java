/*
 * Converts a date-time string to the "yyyy-MM-dd HH:mm" form. It tries an offset-qualified pattern
 * with milliseconds first and a plain "yyyy-MM-dd HH:mm:ss" pattern second. Empty input, or input
 * matching neither pattern, gives an empty string.
 */
package knowledge.helper;

import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;

import java.text.SimpleDateFormat;

/**
 * 日期格式化
 */
public class DateFormatHelper {

    public static String formatDateTime(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
        SimpleDateFormat sdfTo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdfFrom = new SimpleDateFormat ("yyyy-MM-dd HH:mm");
        try {
            // Output is formatted in the default time zone, so hours may shift relative to the
            // input's offset.
            return sdfFrom.format(simpleDateFormat.parse(dateStr));
        } catch (Exception e) {
            try {
                // Reached only when the first parse throws. A failure here is logged and falls
                // through to the empty result.
                return sdfFrom.format(sdfTo.parse(dateStr));
            } catch (Exception ex) {
                LogTool.errorWithTag(DateFormatHelper.class.getSimpleName(), ex.getMessage());
            }
        }
        return "";
    }
}
