/*
 * Static helpers that turn server time strings, scores, durations and login profile fields into
 * display text for the learning center. Time strings in the yyyy-MM-dd HH:mm:ss pattern are parsed
 * through DateTimeUtils or SimpleDateFormat and then either reformatted to a plain date or
 * compared. getMapTimeTip picks the text by target and for target 1 defers to getLearnTimeTip,
 * which asks getOverTimeText for a tip when less than a day remains. In the formatting methods,
 * exceptions are caught and logged, and an empty string is returned. No state is kept, and the
 * login and school singletons are read anew on each call.
 */
package app.center.cancel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.LanguageUtils;

import app.login.LoginManager;
import app.res.StringRes2;
import app.util.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public class CenterTextUtils {
    /**
     * Returns text shorter than 10 characters unchanged; from 10 characters on, the first 10 are
     * kept and "..." is appended, so an input of exactly 10 characters still gains the ellipsis.
     * Null or empty input gives an empty string.
     */
    public static String truncateText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (text.length() < 10) {
            return text;
        }
        return text.substring(0, 10) + "...";
    }

    /**
     * Takes the first non-empty value of real name, nickname, mobile and email, in that order.
     * Only the two names pass through truncateText; the mobile is returned whole, and the email is
     * returned as the login manager gives it, with no emptiness check.
     */
    public static String getCurrentUserId() {
        if (!TextUtils.isEmpty(LoginManager.getInstance().getRealName())) {
            return CenterTextUtils.truncateText(LoginManager.getInstance().getRealName());
        } else if (!TextUtils.isEmpty(LoginManager.getInstance().getNickName())) {
            return CenterTextUtils.truncateText(LoginManager.getInstance().getNickName());
        } else if (!TextUtils.isEmpty(LoginManager.getInstance().getMobile())) {
            return LoginManager.getInstance().getMobile();
        } else return LoginManager.getInstance().getEmail();
    }

    /**
     * Target 4 gives the course end-date text and targets 3 or 9 the general end-date text, both
     * with the date from formatLocalTime. Target 1 tries getLearnTimeTip first. Any other target,
     * or a null tip, uses the expiry prefix plus the date from formatTimeNoLocale.
     */
    public static String getMapTimeTip(Context mContext, String expireTime, String currentTime, int target) {
        if (target == 4) {
            return String.format(mContext.getString(StringRes2.center_course_end_date), CenterTextUtils.formatLocalTime(expireTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        } else if (target == 3 || target == 9) {
            return String.format(mContext.getString(StringRes2.center_end_date), CenterTextUtils.formatLocalTime(expireTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        } else {
            if (target != 1) {
                return mContext.getString(StringRes2.center_map_value_time_tip) + CenterTextUtils.formatTimeNoLocale(expireTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            }
            // getLearnTimeTip returns null only when more than 10 whole days remain, so a
            // long-running item shows its plain expiry date instead of a countdown.
            String timeTip = CenterTextUtils.getLearnTimeTip(mContext, expireTime, currentTime);
            if (timeTip != null) {
                return timeTip;
            }
            return mContext.getString(StringRes2.center_map_value_time_tip) + CenterTextUtils.formatTimeNoLocale(expireTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        }
    }

    /**
     * 按默认区域格式化时间
     *
     * @param localTime  要格式化的时间
     * @param format     localTime的时间格式
     * @param formatDate 目标时间格式
     * @return String 格式化后的时间，失败时返回空串
     */
    public static String formatTimeNoLocale(String localTime, String format, String formatDate) {
        // A SimpleDateFormat built without a locale uses the device default locale. Any exception,
        // such as a null localTime or a string that does not match format, is logged and leads to
        // the empty string below.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = sdf.parse(localTime);
            return DateTimeUtils.formatDateDefault(date, formatDate);
        } catch (Exception e) {
            LogTool.error("getFormatTimeNoLocale=>" + e.getMessage());
        }
        return "";
    }

    /**
     * 处理是否超过最后学习时间
     *
     * @param mContext    context
     * @param overDay     剩余天数
     * @param expire_date Date
     * @param server_date Date
     * @return String 剩余不足1天时的提示，否则为null
     */

    public static @Nullable
    String getOverTimeText(Context mContext, int overDay, Date expire_date, Date server_date) {
        String text = null;
        // Only overDay 0 produces text; any other value returns null so getLearnTimeTip can build
        // a day-based tip.
        if (overDay == 0) {
            // 小于1天 时间显示最小粒度改为分钟
            int overHour = (int) ((expire_date.getTime() - server_date.getTime()) / (1000 * 60 * 60));
            if (overHour == 0) {
                int overMin = (int) ((expire_date.getTime() - server_date.getTime()) / (60 * 1000));
                // A gap of 0 or 1 minute is shown as 1 minute, so the tip never reads zero. For
                // example, equal expiry and server times give overMin 0 and the 1-minute text.
                if (overMin <= 1) {
                    text = String.format(mContext.getResources().getString(StringRes2.center_map_over_time_tip_min), 1);
                } else {
                    text = String.format(mContext.getResources().getString(StringRes2.center_map_over_time_tip_mins), overMin);
                }
            } else {
                if (overHour == 1) {
                    text = String.format(mContext.getResources().getString(StringRes2.center_map_over_time_tip_hour), overHour);
                } else {
                    text = String.format(mContext.getResources().getString(StringRes2.center_map_over_time_tip_hours), overHour);
                }
            }
        }
        return text;
    }

    @Nullable
    public static String getLearnTimeTip(Context mContext, String expireTime, String currentTime) {
        String text;
        Date expire_date = DateTimeUtils.parseDate(expireTime, "yyyy-MM-dd HH:mm:ss");
        Date server_date = DateTimeUtils.parseDate(currentTime, "yyyy-MM-dd HH:mm:ss");
        // If the server time does not parse to a date, the device clock stands in for it, so the
        // countdown can still be computed.
        if (server_date == null) {
            server_date = Calendar.getInstance().getTime();
        }
        if (expire_date == null || server_date == null) {
            text = mContext.getString(StringRes2.center_map_value_time_tip) + CenterTextUtils.formatTimeNoLocale(expireTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        } else {
            // Only an expiry strictly before the current time gives the can-learn text; equal
            // times continue with overDay 0.
            if (expire_date.getTime() < server_date.getTime()) {
                text = mContext.getString(StringRes2.center_map_can_learn);
            } else {
                // Days are whole and truncated: 36 hours left gives overDay 1 and the day branch,
                // while 23 hours gives 0 and is turned into an hour tip by getOverTimeText.
                int overDay = (int) ((expire_date.getTime() - server_date.getTime()) / (24 * 1000 * 60 * 60));
                text = getOverTimeText(mContext, overDay, expire_date, server_date);
                if (text != null) {
                    return text;
                } else {
                    // From 1 to 10 days a day countdown is shown, singular for exactly 1; more
                    // than 10 yields null for the caller to replace.
                    if (overDay > 10) {
                        text = null;
                    } else {
                        if (overDay == 1) {
                            text = String.format(mContext.getResources().getString(StringRes2.center_map_over_time_tip_day), overDay);
                        } else {
                            text = String.format(mContext.getResources().getString(StringRes2.center_map_over_time_tip_days), overDay);
                        }
                    }
                }
            }
        }
        return text;
    }


    /**
     * 按中国区域格式化时间
     * @param localTime  要格式化的时间
     * @param format     localTime的时间格式
     * @param formatDate 目标时间格式
     * @return 格式化后的时间，失败时返回空串
     */
    public static String formatLocalTime(String localTime, String format, String formatDate) {
        try {
            // Parsing uses Locale.CHINA rather than the device locale, and the output goes through
            // DateTimeUtils.formatDateChina. A failure is logged, and an empty string is returned.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            Date date = sdf.parse(localTime);
            return DateTimeUtils.formatDateChina(date, formatDate);
        } catch (Exception e) {
            LogTool.error("getFormatTime=>" + e.getMessage());
        }
        return "";
    }

    /**
     * Compares strictly: equal instants, an empty argument, or either string failing to parse with
     * pattern all give false.
     */
    public static boolean isAfterDate(String date1, String date2, String pattern) {
        if (TextUtils.isEmpty(date1) || TextUtils.isEmpty(date2)) {
            return false;
        } else {
            Date parseDate1 = DateTimeUtils.parseDate(date1, pattern);
            Date parseDate2 = DateTimeUtils.parseDate(date2, pattern);
            return parseDate1 != null && parseDate2 != null && parseDate1.getTime() > parseDate2.getTime();
        }
    }

    /**
     * 1：firstDate晚于currentDate；2：secondDate不为空且不晚于currentDate；否则为0
     */
    public static int checkDateStatus(String firstDate, String secondDate, String currentDate, String format) {
        // firstDate is checked before secondDate, so a firstDate later than currentDate gives 1
        // whatever secondDate holds. Because isAfterDate returns false when parsing fails, an
        // unparsable secondDate or currentDate counts as "not later" and can give 2.
        int dateStatus;
        if (TextUtils.isEmpty(firstDate)) {
            if (TextUtils.isEmpty(secondDate)) {
                dateStatus = 0;
            } else {
                if (CenterTextUtils.isAfterDate(secondDate, currentDate, format)) {
                    dateStatus = 0;
                } else {
                    dateStatus = 2;
                }
            }
        } else {
            if (CenterTextUtils.isAfterDate(firstDate, currentDate, format)) {
                dateStatus = 1;
            } else {
                if (TextUtils.isEmpty(secondDate) || CenterTextUtils.isAfterDate(secondDate, currentDate, format)) {
                    dateStatus = 0;
                } else {
                    dateStatus = 2;
                }
            }
        }
        return dateStatus;
    }

    /**
     * 格式化时间为xx小时xx分钟
     */
    public static String formatDurationText(Context context, String timeText) {
        if (TextUtils.isEmpty(timeText)) {
            return "";
        }
        String time = "";
        try {
            // timeText holds seconds. For example, 3725 gives 3725/60=62 and 62%60=2 minutes, with
            // hour 1, shown as 1 hour 2 minutes; 30 gives hour 0 and min 0, which is shown as 1
            // minute. A non-numeric string throws here and is logged, and the empty time is
            // returned.
            int min = Integer.parseInt(timeText) / 60 % 60;
            int hour = Integer.parseInt(timeText) / 3600;
            // 不满1小时且分钟数为0时显示为1分钟
            if (hour > 0) {
                time = hour + context.getString(StringRes2.center_hour) + min + context.getString(StringRes2.center_min);
            } else {
                int realMin = (min == 0) ? 1 : min;
                time = realMin + context.getString(StringRes2.center_min);
            }
        } catch (Exception e) {
            LogTool.error("getFormatDuration=>" + e.getMessage());
        }
        return time;
    }

    public static SpannableString buildColoredBoldText(String fullText, String colorHex) {
        // The style span applies Typeface.NORMAL, so the visible change is the colour alone; both
        // spans cover the whole text. Color.parseColor throws IllegalArgumentException for an
        // unparsable colorHex, and this method does not catch it.
        if (fullText == null) {
            return new SpannableString("");
        }

        SpannableString sp = new SpannableString(fullText);

        // 字体样式设置（普通）
        sp.setSpan(
                new StyleSpan(Typeface.NORMAL),
                0,
                fullText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // 字体颜色设置
        sp.setSpan(
                new ForegroundColorSpan(Color.parseColor(colorHex)),
                0,
                fullText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return sp;
    }

    public static String buildCacheKey(String resourceId) {
        // Joins school id, user id and resourceId with underscores, so cached entries for the same
        // resourceId differ between schools and accounts.
        return SchoolManager.getInstance().getSchoolId() + "_" + LoginManager.getInstance().getUserId() + "_" + resourceId;
    }

    public static String formatScore(Context context, String score) {
        StringBuilder result = new StringBuilder();
        try {
            // Empty input or the literal 无 maps to the no-score text. Otherwise, a trailing ".00"
            // is cut, so "85.00" becomes "85" while "85.50" stays as is, and the 分 unit is added
            // only in a Chinese language setting.
            if (TextUtils.isEmpty(score) || TextUtils.equals("无", score)) {
                // 没有数据的时候显示为无
                return context.getString(StringRes2.host_exam_no);
            } else {
                // 去掉末尾的".00"，中文环境下增加单位“分”
                if (score.endsWith(".00")) {
                    result.append(score.substring(0, score.indexOf(".00")));
                } else {
                    result.append(score);
                }

                if (LanguageUtils.isChinese()) {
                    result.append("分");
                }
            }
        } catch (Exception e) {
            LogTool.error( e.getMessage());
        }
        return result.toString();
    }

    public static boolean isNumeric(String score) {
        boolean isNum;
        if (TextUtils.isEmpty(score)) {
            return false;
        } else if (TextUtils.equals("无", score)) {
            // 没有数据的时候显示为无
            return false;
        } else {
            // Acceptance follows Float.parseFloat, so forms such as "1e3", " 2 " with surrounding
            // spaces, "NaN" or "Infinity" also count as numeric.
            try {
                isNum = true;
                Float.parseFloat(score);
            } catch (Exception e) {
                isNum = false;
                LogTool.error(e.getMessage());
            }
        }
        return isNum;
    }

}
