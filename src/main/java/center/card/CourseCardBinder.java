/*
 * Renders a course onto a course/exam card: title, cover, a progress line, finish state and a date
 * line, then sets a click that records an event and opens the course. The progress line depends on
 * where the nowTime carried by the data falls in the course's date window and on its progress
 * percentage. The date line shows the start date while the start is still after nowTime and the
 * end date otherwise. A click goes to the class course page when the application type is 0,
 * otherwise to the generic course detail route.
 */
package center.card;

import android.content.Context;
import android.view.View;

import com.huawei.android.klt.center.bean.course.CourseData;
import com.huawei.android.klt.center.widget.CourseExamCardView;

import app.res.StringRes2;
import app.center.open.OpenHelper;
import app.center.cancel.CenterTextUtils;
import app.util.DateUtils;
import app.util.ClickUtils;
import app.analytics.EventTracker2;
import klt.route.KltRouteUtils;

public class CourseCardBinder {

    /**
     * 获取课程进度文本
     *
     * @param context    上下文环境
     * @param courseData 课程数据实体
     * @return 格式化后的进度文本字符串
     */
    public static String getProgressText(Context context, CourseData courseData) {
        // A date status of 1 is shown as not started and checked before progress, so an unstarted
        // course shows that text even at progress 0 or 100. The same check is repeated with the
        // same arguments for the status-0 case.
        if (CenterTextUtils.checkDateStatus(courseData.getStartTime(),
                courseData.getEndTime(), courseData.nowTime,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ") == 1) {
            return context.getString(StringRes2.center_class_unstarted);
        } else if (courseData.progress == 0 && CenterTextUtils.checkDateStatus(courseData.getStartTime(),
                courseData.getEndTime(), courseData.nowTime,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ") == 0) {
            // Only progress 0 combined with date status 0 shows the start-study prompt. Progress 0
            // with any other status falls through to the percentage text.
            return context.getString(StringRes2.center_start_study);
        } else if (courseData.progress == 100) {
            // Reached only when the date status is not 1, so a finished course still shows the
            // unstarted text before its window opens.
            return context.getString(StringRes2.center_tab_finish);
        } else {
            // Any other value fills the progress template with the number, e.g. 45 is passed as
            // 45.
            return String.format(context.getString(StringRes2.center_course_progress), courseData.progress);
        }
    }

    /**
     * 获取课程日期文本
     *
     * @param context    上下文环境
     * @param courseData 课程数据实体
     * @return 格式化后的日期文本字符串
     */
    public static String getDateText(Context context, CourseData courseData) {
        // While the start time is after nowTime, the start day is shown. Once it is not, the end
        // day is shown instead.
        if (CenterTextUtils.isAfterDate(courseData.getStartTime(), courseData.nowTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")) {
            return String.format(context.getString(StringRes2.center_course_start_date), DateUtils.convertToDayString(courseData.getStartTime()));
        } else {
            return String.format(context.getString(StringRes2.center_course_end_date), DateUtils.convertToDayString(courseData.getEndTime()));
        }
    }

    /**
     * 绑定学习中心课程卡片数据
     *
     * @param context    上下文
     * @param card       课程卡片视图
     * @param courseData 课程数据实体
     */
    public static void bindCourseCard(Context context, CourseExamCardView card, CourseData courseData) {
        if (card == null || courseData == null) {
            return;
        }

        card.setTitleText(courseData.getTitle())
                .setProgressText(getProgressText(context, courseData))
                .setCoverByType(courseData.getCover(), 4, false)
                .setFinishState(courseData.progress, courseData.finish, courseData.isEnroll())
                .setTimeText(getDateText(context, courseData));

        card.setOnClickListener(v -> {
            // A tap judged repeated by ClickUtils is dropped before tracking and navigation.
            if (ClickUtils.isRepeatedOp()) {
                return;
            }

            //上报数据 课程学习
            EventTracker2.getInstance().trackClick("05120717", v);

            // Type 0 needs the class id alongside the course id, while other types use the
            // application id, status and relation id.
            if (courseData.getApplicationType() == 0) {
                OpenHelper.openClassCourse(
                        context,
                        courseData.getId(),
                        courseData.getClassId());
            } else {
                KltRouteUtils.openCourseDetail(context,
                        courseData.getId(),
                        courseData.getApplicationType(),
                        courseData.getApplicationId(),
                        courseData.getStatus(),
                        courseData.getApplicationRelationId(),
                        "");
            }
        });

        // Application type 8 hides the more button. Other types do not touch its visibility here.
        if (courseData.getApplicationType() == 8) {
            card.setMoreVisibility(View.GONE);
        }

    }
}
