/*
 * Fills a course/exam card view with a class's title, cover, status tag fields, date line and
 * student count, and sets a click that opens the class page and records a click event. The status
 * string picks the look: "published" sets a not-started tag and the start date, "publishing" an
 * ongoing tag with a visible tag icon and the end date, and "finished" an ended tag and the end
 * date. Every date goes through formatStartDate, which keeps only the year-month-day part of a
 * zoned timestamp.
 */
package center.card;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.huawei.android.klt.center.bean.ClassListBean;
import com.huawei.android.klt.center.widget.CourseExamCardView;
import com.huawei.android.klt.core.log.LogTool;

import app.res.DrawableResources;
import app.res.StringRes2;
import app.center.open.OpenHelper;
import app.center.cancel.CenterTextUtils;
import app.util.StringFormatUtils;
import app.analytics.EventTracker2;

public class ClassCardBinder {

    /**
     * 格式化班级日期
     *
     * @param utcDate 日期字符串
     * @return 格式化后的日期字符串或空字符串
     */
    public static String formatStartDate(String utcDate) {
        // Empty or null input returns an empty string, so the formatter is never reached and the
        // date slot stays blank.
        if (TextUtils.isEmpty(utcDate)) {
            return "";
        }
        // Parses with a zoned, millisecond-precision pattern and outputs only the yyyy-MM-dd day
        // part.
        return CenterTextUtils
                .formatLocalTime(
                        utcDate,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
                        "yyyy-MM-dd");
    }

    /**
     * 绑定学习中心班级卡片数据
     *
     * @param context  上下文
     * @param card     班级卡片视图
     * @param classData 班级数据实体
     * @param position 班级位置
     */
    public static void bindClassCard(Context context, CourseExamCardView card, ClassListBean classData, int position) {
        // A null card or null class leaves the view untouched.
        if (card == null || classData == null) {
            return;
        }
        card.setTitleText(classData.title).setCoverByType(classData.cardImageUrl, 5, false);

        // A status matching none of the three strings skips all tag and date setup, so those card
        // fields keep whatever they already held.
        if (TextUtils.equals("published", classData.status)) {
            card.setTagFillColor(Color.parseColor("#66000000"));
            card.setTagName(context.getString(StringRes2.center_class_status_unstart));
            card.setMoreVisibility(View.VISIBLE);
            card.setTimeText(String.format(context.getResources().getString(StringRes2.center_class_start_date),
                    formatStartDate(classData.startTime)));
            // The tag stays hidden for not-started and ended classes, and only the ongoing branch
            // shows it with an icon.
            card.setTagVisibility(View.GONE);
        } else if (TextUtils.equals("publishing", classData.status)) {
            card.setTagFillColor(Color.parseColor("#FA6400"));
            card.setTagName(context.getString(StringRes2.center_class_status_ongoing));
            card.setMoreVisibility(View.GONE);
            card.setTimeText(String.format(context.getResources().getString(StringRes2.center_class_end_date),
                    formatStartDate(classData.endTime)));
            card.setTagRec(DrawableResources.center_class_left_icon);
            card.setTagVisibility(View.VISIBLE);
        } else if (TextUtils.equals("finished", classData.status)) {
            card.setTagFillColor(Color.parseColor("#66000000"));
            card.setTagName(context.getString(StringRes2.center_class_status_ended));
            card.setMoreVisibility(View.GONE);
            card.setTimeText(String.format(context.getResources().getString(StringRes2.center_class_end_date),
                    formatStartDate(classData.endTime)));
            card.setTagVisibility(View.GONE);
        }

        // students is a string, so a non-numeric or null value makes parseInt throw. The count
        // line is then skipped and only a debug log is written.
        try {
            card.setProgressText(String.format(context.getString(StringRes2.center_class_students),
                    StringFormatUtils.formatCount(Integer.parseInt(classData.students))));
        } catch (Exception e) {
            LogTool.debug(e.getMessage());
        }

        // Each bind replaces the listener, so a click always opens the class that was bound most
        // recently, with the "trainee" page argument.
        card.setOnClickListener(v -> {
            OpenHelper.openAppPage(context, classData.id, "trainee");
            //上报数据 班级卡片
            EventTracker2.getInstance().trackClick("051228", v);
        });
    }
}
