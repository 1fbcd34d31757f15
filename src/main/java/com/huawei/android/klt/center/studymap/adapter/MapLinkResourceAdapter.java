/*
 * Binds resource records (exam, course, live, homework and link types) into CourseExamCardView
 * rows of a BaseQuickAdapter and routes taps on them. convert sets the shared title badge, cover
 * icon type and tag label. It then switches on resourceType to one of the bind*Card helpers, which
 * fill progress, time and status for that kind. A tap goes through onResourceClick: while joined
 * is false it only posts a showJoinMapDialog event. Otherwise, handleResourceAction posts a
 * refresh event (except for links) and opens the matching screen, homework, live session or URL.
 * setJoined changes that flag and rebinds every row.
 */
package com.huawei.android.klt.center.studymap.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.center.bean.CheckPointResBean;
import com.huawei.android.klt.center.widget.CourseExamCardView;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;

import app.analytics.EventTracker2;
import klt.route.KltRouteUtils;
import d.g.a.b.c2.span.TagSpan;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.shared.lib.modules.center.StringResources;
import app.res.ViewIds;
import app.center.open.OpenHelper;
import app.shared.lib.modules.center.support.LinkResourceListener;
import app.center.cancel.CenterTextUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MapLinkResourceAdapter extends BaseQuickAdapter<CheckPointResBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Optional; handleResourceAction null-checks it and calls it only for link resources.
     */
    public LinkResourceListener listener;
    /**
     * Handed through unchanged as the last argument when an application-type course is opened.
     */
    public String sourcePage;
    /**
     * Gates every tap: while false, a tap only requests the join dialog instead of opening the
     * resource.
     */
    public boolean joined;

    public MapLinkResourceAdapter(boolean joined, String sourcePage, List<CheckPointResBean.DataBean.RecordsBean> data,
        LinkResourceListener listener) {
        // Every row uses this single layout, which must contain the learning_card_View that
        // convert looks up.
        super(LayoutIds.center_ability_recommendation_item, data);
        this.listener = listener;
        this.sourcePage = sourcePage;
        this.joined = joined;
    }

    /**
     * The click is tracked before joined is checked, so it is recorded even when only the join
     * dialog is requested.
     */
    private void onResourceClick(CheckPointResBean.DataBean.RecordsBean item, View v) {
        EventTracker2.getInstance().trackClick("051205010204", v);
        if (joined) {
            handleResourceAction(item, v);
        } else {
            EventBusHelper.post(new EventBusData("showJoinMapDialog"));
        }
    }

    /**
     * Status image, tag and live badge are cleared first because cards are recycled and a
     * different resource type may have set them on an earlier bind.
     */
    public final void bindHomeworkCard(CheckPointResBean.DataBean.RecordsBean item, CourseExamCardView cardView) {
        cardView.setStatusImgVisibility(View.GONE);
        cardView.setStatusResource(0);
        cardView.setTagVisibility(View.GONE);
        cardView.setLivingVisibility(View.GONE);

        // 作业的状态：0未提交，1已提交
        if (!TextUtils.isEmpty(item.status)) {
            // An empty status, or any value other than "0" or "1", sets no progress text here.
            if (item.status.equals("0")) {
                cardView.setProgressText(
                    getContext().getResources().getString(StringResources.center_map_homework_not_submitted));
            } else if (item.status.equals("1")) {
                cardView.setProgressText(
                    getContext().getResources().getString(StringResources.center_map_homework_submitted));
            }
        }
        // 结束日期
        cardView.setTimeText(String.format(getContext().getString(StringResources.center_end_date),
            CenterTextUtils.formatTimeNoLocale(item.endTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
    }

    public void setJoined(boolean joined) {
        // The flag is read when a card is tapped, because the click lambda calls onResourceClick,
        // which reads this field.
        this.joined = joined;
        notifyDataSetChanged();
    }

    /**
     * Chooses the time line by live state: ended or expiredEnded shows the duration, a living
     * session shows the start time or the elapsed text, not-started shows the start time, and
     * anything else shows the forever-valid text.
     */
    public final void bindLiveCard(CheckPointResBean.DataBean.RecordsBean item, CourseExamCardView cardView) {
        cardView.setProgressText(
            String.format(getContext().getResources().getString(StringResources.center_course_progress),
                item.progress));
        cardView.setStatusImgVisibility(View.GONE);
        cardView.setStatusResource(0);
        // Rows with a replay get the play icon as a leading tag; other rows hide the tag.
        if (item.hasReplay) {
            // 展示前置图标
            cardView.setTagVisibility(View.VISIBLE);
            cardView.setTagRec(DrawableResources.center_card_video_play);
        } else {
            // 不展示前置图标
            cardView.setTagVisibility(View.GONE);
        }
        // 已结束
        if (item.liveStatus.equals("ended") || item.liveStatus.equals("expiredEnded")) {
            // 直播结束
            cardView.setTimeText(CenterTextUtils.formatDurationText(getContext(), item.liveDuration));
            cardView.setLivingVisibility(View.GONE);
        } else if (item.isLiving()) {
            // A running session gets an animated badge with an orange fill; the not-started branch
            // turns the animation off so a recycled card stops animating.
            cardView.setLivingAnimation(true);
            cardView.setTagFillColor(Color.parseColor("#FA6400"));
            cardView.setLivingVisibility(View.VISIBLE);
            // 直播进行中
            try {
                // liveDuration divided by 60 is compared with 30: "2400" gives 40, so the start
                // time is shown as MM-dd HH:mm; "1200" gives 20, so the formatted duration goes
                // into the living-time text.
                final int minute = Integer.parseInt(item.liveDuration) / 60;
                if (minute > 30) {
                    String timeStr = CenterTextUtils.formatLocalTime(item.startTime, "yyyy-MM-dd HH:mm:ss",
                        "MM-dd HH:mm");
                    cardView.setTimeText(timeStr);
                } else {
                    String time = CenterTextUtils.formatDurationText(getContext(), item.liveDuration);
                    String liveText = String.format(
                        getContext().getResources().getString(StringResources.center_live_living_time), time);
                    cardView.setTimeText(liveText);
                }
            } catch (Exception e) {
                LogTool.debug("exception:" + e.getMessage());
            }
        } else if (item.isLiveNotStart()) {
            cardView.setLivingAnimation(false);
            cardView.setLivingVisibility(View.VISIBLE);
            // 未开始
            String timeStr = CenterTextUtils.formatLocalTime(item.startTime, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm");
            cardView.setTimeText(
                String.format(getContext().getResources().getString(StringResources.center_live_start_time),
                    timeStr));
        } else {
            // A status that is neither ended, living nor not started hides the live badge and
            // shows the forever-valid time text.
            cardView.setLivingVisibility(View.GONE);
            cardView.setTimeText(getContext().getResources().getString(StringResources.center_valid_time_forever));
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CheckPointResBean.DataBean.RecordsBean item) {
        CourseExamCardView cardView = helper.findView(ViewIds.learning_card_View);
        // Binds nothing when the row layout has no card view.
        if (cardView == null) {
            return;
        }
        cardView.setTitleSpan(buildTitle(item))
            .setCoverByType(item.imageUrl, getCardIconType(item), false)
            .setTagName(getTagName(item));

        // The listener is replaced on every bind, so a recycled card always acts on its current
        // item.
        cardView.setOnClickListener(v -> {
            onResourceClick(item, v);
        });

        // 是否完成 以及倒计时
        switch (item.resourceType) {
            // The escaped literal case shares a branch with the ASCII keys, and this switch is
            // case-sensitive.
            case "\u8003\u8bd5":
            case "exam":
                bindExamCard(item, cardView);
                break;
            case "\u8bfe\u7a0b":
            case "coursesoft":
            case "course":
                bindCourseCard(item, cardView);
                break;
            case "live":
                bindLiveCard(item, cardView);
                break;
            case "homework":
                bindHomeworkCard(item, cardView);
                break;
            case "link":
                // Link cards clear status, tag and live badge inline and show the forever-valid
                // time with the course-progress text.
                cardView.setStatusImgVisibility(View.GONE);
                cardView.setStatusResource(0);
                cardView.setTagVisibility(View.GONE);
                cardView.setLivingVisibility(View.GONE);
                cardView.setTimeText(getContext().getString(StringResources.center_valid_time_forever));
                cardView.setProgressText(
                    String.format(getContext().getResources().getString(StringResources.center_course_progress),
                        item.progress));
                break;
            // Unknown types keep only the title, cover and tag set above; no time or progress text
            // is bound for them.
            default:
                break;
        }
    }

    /**
     * dateStatus 2 gives the ended text and 0 gives the start date; any other value gives the
     * deadline from endTime. Both dates are reformatted from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd.
     */
    public final String getDateStatusText(CheckPointResBean.DataBean.RecordsBean item) {
        if (2 == item.dateStatus) {
            return getContext().getString(StringResources.center_ended);
        } else if (0 == item.dateStatus) {
            final String resultTime = CenterTextUtils.formatLocalTime(item.startTime, "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd");
            return String.format(getContext().getString(StringResources.center_start_date), resultTime);
        } else {
            final String resultTime = CenterTextUtils.formatLocalTime(item.endTime, "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd");
            return String.format(getContext().getString(StringResources.center_deal_line), resultTime);
        }
    }

    /**
     * examStatus 2 shows the marking text in place of a score; any other value shows the score
     * formatted by CenterTextUtils.formatScore.
     */
    public final String getScoreText(CheckPointResBean.DataBean.RecordsBean item) {
        if (2 == item.examStatus) {
            return getContext().getResources().getString(StringResources.center_exam_marking);
        } else {
            return String.format(getContext().getString(StringResources.center_exam_points),
                CenterTextUtils.formatScore(getContext(), item.score));
        }
    }

    /**
     * Prefixes the title with a TagSpan badge that spans exactly the badge text. Mandatory and
     * optional items get different colours, and the 1A alpha prefix makes the background a
     * translucent form of the border colour. If anything throws, the error is logged and whatever
     * was appended so far is returned, which may be an empty builder.
     */
    public final SpannableStringBuilder buildTitle(CheckPointResBean.DataBean.RecordsBean item) {
        SpannableStringBuilder title = new SpannableStringBuilder();
        try {
            String content = item.mandatory
                ? getContext().getResources().getString(StringResources.center_must_study_t)
                : getContext().getResources().getString(StringResources.center_must_study_f);
            // 创建TagSpan
            TagSpan span = new TagSpan(content);
            span.setCornerRadius(4);
            span.setBorderColor(Color.parseColor(item.mandatory ? "#FA6400" : "#0D94FF"));
            span.setBackgroundColor(Color.parseColor(item.mandatory ? "#1AFA6400" : "#1A0D94FF"));
            span.setTextSize(10);
            span.setHorizontalPadding(0);

            SpannableString spannable = new SpannableString(content);
            spannable.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.append(spannable);
            title.append(new SpannableString(item.resourceTitle));
        } catch (Exception e) {
            LogTool.errorWithThrowable("MapLinkResourceAdapter", e);
        }
        return title;
    }

    /**
     * Maps resourceType case-insensitively, unlike the switch in convert, to the icon code passed
     * to setCoverByType. Null or unknown types fall back to 4, the same code as course.
     */
    public final int getCardIconType(CheckPointResBean.DataBean.RecordsBean item) {
        String source = item.resourceType;
        if ("link".equalsIgnoreCase(source)) {
            return 7;
        } else if ("exam".equalsIgnoreCase(source) || TextUtils.equals("\u8003\u8bd5", item.resourceType)) {
            return 3;
        } else if ("live".equalsIgnoreCase(source)) {
            return 5;
        } else if ("course".equalsIgnoreCase(source)) {
            return 4;
        } else if ("coursesoft".equalsIgnoreCase(source)) {
            return 8;
        } else if ("homework".equalsIgnoreCase(source)) {
            return 9;
        }
        return 4;
    }

    public final String getTagName(CheckPointResBean.DataBean.RecordsBean item) {
        // Only the ASCII exam key is checked here, so items carrying the escaped exam literal fall
        // through to the final course-tab label.
        if ("exam".equalsIgnoreCase(item.resourceType)) {
            return getContext().getResources().getString(StringResources.center_tab_exam);
        } else if ("live".equalsIgnoreCase(item.resourceType)) {
            // notStart, expiredDisplayable, expired and beginning read as not started, and ended
            // or expiredEnded read as ended; any other value gets the ongoing label.
            switch (item.liveStatus) {
                case "notStart":
                case "expiredDisplayable":
                case "expired":
                case "beginning":
                    return getContext().getString(StringResources.center_live_status_unstart);
                case "expiredEnded":
                case "ended":
                    return getContext().getString(StringResources.center_live_status_ended);
                default:
                    return getContext().getString(StringResources.center_live_status_ongoing);
            }
        } else if ("link".equalsIgnoreCase(item.resourceType)) {
            return getContext().getResources().getString(StringResources.center_link);
        } else if ("coursesoft".equalsIgnoreCase(item.resourceType)) {
            return getContext().getResources().getString(StringResources.center_tab_course);
        } else if ("course".equalsIgnoreCase(item.resourceType)) {
            return getContext().getResources().getString(StringResources.center_courseware);
        } else if ("homework".equalsIgnoreCase(item.resourceType)) {
            return getContext().getResources().getString(StringResources.center_tab_operation);
        } else {
            return getContext().getResources().getString(StringResources.center_tab_course);
        }
    }

    public final int getStatusImgVisibility(CheckPointResBean.DataBean.RecordsBean item) {
        // Hidden while marking (examStatus 2) or when score equals the fixed literal checked here;
        // otherwise the pass or fail image from bindExamCard is visible.
        return (2 == item.examStatus || TextUtils.equals("无", item.score)) ? View.GONE : View.VISIBLE;
    }

    public final void openCourse(String courseId) {
        OpenHelper.openCourseDetail(getContext(), courseId);
    }

    public final void openApplication(CheckPointResBean.DataBean.RecordsBean item) {
        // Sends the item's application id and type, its course resource id and status, an empty
        // string, and sourcePage as the last argument.
        KltRouteUtils.openCourseDetailByResource(getContext(), item.applicationId, item.applicationType,
            item.courseResourceId, item.status, "", this.sourcePage);
    }

    public final void openLink(String url) {
        OpenHelper.openUrl(getContext(), url);
    }

    public final void openLive(String liveId, boolean isReplay, String imageUrl) {
        OpenHelper.openLive(getContext(), liveId, isReplay, imageUrl);
    }

    public final void handleResourceAction(CheckPointResBean.DataBean.RecordsBean item, View v) {
        // The refresh event is posted before any screen opens, for every type except link,
        // including unknown types that open nothing.
        if (!"link".equalsIgnoreCase(item.resourceType)) {
            // 通知刷新地图详情
            EventBusHelper.post(new EventBusData("action_refresh_map_detail"));
        }
        switch (item.resourceType) {
            case "exam":
            case "\u8003\u8bd5":
                KltRouteUtils.openExamInfo(getContext(), item.resourceId);
                break;
            case "\u8bfe\u7a0b":
            case "coursesoft":
            case "course":
                // applicationType 0 opens the plain course detail by courseResourceId; any other
                // value routes through openApplication with the application fields.
                if (item.applicationType != 0) {
                    openApplication(item);
                } else {
                    openCourse(item.courseResourceId);
                }
                break;

            case "homework":
                // Submitted homework (status "1") opens with the flag true only when
                // homeworkStatus is also "1"; a null or other status opens with false.
                if (item.status != null && item.status.equals("1")) {
                    // 已提交的作业
                    OpenHelper.openHomework(getContext(), item.resourceId,
                        item.homeworkStatus != null && item.homeworkStatus.equals("1"));
                } else {
                    OpenHelper.openHomework(getContext(), item.resourceId, false);
                }
                break;
            case "link":
                // The listener is told first, then the click is tracked and the link's URL is
                // opened.
                if (listener != null) {
                    listener.onLinkResource(item.resourceId);
                }
                // 埋点
                EventTracker2.getInstance().trackClick("0512060304", v);
                // 链接
                openLink(item.linkUrl);
                break;
            case "live":
                // Live sessions open with hasReplay and the cover image, after the click is
                // tracked.
                EventTracker2.getInstance().trackClick("0512060303", v);
                // 直播
                openLive(item.resourceId, item.hasReplay, item.imageUrl);
                break;
            default:
                break;
        }
    }

    public final void bindCourseCard(CheckPointResBean.DataBean.RecordsBean item, CourseExamCardView cardView) {
        cardView.setProgressText(
            String.format(getContext().getResources().getString(StringResources.center_course_progress),
                item.progress));
        cardView.setStatusImgVisibility(View.GONE);
        cardView.setStatusResource(0);
        cardView.setTagVisibility(View.GONE);
        cardView.setLivingVisibility(View.GONE);
        // A null or empty endTime shows the forever-valid text; otherwise the deadline date is
        // reformatted to yyyy-MM-dd.
        if (TextUtils.isEmpty(item.endTime)) {
            cardView.setTimeText(getContext().getString(StringResources.center_valid_time_forever));
        } else {
            // 结束日期
            cardView.setTimeText(String.format(getContext().getString(StringResources.center_deal_line),
                CenterTextUtils.formatTimeNoLocale(item.endTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
        }
    }

    public final void bindExamCard(CheckPointResBean.DataBean.RecordsBean item, CourseExamCardView cardView) {
        cardView.setTagVisibility(View.GONE);
        cardView.setLivingVisibility(View.GONE);
        // The pass/fail image's visibility comes from getStatusImgVisibility, and its resource
        // depends on pass: 0 picks the fail line and any other value the pass line.
        cardView.setStatusImgVisibility(getStatusImgVisibility(item));
        // 是否及格（0不及格）
        cardView.setStatusResource(
            item.pass == 0 ? DrawableResources.common_fail_line : DrawableResources.common_pass_line);
        cardView.setTimeText(getDateStatusText(item));
        cardView.setProgressText(getScoreText(item));

    }

    public static class MapResourceViewHolder extends RecyclerView.ViewHolder {
        protected MapResourceViewHolder() {
            super(null);
        }
    }
}
