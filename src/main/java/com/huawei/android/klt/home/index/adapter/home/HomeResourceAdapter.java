/*
 * Fills one home-page block with up to six resource cards, and provides static binders that style
 * each card by its content type and point its click at a detail screen. bindItem hides all six
 * card cells, then shows one cell per content entry, sets its width, and passes the entry to
 * bindByType. bindByType switches on the entry's type string to pick one bind*Card method. Each
 * binder sets texts, cover and status through chained ResourceCardView setters and then replaces
 * the card's click listener. The binders are public static and use only their arguments, not
 * adapter state.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.widget.ResourceCardView;

import app.analytics.EventTracker2;
import app.route.RouterHolder;
import app.util.ClickUtils;
import app.util.DateTimeUtils;
import app.common.lib.base.home.R;
import app.resources.TrackingPoints;
import app.home.helper.LearnHomeUtils;
import klt.route.KltRouteUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 首页-学习资源
 * </pre>
 */
public class HomeResourceAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean> {

    @Override
    public int getLayoutRes() {
        return R.layout.home_list_item_resource;
    }

    @Override
    public int getDataSize() {
        // The whole block is one adapter item; its cards come from the contents of that single
        // PageDetailsBean.
        return 1;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean data, int position, int dataPosition) {
        // The six cells are gathered in layout order, so content index i always lands in cell i.
        List<ResourceCardView> grids = new ArrayList<>();
        grids.add(holder.getView(R.id.card_cell_1));
        grids.add(holder.getView(R.id.card_cell_2));
        grids.add(holder.getView(R.id.card_cell_3));
        grids.add(holder.getView(R.id.card_cell_4));
        grids.add(holder.getView(R.id.card_cell_5));
        grids.add(holder.getView(R.id.card_cell_6));
        // Every cell is hidden first, so a reused holder that had more entries before keeps no
        // stale visible cards. For example, going from 6 entries to 4 leaves cells 5 and 6 hidden.
        for (int i = 0; i < grids.size(); i++) {
            grids.get(i).setVisibility(View.GONE);
        }

        // Contents must be non-null here. Entries past the sixth are cut off, because there are
        // only six cells and grids.get(6) would throw.
        List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> list = data.getContents();
        if (list.size() >= 6) {
            list = list.subList(0, 6);
        }
        // Each visible cell is widened before binding, and the index i is also passed on so
        // bindByType can pick the background color for that position.
        for (int i = 0; i < list.size(); i++) {
            grids.get(i).setVisibility(View.VISIBLE);
            setCardWidth(context, grids.get(i));
            bindByType(context, grids.get(i), list.get(i), i);
        }
    }

    /**
     * Sets the background color by position first, then sends the entry to a type-specific binder.
     * Three labels, including "LIVE", share the live binder. Any type not matched, including an
     * unknown one, falls to bindDefaultCard. A null type would make the string switch throw.
     */
    public static void bindByType(Context context, ResourceCardView cardView, HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean, int i) {
        cardView.setCardBgColor(i);

        switch (contentsBean.type) {
            case "\u8bfe\u7a0b":
                bindCourseCard(context, cardView, contentsBean);
                break;
            case "\u8003\u8bd5":
                bindExamCard(context, cardView, contentsBean);
                break;
            case "\u73ed\u7ea7":
                bindClassCard(context, cardView, contentsBean);
                break;
            case "\u76f4\u64ad":
            case "LIVE":
            case "\u76f4\u64ad\u8bfe\u5802":
                bindLiveCard(context, cardView, contentsBean);
                break;
            case "\u6d3b\u52a8":
                // The activity, circle and topic binders take an extra click listener; this path
                // passes null, so their clicks only navigate.
                bindActivityCard(context, cardView, contentsBean, null);
                break;
            case "\u5708\u5b50":
                bindSocialCard(context, cardView, contentsBean, null);
                break;
            case "\u4e13\u9898":
                bindTopicCard(context, cardView, contentsBean, null);
                break;
            default:
                bindDefaultCard(cardView, contentsBean);
        }
    }

    /**
     * Maps the status string to a live state code, a label, a badge color and a count line.
     * "ongoing" gives 0 with a highlighted badge and the seen count from participant. "ended"
     * gives 1 with the seen count. Any other value, including null, gives 2 with the reservation
     * count from numberOfReservations.
     */
    public static void bindLiveCard(Context context, ResourceCardView cardView, HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean) {
        int bgColor = cardView.translucentWhite;
        String statusStr;
        String viewerCountStr;
        int liveStatus;
        if (TextUtils.equals(contentsBean.status, "ongoing")) {
            liveStatus = 0;
            statusStr = context.getString(R.string.home_live_status_ongoing);
            bgColor = Color.parseColor("#FA6400");
            viewerCountStr = String.format(context.getString(R.string.home_card_seen_count), LearnHomeUtils.formatPeopleCount(contentsBean.participant));
        } else if (TextUtils.equals(contentsBean.status, "ended")) {
            liveStatus = 1;
            statusStr = context.getString(R.string.home_live_status_ended);
            viewerCountStr = String.format(context.getString(R.string.home_card_seen_count), LearnHomeUtils.formatPeopleCount(contentsBean.participant));
        } else {
            liveStatus = 2;
            statusStr = context.getString(R.string.home_live_status_unstart);
            viewerCountStr = String.format(context.getString(R.string.home_card_reserved_count), LearnHomeUtils.formatPeopleCount(contentsBean.numberOfReservations));
        }
        cardView.setHeadVisible(false)
                .setAuthorText(contentsBean.owner)
                .setDefaultCover(contentsBean.imageUrl)
                .setStatusWithColor(statusStr, bgColor)
                .setLiveState(liveStatus)
                .setTitleText(contentsBean.name)
                .setViewCount(viewerCountStr);
        // The listener reads contentsBean when clicked, so it routes with the entry that was
        // bound, not with any later state of the card.
        cardView.setOnClickListener((v) -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            EventTracker2.getInstance().trackClick(TrackingPoints.learnResourceCardClick.first, v);
            try {
                // Global lives open their watchUrl as a relative route. Other lives build a route
                // to the live screen with the id and the URL-encoded cover, where a null cover
                // becomes an empty string.
                if (contentsBean.isGlobalLive()) {
                    KltRouteUtils.openRelativeUrl(context, contentsBean.watchUrl);
                } else {
                    String routerPath;
                    // An ended live adds rePlay=1 to the route, so the same screen opens as a
                    // replay.
                    if (TextUtils.equals(contentsBean.status, "ended")) {
                        // 回放
                        routerPath = "ui://klt.live/LiveMainActivity?id=" + contentsBean.id +
                                "&rePlay=1&cover=" +
                                URLEncoder.encode(contentsBean.cover == null ? "" : contentsBean.cover, "UTF-8");
                    } else {
                        routerPath = "ui://klt.live/LiveMainActivity?id=" + contentsBean.id +
                                "&cover=" +
                                URLEncoder.encode(contentsBean.cover == null ? "" : contentsBean.cover, "UTF-8");
                    }
                    // The try is needed because URLEncoder.encode with a charset name declares a
                    // checked exception. Any failure in routing is logged by message, and the
                    // click then does nothing.
                    RouterHolder.getInstance().open(context, routerPath);
                }
            } catch (Exception e) {
                LogTool.infoWithTag(HomeResourceAdapter.class.getSimpleName(), e.getMessage());
            }
        });
    }

    /**
     * Status "1" is not started, "2" is ongoing, and any other value counts as finished. The
     * not-started label formats startTime.
     */
    public static void bindActivityCard(Context context, ResourceCardView cardView, HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean, View.OnClickListener l) {
        // The label, badge color and date line are all picked by status before any setter runs.
        // Only the ongoing state ("2") uses the highlighted badge. Dates are formatted as
        // yyyy-MM-dd.
        String text;
        String date;
        int textBgColor;
        if (TextUtils.equals(contentsBean.status, "1")) {
            text = context.getString(R.string.home_state_not_start);
            textBgColor = cardView.translucentWhite;
            date = context.getString(R.string.course_start_time, DateTimeUtils.formatIsoDate(contentsBean.startTime, "yyyy-MM-dd"));
        } else if (TextUtils.equals(contentsBean.status, "2")) {
            text = context.getString(R.string.home_state_ongoing);
            textBgColor = Color.parseColor("#FA6400");
            date = context.getString(R.string.course_end_time, DateTimeUtils.formatIsoDate(contentsBean.endTime, "yyyy-MM-dd"));
        } else {
            text = context.getString(R.string.home_state_finish);
            textBgColor = cardView.translucentWhite;
            date = context.getString(R.string.course_end_time, DateTimeUtils.formatIsoDate(contentsBean.endTime, "yyyy-MM-dd"));
        }
        // A null name is shown as an empty title. The date string goes in the author slot.
        cardView.setHeadVisible(false)
                .setStatusWithColor(text, textBgColor)
                .setDefaultCover(contentsBean.cover)
                .setTitleText(contentsBean.name == null ? "" : contentsBean.name)
                .setEnrollmentCount(contentsBean.enrollmentsNum)
                .setAuthorText(date);

        cardView.setOnClickListener((v) -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The optional listener runs before navigation, and null is allowed. The card then
            // opens the resource detail with the entry id.
            if (l != null) {
                l.onClick(v);
            }
            KltRouteUtils.openResourceDetail(context, contentsBean.id, null);
        });
    }

    public static void bindSocialCard(Context context, ResourceCardView cardView, HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean, View.OnClickListener l) {
        // Circle cards use setCover, not setDefaultCover, and show viewCount as the member count.
        // The author text is set to empty so that text from an earlier bind on this reused card is
        // cleared.
        cardView.setHeadVisible(false)
                .setStatus(context.getString(R.string.social_tag))
                .setCover(contentsBean.cover)
                .setTitleText(contentsBean.name == null ? "" : contentsBean.name)
                .setMemberCount(contentsBean.viewCount)
                .setAuthorText("");

        cardView.setOnClickListener((v) -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (l != null) {
                l.onClick(v);
            }
            // After the optional listener has run, the circle detail opens by the entry id.
            KltRouteUtils.openCircleDetail(context, contentsBean.id);
        });
    }

    public static void bindTopicCard(Context context, ResourceCardView cardView, HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean, View.OnClickListener l) {
        // Topic cards show deptName in the author slot and viewCount as the order count.
        cardView.setHeadVisible(false)
                .setStatus(context.getString(R.string.topic_tag))
                .setDefaultCover(contentsBean.cover)
                .setTitleText(contentsBean.name == null ? "" : contentsBean.name)
                .setAuthorText(contentsBean.deptName)
                .setOrderCount(contentsBean.viewCount);

        cardView.setOnClickListener((v) -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (l != null) {
                l.onClick(v);
            }
            KltRouteUtils.openThemeDetail(context, contentsBean.id);
        });
    }

    public static void bindExamCard(Context context, ResourceCardView cardView, HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean) {
        // Exam cards take their cover from imageUrl and show participant as the tested count.
        cardView.setHeadVisible(false)
                .setStatus(context.getString(R.string.home_label_exams))
                .setDefaultCover(contentsBean.imageUrl)
                .setTitleText(contentsBean.name == null ? "" : contentsBean.name)
                .setAuthorText(contentsBean.deptName)
                .setTestedCount(contentsBean.participant);

        cardView.setOnClickListener((v) -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            EventTracker2.getInstance().trackClick(TrackingPoints.learnResourceCardClick.first, v);
            // Any exception while opening the exam info is logged by message instead of reaching
            // the click handler.
            try {
                KltRouteUtils.openExamInfo(context, contentsBean.id);
            } catch (Exception e) {
                LogTool.infoWithTag(HomeResourceAdapter.class.getSimpleName(), e.getMessage());
            }
        });
    }

    public static void bindClassCard(Context context, ResourceCardView cardView, HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean) {
        int bgColor = cardView.translucentWhite;
        String statusStr;
        // The end-time line is the default. Only the "published" branch replaces it with the start
        // time.
        String dateStr = context.getString(R.string.course_end_time, DateTimeUtils.formatIsoDate(contentsBean.endTime, "yyyy-MM-dd"));
        boolean isShowLive;
        // "published" shows as not started, "publishing" shows as ongoing with the live icon and
        // highlighted badge, and any other status, including null, shows as ended.
        if (TextUtils.equals(contentsBean.status, "published")) {
            isShowLive = false;
            statusStr = context.getString(R.string.home_class_status_unstart);
            dateStr = context.getString(R.string.course_start_time, DateTimeUtils.formatIsoDate(contentsBean.startTime, "yyyy-MM-dd"));
        } else if (TextUtils.equals(contentsBean.status, "publishing")) {
            isShowLive = true;
            statusStr = context.getString(R.string.home_class_status_ongoing);
            bgColor = Color.parseColor("#FA6400");
        } else {
            isShowLive = false;
            statusStr = context.getString(R.string.home_class_status_ended);
        }
        // The left icon is set on every bind, while setLiveVisible decides whether it shows. That
        // visibility is true only for "publishing".
        cardView.setHeadVisible(false)
                .setStatusWithColor(statusStr, bgColor)
                .setLiveImage(R.drawable.home_class_left_icon)
                .setLiveVisible(isShowLive)
                .setDefaultCover(contentsBean.imageUrl)
                .setTitleText(contentsBean.name)
                .setAuthorText(dateStr)
                .setEnrolledCount(contentsBean.participant);

        cardView.setOnClickListener((v) -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            EventTracker2.getInstance().trackClick(TrackingPoints.learnResourceCardClick.first, v);
            KltRouteUtils.openClassInfo(context, contentsBean.id);
        });
    }

    public static void bindCourseCard(Context context, ResourceCardView cardView, HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean) {
        // A missing or empty endTime is passed as an empty string instead of being sent to the
        // date formatter. The third count argument tells setStudyOrPurchasedCount whether price is
        // positive. existMember drives the status tag's visibility.
        cardView.setHeadVisible(false)
                .setPrice(contentsBean.price, contentsBean.actualPrice)
                .setAuthorText(context.getString(R.string.course_end_time,
                        TextUtils.isEmpty(contentsBean.endTime) ? "" : DateTimeUtils.formatIsoDate(contentsBean.endTime, "yyyy-MM-dd")))
                .setStatus(context.getString(R.string.course_tag))
                .setDefaultCover(contentsBean.imageUrl)
                .setTitleText(contentsBean.name)
                .setStudyOrPurchasedCount(contentsBean.participant, contentsBean.purchaseCount,
                        LearnHomeUtils.isPositive(contentsBean.price))
                .setStatusVisible(contentsBean.existMember);

        cardView.setOnClickListener((v) -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            EventTracker2.getInstance().trackClick(TrackingPoints.learnResourceCardClick.first, v);
            try {
                // The course detail opens with a fixed "1", an empty string, and the entry's
                // resource, application and status fields. Exceptions are logged and the click is
                // dropped.
                LearnHomeUtils.openCourseDetail(context, "1", contentsBean.id, "",
                        contentsBean.courseResourceId, contentsBean.applicationType, contentsBean.status,
                        contentsBean.applicationRelationId);
            } catch (Exception e) {
                LogTool.infoWithTag(HomeCourseAdapter.class.getSimpleName(), e.getMessage());
            }
        });
    }

    public static void bindDefaultCard(ResourceCardView cardView, HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean) {
        // Unknown types show only cover, title and department. The status is null over a fully
        // transparent color, and the count text is cleared.
        cardView.setHeadVisible(false)
                .setStatusWithColor(null, Color.parseColor("#00000000"))
                .setDefaultCover(contentsBean.cover)
                .setTitleText(contentsBean.name == null ? "" : contentsBean.name)
                .setViewCountText("")
                .setAuthorText(contentsBean.deptName);

        // Removing the listener keeps a reused card from navigating with the target of an entry it
        // held before.
        cardView.setOnClickListener(null);
    }

    public final void setCardWidth(Context context, ResourceCardView cardView) {
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        // Each visible card gets a fixed width of dpToPx(context, 320f), whatever its layout set.
        layoutParams.width = dpToPx(context, 320f);
        cardView.setLayoutParams(layoutParams);
    }
}
