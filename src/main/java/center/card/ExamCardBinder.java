/*
 * Binds an exam entry onto a course/exam card: title, cover, an end-date line, an action button
 * and a result stamp, plus a card click that records an event and opens the exam details.
 * bindExamCard first applies the end-date state and then takes one of two branches. A booked exam
 * goes to the booking branch, which gives a cancellable booking a cancel action routed to the
 * adapter's ItemClickListener. Any other exam goes to the score branch, which sets progress text,
 * button label and pass or fail stamp. In the score branch, bindExamResultStatus runs last and can
 * override the stamp and progress visibility set just before, based on examResultFlag.
 */
package center.card;

import android.content.Context;
import android.view.View;

import com.huawei.android.klt.center.bean.exam.ExamListBean;
import com.huawei.android.klt.center.entry.adapter.StudyTabListAdapter;
import com.huawei.android.klt.center.widget.CourseExamCardView;

import klt.route.KltRouteUtils;
import app.res.DrawableResources;
import app.res.StringRes2;
import app.center.cancel.CenterTextUtils;
import app.util.ClickUtils;
import app.analytics.EventTracker2;

public class ExamCardBinder {

    /**
     * 绑定并展示考试资源详情
     */
    public static void bindExamCard(Context context, CourseExamCardView card, ExamListBean bean, int itemPos, StudyTabListAdapter.ItemClickListener clickListener) {
        if (card == null || bean == null) {
            return;
        }

        card.setTitleText(bean.getResourceName())
                .setCoverByType(bean.getCover(), 3, false);

        // Runs before the branches below. The booking branch then overwrites the one-more button
        // visibility set here.
        bindExamEndInfo(context, card, bean);

        if (bean.isBooked()) {
            bindExamBookingAction(context, card, bean, clickListener);
        } else {
            // Replaces a cancel action of an earlier bind: the button opens this exam, as the card
            // does.
            card.setExamBtnClickListener(card::performClick);
            bindExamScoreStatus(context, card, bean);
        }

        card.setOnClickListener(v -> {
            // A tap judged repeated by ClickUtils is dropped before tracking and opening the exam.
            if (ClickUtils.isRepeatedOp()) {
                return;
            }

            //上报数据 考试考试
            EventTracker2.getInstance().trackClick("05120720", v);

            KltRouteUtils.openExamInfo(context, bean.examId);
        });
    }

    public static void bindExamResultStatus(CourseExamCardView card, ExamListBean bean) {
        // examResultFlag -1 hides both stamp and progress, 0 shows both, 1 shows only progress and
        // 2 only the stamp. Any other value leaves both as the earlier steps set them.
        if (bean.examResultFlag == -1) {
            card.setResourceStatusVisible(View.GONE);
            card.setCardProgressVisibility(View.INVISIBLE);
        } else if (bean.examResultFlag == 0) {
            card.setResourceStatusVisible(View.VISIBLE);
            card.setCardProgressVisibility(View.VISIBLE);
        } else if (bean.examResultFlag == 1) {
            card.setResourceStatusVisible(View.GONE);
            card.setCardProgressVisibility(View.VISIBLE);
        } else if (bean.examResultFlag == 2) {
            card.setResourceStatusVisible(View.VISIBLE);
            card.setCardProgressVisibility(View.INVISIBLE);
        }
    }

    /**
     * 填充考试结束时间信息
     */
    public static void bindExamEndInfo(Context context, CourseExamCardView card, ExamListBean bean) {
        // When the end time is not after nowTime, the exam counts as ended: the end text shows,
        // both buttons hide, and the method returns before the pass-state check.
        if (!CenterTextUtils.isAfterDate(bean.endTime, bean.nowTime,  "yyyy-MM-dd HH:mm:ss")) {
            card.setTimeText(context.getResources().getString(StringRes2.center_exam_end));
            card.setMoreVisibility(View.GONE);
            card.setOneMoreBtnVisibility(View.GONE);
            return;
        }

        // isPassed 3 skips this block and leaves the one-more button visibility unchanged.
        if (bean.getIsPassed() != 3) {
            if (!bean.canJoinExam()) {
                card.setOneMoreBtnVisibility(View.GONE);
            } else {
                card.setOneMoreBtnVisibility(View.VISIBLE);
            }
        }

        // Reformats the end time from its seconds-precision pattern into a day string for the
        // end-date template.
        card.setTimeText(String.format(
                context.getString(StringRes2.center_end_date),
                CenterTextUtils.formatLocalTime(
                        bean.endTime,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd")));
    }

    /**
     * 填充考试分数状态信息
     */
    public static void bindExamScoreStatus(Context context, CourseExamCardView card, ExamListBean bean) {
        // isCorrect is checked before isPass, so the scoring label takes precedence even when
        // isPass would also hold.
        if (bean.isCorrect()) {
            card.setProgressSpan(
                    CenterTextUtils.buildColoredBoldText(context.getResources()
                            .getString(StringRes2.center_exam_scoring), "#FA6401"))
                    .setExamOneMore(context.getResources().getString(StringRes2.center_exam_one_more));

            card.refreshStatusIcon();
        } else if (bean.isPass()) {
            card.setProgressText(String.format(
                    context.getResources().getString(StringRes2.center_exam_points),
                    CenterTextUtils.formatScore(context, bean.getMaxScore()))
            );
            card.setExamOneMore(context.getResources().getString(StringRes2.center_exam_high_point));
            card.setResourceStatus(
                    DrawableResources.center_stamped_green,
                    context.getString(StringRes2.center_resource_status_pass),
                    "#52C41A"
            );
        } else {
            card.setProgressText(String.format(
                    context.getResources().getString(StringRes2.center_exam_points),
                    CenterTextUtils.formatScore(context, bean.getMaxScore())));
            // Whether the user has joined decides between the retake label and the join label.
            if (bean.hasJoinExam()) {
                card.setExamOneMore(context.getResources().getString(StringRes2.center_exam_one_more));
            } else {
                card.setExamOneMore(context.getResources().getString(StringRes2.center_exam_join_exam));
            }

            // isPassed 2 skips the red fail stamp. Otherwise the stamp is shown only when the user
            // has joined the exam.
            if (bean.getIsPassed() != 2) {
                card.setResourceStatusVisible(bean.hasJoinExam() ? View.VISIBLE : View.GONE);
                card.setResourceStatus(
                        DrawableResources.center_stamped_red,
                        context.getString(StringRes2.center_resource_status_fail),
                        "#FF3B30"
                );
            }
        }

        // Can override the visibility chosen above, e.g. flag -1 hides a fail stamp that was just
        // made visible.
        bindExamResultStatus(card, bean);
    }

    /**
     * 针对预约了考试的资源进行绑定
     */
    public static void bindExamBookingAction(Context context, CourseExamCardView card, ExamListBean bean, StudyTabListAdapter.ItemClickListener clickListener) {
        // A booking is cancellable only when reserveStatus is 1 and the end time is still after
        // nowTime.
        if (bean.reserveStatus == 1 && CenterTextUtils.isAfterDate(bean.endTime, bean.nowTime, "yyyy-MM-dd HH:mm:ss")) {
            card.setExamOneMore(context.getResources().getString(StringRes2.center_session_appointment_cancel));
            card.setOneMoreBtnVisibility(View.VISIBLE);
            card.setResourceStatusVisible(View.GONE);
            card.refreshStatusIcon();
            // The cancel tap passes the bean to the adapter's listener, and a null listener makes
            // the button do nothing.
            card.setExamBtnClickListener(() -> {
                if (clickListener != null) {
                    clickListener.onMoreClick(bean);
                }
            });
        } else {
            // In every other case no button action is set, a gray invalid stamp is shown and the
            // one-more button is hidden.
            card.setExamBtnClickListener(null);

            card.setResourceStatusVisible(View.VISIBLE);
            card.setResourceStatus(
                    DrawableResources.center_stamped_gray,
                    context.getString(StringRes2.center_resource_status_invalid),
                    "#CCCCCC"
            );
            card.setOneMoreBtnVisibility(View.GONE);
        }
    }
}
