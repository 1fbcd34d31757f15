/*
 * Binds one home-page content item into the ResourceCardView inside this cell and wires what a tap
 * does. bindPosition sanitizes the item, resets the card, optionally stretches it to full width at
 * 100 dp tall, and sets the background colour. It then hands off to bindByType, which dispatches
 * on the item's type string. Course, exam, live and class items use local binders, which set this
 * cell's click listener. That listener drops rapid repeat taps, records a tracking event chosen by
 * cardType, and opens the matching detail page. Social, activity and topic items go to
 * HomeResourceAdapter binders along with a listener that calls trackClick.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.adapter.home.HomeCourseAdapter;
import com.huawei.android.klt.home.index.adapter.home.HomeResourceAdapter;

import app.analytics.EventTracker2;
import app.route.RouterHolder;
import app.util.ClickUtils;
import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import app.home.helper.LearnHomeUtils;
import klt.route.KltRouteUtils;

import java.net.URLEncoder;

public class TopicCellViewNew extends BaseCardViewNew {
    /**
     * When true, bindPosition widens the card to MATCH_PARENT and sets its height to 100 dp.
     */
    public boolean allItem = false;
    /**
     * trackClick recognises only "special" and "studyResource". Any other value makes taps record
     * nothing.
     */
    public String cardType = "special";

    public TopicCellViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Types are matched as exact strings, either numeric codes or text labels. A null type throws
     * NullPointerException from the string switch. Unmatched types go to bindDefaultCard, and this
     * method sets no click listener for them.
     */
    public final void bindByType(HomePageBean.DataBean.PageDetailsBean.ContentsBean item, ResourceCardView cardView) {
        String type = item.type;
        switch (type) {
            case "1":
            case "11":
            case "课程":
                bindCourse(item, cardView);
                return;
            case "2":
            case "12":
            case "考试":
                bindExam(item, cardView);
                return;
            case "4":
            case "直播":
            case "LIVE":
            case "直播课堂":
                bindLive(item, cardView);
                return;
            case "5":
            case "班级":
                bindClass(item, cardView);
                return;
            case "15":
                HomeResourceAdapter.bindSocialCard(cardView.getContext(), cardView, item, new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        TopicCellViewNew.this.trackClick(view);
                    }
                });
                return;
            case "16":
                HomeResourceAdapter.bindActivityCard(cardView.getContext(), cardView, item, new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        TopicCellViewNew.this.trackClick(view);
                    }
                });
                return;
            case "17":
            case "专题":
                HomeResourceAdapter.bindTopicCard(cardView.getContext(), cardView, item, new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        TopicCellViewNew.this.trackClick(view);
                    }
                });
                return;
            default:
                HomeResourceAdapter.bindDefaultCard(cardView, item);
                return;
        }
    }

    public final void bindClass(final HomePageBean.DataBean.PageDetailsBean.ContentsBean item, ResourceCardView cardView) {
        // Starts as the inherited translucent white. Only the ongoing branch replaces it with
        // orange.
        int color = this.translucentWhite;
        String startTime;
        String endTime = getContext().getString(StringResources.course_end_time, DateTimeUtils.formatIsoDate(item.endTime, "yyyy-MM-dd"));
        boolean isVisible = true;
        String status;
        // "published" shows the not-started status with the start date and hides the icon.
        // "publishing" shows the ongoing status in orange with the end date and the icon visible.
        // Any other status, including null, shows the ended status with the end date and the icon
        // hidden.
        if (TextUtils.equals(item.status, "published")) {
            status = getContext().getString(StringResources.home_class_status_unstart);
            startTime = getContext().getString(StringResources.course_start_time, DateTimeUtils.formatIsoDate(item.startTime, "yyyy-MM-dd"));
            isVisible = false;
        } else if (TextUtils.equals(item.status, "publishing")) {
            status = getContext().getString(StringResources.home_class_status_ongoing);
            color = Color.parseColor("#FA6400");
            startTime = endTime;
        } else {
            status = getContext().getString(StringResources.home_class_status_ended);
            startTime = endTime;
            isVisible = false;
        }
        cardView.setHeadVisible(false).setStatusWithColor(status, color).setLiveImage(DrawableRes2.home_class_left_icon).setLiveVisible(isVisible).setDefaultCover(item.cover).setTitleText(item.name).setAuthorText(startTime).setEnrolledCount(item.viewCount);
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                TopicCellViewNew.this.openSpecial(item, view);
            }
        });
    }

    public final void bindCourse(final HomePageBean.DataBean.PageDetailsBean.ContentsBean item, ResourceCardView cardView) {
        // An empty endTime leaves the date part of the template blank instead of formatting it.
        String timeStr = getContext().getString(StringResources.course_end_time, TextUtils.isEmpty(item.endTime) ? "" : DateTimeUtils.formatIsoDate(item.endTime, "yyyy-MM-dd"));
        // The status tag shows only when existMember is true. The count setter receives the
        // LearnHomeUtils.isPositive(price) flag to choose between the study count and the purchase
        // count.
        cardView.setHeadVisible(false).setPrice(item.price, item.actualPrice).setAuthorText(timeStr).setStatus(getContext().getString(StringResources.course_tag)).setDefaultCover(item.cover).setTitleText(item.name).setStudyOrPurchasedCount(item.viewCount, item.purchaseCount, LearnHomeUtils.isPositive(item.price)).setStatusVisible(item.existMember);
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                TopicCellViewNew.this.openCourse(item, view);
            }
        });
    }

    public final void bindExam(final HomePageBean.DataBean.PageDetailsBean.ContentsBean item, ResourceCardView cardView) {
        // A null name is shown as an empty title.
        cardView.setHeadVisible(false).setStatus(getContext().getString(StringResources.home_label_exams)).setDefaultCover(item.cover).setTitleText(item.name == null ? "" : item.name).setAuthorText(item.deptName).setTestedCount(item.viewCount);
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                TopicCellViewNew.this.openExam(item, view);
            }
        });
    }

    public final void bindLive(final HomePageBean.DataBean.PageDetailsBean.ContentsBean item, ResourceCardView cardView) {
        // 0 = ongoing, 1 = ended, 2 = anything else. This value drives setLiveState.
        int liveStatus;
        int color = this.translucentWhite;
        String info;
        String statusText;
        // Each state uses its own count. Ongoing shows viewCount under the seen template, ended
        // shows replayViewCount under the same template, and any other status shows
        // reservationCount under the reserved template.
        if (TextUtils.equals(item.status, "ongoing")) {
            statusText = getContext().getString(StringResources.home_live_status_ongoing);
            color = Color.parseColor("#FA6400");
            info = String.format(getContext().getString(StringResources.home_card_seen_count), LearnHomeUtils.formatPeopleCount(item.viewCount));
            liveStatus = 0;
        } else if (TextUtils.equals(item.status, "ended")) {
            statusText = getContext().getString(StringResources.home_live_status_ended);
            info = String.format(getContext().getString(StringResources.home_card_seen_count), LearnHomeUtils.formatPeopleCount(item.replayViewCount));
            liveStatus = 1;
        } else {
            statusText = getContext().getString(StringResources.home_live_status_unstart);
            info = String.format(getContext().getString(StringResources.home_card_reserved_count), LearnHomeUtils.formatPeopleCount(item.reservationCount));
            liveStatus = 2;
        }
        cardView.setHeadVisible(false).setAuthorText(item.author).setDefaultCover(item.cover).setStatusWithColor(statusText, color).setLiveState(liveStatus).setTitleText(item.name).setViewCount(info);
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                TopicCellViewNew.this.openLive(item, view);
            }
        });
    }

    private void initView() {
    }

    private void openCourse(HomePageBean.DataBean.PageDetailsBean.ContentsBean bean, View view) {
        // The debounce comes first, so a rapid second tap neither records a tracking event nor
        // opens the page.
        if (ClickUtils.isFastClick()) {
            return;
        }
        trackClick(view);
        try {
            LearnHomeUtils.openCourseDetail(getContext(), "1", bean.id, "", bean.courseResourceId, bean.applicationType, bean.status, bean.applicationRelationId);
        } catch (Exception e) {
            // Any failure while opening is only logged, under the HomeCourseAdapter tag, so the
            // tap does nothing visible.
            LogTool.infoWithTag(HomeCourseAdapter.class.getSimpleName(), e.getMessage());
        }
    }

    private void openExam(HomePageBean.DataBean.PageDetailsBean.ContentsBean bean, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        trackClick(view);
        KltRouteUtils.openExamInfo(getContext(), bean.id);
    }

    private void openLive(HomePageBean.DataBean.PageDetailsBean.ContentsBean bean, View view) {
        String url;
        if (ClickUtils.isFastClick()) {
            return;
        }
        trackClick(view);
        try {
            // Global lives open their watchUrl as a relative route. Others build a live-activity
            // route from the id and the URL-encoded cover, adding rePlay=1 when the status is
            // ended.
            if (bean.isGlobalLive()) {
                KltRouteUtils.openRelativeUrl(getContext(), bean.watchUrl);
            } else {
                if (TextUtils.equals(bean.status, "ended")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("ui://klt.live/LiveMainActivity?id=").append(bean.id).append("&rePlay=1").append("&cover=");
                    if (bean.cover == null) {
                        url = "";
                    } else {
                        // URLEncoder turns a space into +. With id 42 and cover "a b", the query
                        // becomes id=42&cover=a+b. A null cover leaves cover= empty.
                        url = URLEncoder.encode(bean.cover, "UTF-8");
                    }
                    url = sb.append(url).toString();
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("ui://klt.live/LiveMainActivity?id=").append(bean.id).append("&cover=");
                    url = bean.cover == null ? "" : URLEncoder.encode(bean.cover, "UTF-8");
                    url = sb2.append(url).toString();
                }
                RouterHolder.getInstance().navigate(getContext(), url);
            }
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
    }

    /**
     * Despite the name, this opens the class detail page for bean.id, and bindClass is what
     * attaches it.
     */
    private void openSpecial(HomePageBean.DataBean.PageDetailsBean.ContentsBean bean, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        trackClick(view);
        KltRouteUtils.openClassInfo(getContext(), bean.id);
    }

    /**
     * Passes the first element of the tracking-point pair together with the tapped view.
     */
    public final void trackClick(View view) {
        if (TextUtils.equals(this.cardType, "special")) {
            EventTracker2.getInstance().trackClick(TrackingPoints.topicCardClick.first, view);
        } else if (TextUtils.equals(this.cardType, "studyResource")) {
            EventTracker2.getInstance().trackClick(TrackingPoints.learnResourceMoreCardClick.first, view);
        }
    }

    /**
     * Converts using DensityUtils with this view's context.
     */
    @Override
    public int dpToPx(float dp) {
        return DensityUtils.dpToPx(getContext(), dp);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_topic_card_cell_view;
    }

    public void setAllItem(boolean allItem) {
        this.allItem = allItem;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public TopicCellViewNew bindPosition(int color, final HomePageBean.DataBean.PageDetailsBean.ContentsBean item) {
        // Sanitizing runs before any field of the item is read by the binders.
        LearnHomeUtils.sanitizeContent(item);
        final ResourceCardView cardView = findViewById(ViewIds.topic_cell_card_view);
        // Reset happens before any setter, so every bind starts from the card's reset state
        // whatever it showed before.
        cardView.reset();
        // When allItem is false the card's layout params are left as they are.
        if (this.allItem) {
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = dpToPx(100.0f);
            cardView.setLayoutParams(layoutParams);
        }
        cardView.setCardBgColor(color);
        bindByType(item, cardView);
        return this;
    }
}
