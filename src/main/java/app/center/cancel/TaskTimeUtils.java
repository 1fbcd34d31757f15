/*
 * Builds the status texts for assigned-task cards: countdowns, start and end dates, the exam
 * session label and live elapsed time, plus a cover placeholder per task type. getCountdownText
 * branches on the bean's type and startFlag and hands live tasks to getStartTimeText. For elapsed
 * times of an hour or more, getStartTimeText uses formatDuration. Times are yyyy-MM-dd HH:mm:ss
 * strings parsed with DateTimeUtils, and a null parse result leads to an empty string or false in
 * the bean-based checks.
 */
package app.center.cancel;

import android.text.TextUtils;

import com.huawei.android.klt.center.bean.AssignTaskBean;

import app.res.DrawableResIds;
import app.res.DrawableResources;
import app.res.StringRes2;
import app.util.DateTimeUtils;
import app.util.ResourceUtils;

import java.util.Date;
import java.util.Locale;

/**
 * 任务时间状态工具类
 */
public class TaskTimeUtils {

    /**
     * 格式化时长
     * @param timeMsec 时间差（刻度是毫秒）
     */
    public static String formatDuration(long timeMsec) {
        // Splits milliseconds into whole days, hours and minutes and drops the seconds. Once a
        // larger unit has been written, the smaller ones are always shown and padded to two
        // digits. For example, 90061000 ms gives 1 day 01 hour 01 minute, while 3900000 ms gives 1
        // hour 05 minutes. Under one minute, nothing is written, and the template receives an
        // empty duration.
        long leftTime = timeMsec;
        long _day = leftTime / (24 * 60 * 60 * 1000);
        leftTime = leftTime - _day * 24 * 60 * 60 * 1000;
        long _hour = leftTime / (60 * 60 * 1000);
        leftTime = leftTime - _hour * 60 * 60 * 1000;
        long _minute = leftTime / (60 * 1000);
        StringBuilder duration = new StringBuilder();
        if (_day > 0) {
            duration.append(_day).append(ResourceUtils.getString(StringRes2.center_my_task_days));
        }

        if (duration.length() > 0 || _hour > 0) {
            duration.append(String.format(Locale.getDefault(), (duration.length() > 0 || _hour > 9) ? "%02d" : "%01d", _hour));
            duration.append(ResourceUtils.getString(StringRes2.center_hour));
        }

        if (duration.length() > 0 || _minute > 0) {
            duration.append(String.format(Locale.getDefault(), (duration.length() > 0 || _minute > 9) ? "%02d" : "%01d", _minute));
            duration.append(ResourceUtils.getString(StringRes2.center_notify_time_min));
        }
        return String.format(ResourceUtils.getString(StringRes2.center_live_living_time), duration);
    }

    /**
     * 是否处于“开始时间后30分钟内”（且未结束）
     *
     * @param bean bean
     */
    public static boolean isWithinStartWindow(AssignTaskBean bean) {
        // True only from the start time up to, but not including, 30 minutes after it, and never
        // after the end time. For example, 29 minutes after the start gives true and exactly 30
        // minutes gives false. Any unparsable time gives false.
        Date curDate = DateTimeUtils.parseDate(bean.getCurTime(), "yyyy-MM-dd HH:mm:ss");
        Date startedDate = DateTimeUtils.parseDate(bean.startedTime, "yyyy-MM-dd HH:mm:ss");
        Date endDate = DateTimeUtils.parseDate(bean.endTime, "yyyy-MM-dd HH:mm:ss");
        if (curDate == null || startedDate == null || endDate == null) {
            return false;
        }
        if (curDate.before(startedDate)) {
            return false;
        }
        if (curDate.after(endDate)) {
            return false;
        }
        return (curDate.getTime() - startedDate.getTime()) < 30 * 60 * 1000;
    }

    /**
     * Returns 1 when date1 is farther from date than date2, -1 when it is nearer, and 0 when both
     * are equally far, so dates on opposite sides of date at the same distance tie. A null date1
     * or date2 gives -1, and date itself must not be null.
     */
    public static int compareDistance(Date date1, Date date2, Date date) {
        if (date1 == null || date2 == null) {
            return -1;
        }
        long date1d = Math.abs(date1.getTime() - date.getTime());
        long date2d = Math.abs(date2.getTime() - date.getTime());
        long subTime = date1d - date2d;
        if (subTime > 0) {
            return 1;
        } else if (subTime < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Orders like compareDistance but returns 0 only for identical instants. For example, one date
     * 5 minutes before and another 5 minutes after give -1. No argument is checked for null.
     */
    public static int compareDistanceSimple(Date date1, Date date2, Date date) {
        if (date1.getTime() == date2.getTime()) {
            return 0;
        }
        long subTime = Math.abs(date1.getTime() - date.getTime()) - Math.abs(date2.getTime() - date.getTime());
        if (subTime > 0) {
            return 1;
        } else {
            return -1;
        }
    }


    public static String formatEndDate(String endTime) {
        String formatEndTime = DateTimeUtils.formatIsoDate(endTime, "yyyy-MM-dd");
        return String.format(ResourceUtils.getString(StringRes2.center_end_date), formatEndTime);
    }

    public static String getExamSessionText(AssignTaskBean bean) {
        // Only type 3 beans with a non-empty extField1 get the session label; every other case
        // returns an empty string.
        if (bean.type != 3) {
            return "";
        }
        if (TextUtils.isEmpty(bean.extField1)) {
            return "";
        }
        return String.format(ResourceUtils.getString(StringRes2.center_notify_card_exam_session), bean.extField1);
    }

    public static String formatStartDate(String endTime) {
        String formatEndTime = DateTimeUtils.formatIsoDate(endTime, "yyyy-MM-dd");
        return String.format(ResourceUtils.getString(StringRes2.center_start_date), formatEndTime);
    }

    public static String getStartTimeText(AssignTaskBean bean, String severTime) {
        String startTime;
        // For an ongoing task (extField3 equal to "ongoing", ignoring case), ext1Date wins over
        // startedTime when it is set.
        if ("ongoing".equalsIgnoreCase(bean.extField3)) {
            startTime = TextUtils.isEmpty(bean.ext1Date) ? bean.startedTime : bean.ext1Date;
        } else {
            startTime = bean.startedTime;
        }
        // A non-ongoing task with a start time shows it as a start date, cut to 16 characters when
        // it has at least 19, turning yyyy-MM-dd HH:mm:ss into yyyy-MM-dd HH:mm. Ongoing tasks, or
        // an empty start time, go to the elapsed-time branch.
        if (!"ongoing".equalsIgnoreCase(bean.extField3) && !TextUtils.isEmpty(startTime)) {
            if (startTime.length() >= 19) {
                return String.format(ResourceUtils.getString(StringRes2.center_start_date), startTime.substring(0, 16)); // 截取到分钟
            } else {
                return String.format(ResourceUtils.getString(StringRes2.center_start_date), startTime);
            }
        } else {
            // 根据startTime和当前时间的时间差，得到“已开播时长”
            Date startDate = DateTimeUtils.parseDate(startTime, "yyyy-MM-dd HH:mm:ss");
            Date curDate;
            // severTime为空时使用任务中的当前时间
            if (TextUtils.isEmpty(severTime)) {
                curDate = DateTimeUtils.parseDate(bean.getCurTime(), "yyyy-MM-dd HH:mm:ss");
            } else {
                curDate = DateTimeUtils.parseDate(severTime, "yyyy-MM-dd HH:mm:ss");
            }

            if (startDate == null || curDate == null) {
                return "";
            }
            long differenceMinutes = curDate.getTime() - startDate.getTime();  // 获取时间差（毫秒）
            // An elapsed time under one minute shows 1 minute; this includes a negative gap when
            // the start lies after the current time. Under an hour, whole minutes are shown, e.g.
            // 150000 ms gives 2. An hour or more goes to formatDuration.
            if (differenceMinutes < 60 * 1000) {
                return String.format(ResourceUtils.getString(StringRes2.center_live_ongoing_time), "1");
            } else if (differenceMinutes < 60 * 60 * 1000) {
                return String.format(ResourceUtils.getString(StringRes2.center_live_ongoing_time), differenceMinutes / (60 * 1000));
            } else {
                return formatDuration(differenceMinutes);
            }
        }
    }

    /**
     * 获取任务封面占位图
     *
     * @param type type
     * @return ResCode
     */
    public static int getCoverPlaceholder(int type) {
        // Types 3 and 6 are the same codes that getCountdownText treats with exam and live texts;
        // every other type gets the shared placeholder.
        if (type == 3) {
            return DrawableResIds.common_cover_type_exam;
        } else if (type == 6) {
            return DrawableResIds.common_cover_type_live;
        } else {
            return DrawableResources.common_placeholder;
        }
    }

    /**
     * 获取任务的倒计时文本
     *
     * @param bean   bean
     * @param isOpen 是否开启考试
     */
    public static String getCountdownText(AssignTaskBean bean, boolean isOpen, String severTime) {
        if (bean == null) {
            return "";
        }
        // For type 3, startFlag 0 shows the end date and 3 the start date; other flags show the
        // started or countdown text depending on isOpen. For type 6, only startFlag 1 gives the
        // live countdown text, and any other flag goes to getStartTimeText. Other types give an
        // empty string.
        if (bean.type == 3) {
            if (bean.startFlag == 0) {
                // 截止日期
                return formatEndDate(bean.endTime);
            } else if (bean.startFlag == 3) {
                // 开始日期
                return formatStartDate(bean.startedTime);
            }
            return ResourceUtils.getString(isOpen ? StringRes2.center_notify_exam_started : StringRes2.center_notify_exam_countdown);
        } else if (bean.type == 6) {
            if (bean.startFlag == 1) {
                return ResourceUtils.getString(StringRes2.center_notify_live_countdown);
            } else {
                // 开播时间或已开播时长
                return getStartTimeText(bean, severTime);
            }
        }
        return "";
    }
}
