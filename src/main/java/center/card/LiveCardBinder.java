/*
 * Binds a live-stream entry onto a course/exam card and sets its click to open the live page
 * through the router. bindLiveCard sets cover, title and lecturer, then picks a state binder from
 * the status string. "ongoing" uses the ongoing binder; notStart, expired, beginning and
 * expiredDisplayable use the upcoming binder; ended and expiredEnded use the replay binder. An
 * unknown status gets only the common fields and the click. formatLiveTime turns a start timestamp
 * into a short display string relative to the current year.
 */
package center.card;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.huawei.android.klt.center.bean.live.LiveListBean;
import com.huawei.android.klt.center.widget.CourseExamCardView;
import com.huawei.android.klt.core.log.LogTool;

import app.res.DrawableResources;
import app.res.StringRes2;
import app.util.DateTimeUtils;
import app.util.ClickUtils;
import app.analytics.EventTracker2;
import app.route.RouterHolder;
import app.center.cancel.StringUtils;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LiveCardBinder {

    /**
     * 格式化直播时间显示
     * 根据直播时间与当前时间，判断并格式化输出直播时间
     *
     * @param liveTime 直播时间字符串
     * @return 格式化后的直播时间字符串
     */
    public static String formatLiveTime(String liveTime) {
        // Empty or null input returns an empty string before any parsing.
        if (TextUtils.isEmpty(liveTime)) {
            return "";
        }
        String nowTime;
        // The current year comes from the device clock, not from any time in the data.
        Calendar calendar = Calendar.getInstance();
        int year1 = calendar.get(Calendar.YEAR);
        // A new formatter is built on every call. Text that fails to parse ends in the catch, is
        // logged, and yields an empty string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date startTime = format.parse(liveTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(startTime);
            int year2 = cal.get(Calendar.YEAR);
            // A start in the current year drops the year (MM-dd HH:mm), a past year keeps it, and
            // a future year yields an empty string.
            if (year1 == year2) {
                nowTime = DateTimeUtils.formatDateChina(startTime, "MM-dd HH:mm");
            } else if (year1 > year2) {
                nowTime = DateTimeUtils.formatDateChina(startTime, "yyyy-MM-dd HH:mm");
            } else {
                nowTime = "";
            }
        } catch (ParseException e) {
            nowTime = "";
            LogTool.errorWithTag(LiveCardBinder.class.getSimpleName(), e.getMessage());
        }
        return nowTime;
    }

    /**
     * 绑定直播卡片数据
     *
     * @param context 上下文
     * @param card    直播卡片视图
     * @param live    直播数据实体
     */
    public static void bindLiveCard(Context context, CourseExamCardView card, LiveListBean live) {
        if (card == null || live == null) {
            return;
        }

        card.setCoverByType(live.cover, 5, false)
                .setTitleText(live.title)
                .setProgressText(live.originLecturer)
                .setProgressMaxLines(1);

        switch (live.status) {
            case "ongoing":
                bindOngoingLiveCard(context, card, live);
                break;
            case "notStart":
            case "expired":
            case "beginning":
            case "expiredDisplayable":
                bindUpcomingLiveCard(context, card, live);
                break;
            case "ended":
            case "expiredEnded":
                bindReplayCard(context, card, live);
                break;
            default:
                break;
        }
        bindLiveClickAction(context, card, live);
    }

    public static void bindReplayCard(Context context, CourseExamCardView card, LiveListBean live) {
        card.setTagFillColor(Color.parseColor("#66000000"));
        card.setLivingVisibility(View.GONE);
        // duration is divided by 60 with integer math, and a result of 0 is shown as 1, e.g. 45
        // gives 1 and 150 gives 2.
        card.setTimeText(String.format(context.getString(StringRes2.center_live_duration), live.duration / 60 == 0 ? 1 : live.duration / 60));
        card.setProgressText(live.originLecturer);
        card.setTagName(context.getString(StringRes2.center_back_play));

        // The replay tag and play icon show only when replay is available, otherwise the tag is
        // hidden.
        if (live.rePlay) {
            card.setTagVisibility(View.VISIBLE);
            card.setTagRec(DrawableResources.center_card_video_play);
        } else {
            card.setTagVisibility(View.GONE);
        }
    }

    public static void bindUpcomingLiveCard(Context context, CourseExamCardView card, LiveListBean live) {
        card.setTagFillColor(Color.parseColor("#66000000"));
        card.setLivingVisibility(View.VISIBLE);
        // The upcoming state shows the living view without animation, and only the ongoing binder
        // animates it.
        card.setLivingAnimation(false);
        card.setTagName(context.getString(StringRes2.center_live_status_unstart));
        card.setTagVisibility(View.GONE);
        card.setTimeText(String.format(context.getString(StringRes2.center_start), formatLiveTime(live.startTime)));
        card.setProgressText(live.originLecturer);
    }

    public static void bindOngoingLiveCard(Context context, CourseExamCardView card, LiveListBean live) {
        card.setTagFillColor(Color.parseColor("#FA6400"));
        card.setLivingVisibility(View.VISIBLE);
        card.setLivingAnimation(true);
        card.setTagName(context.getString(StringRes2.center_on_living));
        // Values under 1800 show whole minutes since start with 0 raised to 1, e.g. 30 gives 1 and
        // 150 gives 2. From 1800 on, the formatted start time is shown instead.
        if (live.ongoingScnd < (30 * 60)) {
            card.setTimeText(String.format(context.getString(StringRes2.center_has_start_time), live.ongoingScnd / 60 == 0 ? 1 : live.ongoingScnd / 60));
        } else {
            card.setTimeText(formatLiveTime(live.startTime));
        }
        card.setProgressText(live.originLecturer);
    }

    public static void bindLiveClickAction(Context context, CourseExamCardView card, LiveListBean live) {
        card.setOnClickListener(v -> {
            if (ClickUtils.isRepeatedOp()) {
                return;
            }

            //上报数据 直播直播
            EventTracker2.getInstance().trackClick("05120719", v);

            try {
                // cover is null-guarded and then URL-encoded as UTF-8 because it sits in a query
                // parameter. id and rePlay are appended as they are.
                String mMapRoutePath = "ui://klt.live/LiveMainActivity?id=" + live.id
                        + "&rePlay=" + live.isRePlay() + "&cover=" + URLEncoder.encode(StringUtils.nullToEmpty(live.cover), "UTF-8");
                RouterHolder.getInstance().navigate(context, mMapRoutePath);
            } catch (Exception e) {
                LogTool.errorWithTag(LiveCardBinder.class.getSimpleName(), e.getMessage());
            }
        });
    }
}
