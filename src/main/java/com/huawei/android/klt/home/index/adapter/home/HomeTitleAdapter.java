/*
 * Shows a single section-header row with a title and an optional "more" button, and turns a tap on
 * that button into navigation to the section's full list. After a double-tap guard,
 * dispatchTitleClick chooses a handler from titleComponentId. Most handlers record a tracking
 * click and then call openPortalPage, which builds a portal URL from the section's ids and opens
 * it in a web view. The posts code instead starts PostAllActivity with the first plate item from
 * shadowAdapter. The selected-courses code posts a tab-switch event, so setShadowAdapter must be
 * called before a posts "more" tap.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.TabIndexBean;
import com.huawei.android.klt.home.index.ui.home.activity.PostAllActivity;

import app.analytics.EventTracker2;
import app.common.ServerConfig;
import d.g.a.b.j1.eventbus.EventBusHelper;
import d.g.a.b.j1.j.layout.LayoutDimens;
import app.util.ClickUtils;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import klt.route.KltRouteUtils;
import app.navigation.KltWebUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeTitleAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean> {

    /**
     * Supplies the first plate item and its status to PostAllActivity; openPostAllPage uses it
     * without a null check.
     */
    public HomeShadowAdapter shadowAdapter;

    /**
     * Stores the view type and label in fields inherited from the base adapter.
     */
    public HomeTitleAdapter(int viewType, String label) {
        this.viewType = viewType;
        this.label = label;
    }

    @Override
    public int getItemCount() {
        // Exactly one header row, whatever the size of the data.
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_category;
    }

    /**
     * The double-tap guard lives only here, so the individual handlers have none of their own.
     */
    private void onTitleClick(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        dispatchTitleClick(context, data, v);
    }

    public final void dispatchTitleClick(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        // A null titleComponentId is treated as an unknown code; unknown codes do
        // nothing. "0071" and "007" are distinct codes.
        switch (data.titleComponentId == null ? "" : data.titleComponentId) {
            case "008": // 通知公告
                openAnnouncePage(context, data, v);
                break;
            case "009": // 推荐
                openRecommendPage(context, data, v);
                break;
            case "003": // 课程
                openCourseListPage(context, data, v);
                break;
            case "100": // 考试
                openExamListPage(context, data, v);
                break;
            case "014": // 热点
                openHotPage(context, data, v);
                break;
            case "020": // 相关帖子
                openPostAllPage(context, data, v);
                break;
            case "002": // 已选课程
                switchToTab(v);
                break;
            case "0071": // 直播回放
                storeLive(context, data, v);
                break;
            case "007": // 直播
                openLivePage(context, data, v);
                break;
            case "005": // 新闻
                openNewsPage(context, data, v);
                break;
            case "016": // 日程
                openSchedulePage(context, data, v);
                break;
            case "017": // 公告
                openNoticePage(context, data, v);
                break;
            case "010": // 帖子话题
                openTopicListPage(context, data, v);
                break;
            case "018": // 成绩
                openScorePage(context, data, v);
                break;
            case "019": // 研训
                openTrainingPage(context, data, v);
                break;
        }
    }

    /**
     * Code "0071" is tracked with the live-room id; openPortalPage then lists it under component
     * "007" with liveType=replay.
     */
    public final void storeLive(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.liveRoomMoreClick.first, v);
        openPortalPage(context, data);
    }


    /**
     * 打开课程列表页
     *
     * @param data 数据
     * @param v    v
     */
    public final void openCourseListPage(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.learnResourceMoreClick.first, v);
        openPortalPage(context, data);
    }

    /**
     * 打开考试列表页
     *
     * @param data 数据
     * @param v    v
     */
    public final void openExamListPage(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.examCardMoreClick.first, v);
        openPortalPage(context, data);
    }

    /**
     * 热点
     *
     * @param data
     */
    public final void openHotPage(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.hotRankCustomMoreClick.first, v);
        openPortalPage(context, data);
    }

    /**
     * 相关帖子
     *
     * @param data
     */
    public final void openPostAllPage(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        // Each content entry becomes a string id type through toString; null content gives an
        // empty list.
        ArrayList<String> idTypes = new ArrayList<>();
        List<Object> content = data.content;
        if (content != null) {
            for (Object idType : content) {
                idTypes.add(idType.toString());
            }
        }
        EventTracker2.getInstance().trackClick(TrackingPoints.postMoreClick.first, v);
        // Needs shadowAdapter to be set; both halves of the pair are passed to the activity
        // unchanged.
        Pair<HomePageBean.DataBean.PageDetailsBean, HomePlateAdapter.PlateStatus> pair = shadowAdapter.getFirstPlateItem();

        List<HomePageBean.DataBean.PageDetailsBean.PostValueLabelBean> typeOptions = data.typeOptions;
        // Null options become an empty list. The list is then copied into a new ArrayList, so the
        // activity always receives an ArrayList whatever list type the bean held.
        if (typeOptions == null) {
            typeOptions = new ArrayList<>();
        }
        PostAllActivity.start(context, data.getName(), data.contentType, idTypes, new ArrayList<>(typeOptions), pair.first, pair.second);
    }

    /**
     * 推荐
     *
     * @param data
     */
    public final void openRecommendPage(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.hotRankRecommendMoreClick.first, v);
        openPortalPage(context, data);
    }

    /**
     * 切换tab
     */
    public final void switchToTab(View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.premiumCourseMoreClick.first, v);
        // Opens no page; it posts a "tab_switch" event carrying TabIndexBean(3, 0), and the tab is
        // changed by whichever subscriber handles that event.
        EventBusHelper.post(new EventBusData("tab_switch", new TabIndexBean(3, 0)));
    }


    /**
     * 通知公告
     *
     * @param data
     */
    public final void openAnnouncePage(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.noticeCardClick.first, v);
        openPortalPage(context, data);
    }

    /**
     * 直播
     *
     * @param data
     */
    public final void openLivePage(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.liveRoomSecondaryMoreClick.first, v);
        openPortalPage(context, data);
    }

    /**
     * 新闻
     *
     * @param data
     */
    public final void openNewsPage(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.learnResourceMoreClick.first, v);
        openPortalPage(context, data);
    }

    /**
     * 日程
     *
     * @param data
     */
    public final void openSchedulePage(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.learnResourceMoreClick.first, v);
        openPortalPage(context, data);
    }

    /**
     * 公告
     *
     * @param data
     */
    public final void openNoticePage(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.noticeCardClick.first, v);
        openPortalPage(context, data);
    }

    /**
     * 话题
     *
     * @param data
     */
    public final void openTopicListPage(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.topicMoreClick.first, v);
        openPortalPage(context, data);
    }

    /**
     * Unlike the other handlers, this opens the page before tracking and uses a literal tracking
     * id.
     */
    public final void openScorePage(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        openPortalPage(context, data);
        EventTracker2.getInstance().trackClick("010462", v);
    }

    /**
     * 研训
     *
     * @param data
     */
    public final void openTrainingPage(Context context, HomePageBean.DataBean.PageDetailsBean data, View v) {
        EventTracker2.getInstance().trackClick(TrackingPoints.onlineClassMoreClick.first, v);
        openPortalPage(context, data);
    }

    /**
     * 打开更多列表页
     *
     * @param data 数据
     */
    public static void openPortalPage(Context context, HomePageBean.DataBean.PageDetailsBean data) {
        // The result is the service base URL plus either a course "more" path or a portal list
        // path, plus optional query parameters. Example: code "0071", cardId c1, uuid p1 and an
        // empty moduleId give base + "/h5/weportal/#/portal/v2/moreList/007/c1/p1?tenantId=<school
        // id>&liveType=replay".
        String url = ServerConfig.getServiceUrl();
        // Course sections ("003") go through buildMoreUrl, which may return a search URL instead
        // of the portal list.
        if (TextUtils.equals(data.titleComponentId, "003")) {
            url += HomeTitleAdapter.buildMoreUrl(data);
        } else {
            // Replay shares the live list page, so "0071" is sent as "007"; an empty id falls back
            // to componentId.
            String comId = TextUtils.equals(data.titleComponentId, "0071") ? "007" : data.titleComponentId;
            url += String.format("/h5/weportal/#/portal/v2/moreList/%s/%s/%s",
                TextUtils.isEmpty(comId) ? data.componentId : comId, data.cardId,
                data.pageDetailsUuid);

            // Records whether a query string has begun, so the first parameter gets "?" and any
            // later one gets "&".
            String symbol = "?";
            if (!TextUtils.isEmpty(data.moduleId)) {
                url += String.format("%smoduleId=%s&labelId=%s", symbol, data.moduleId, data.labelId);
                symbol = "&";
            }
            // These checks use the original titleComponentId, so "0071" still reaches the replay
            // branch after the path used "007".
            if (TextUtils.equals(data.titleComponentId, "010")) {
                url += symbol + "statusList=all";
            } else if (TextUtils.equals(data.titleComponentId, "007")) {
                url += symbol + String.format("tenantId=%s&liveType=live", SchoolManager.getInstance().getSchoolId());
            } else if (TextUtils.equals(data.titleComponentId, "0071")) {
                url += symbol + String.format("tenantId=%s&liveType=replay", SchoolManager.getInstance().getSchoolId());
            }
        }
        // Applies to both branches; the separator depends on whether the URL built so far already
        // contains "?".
        if (!TextUtils.isEmpty(data.categoryIds)) {
            url += String.format("%scategoryIds=%s", url.contains("?") ? "&" : "?", data.categoryIds);
        }

        KltWebUtils.startWebViewActivity(context, new KltWebUtils.WebStartBuilder().setUrl(url));
    }

    /**
     * 构建更多的URL
     *
     * @param data 数据
     * @return url
     */
    public static String buildMoreUrl(HomePageBean.DataBean.PageDetailsBean data) {
        String url;
        // When morePage is 2, the portal list path uses titleComponentId; an empty labelId is
        // written as an empty value and not as the text null.
        if (data.morePage == 2) {
            url = "/h5/weportal/#/portal/v2/moreList/%s/%s/%s";
            url = String.format(url, data.titleComponentId, data.cardId,
                data.pageDetailsUuid);

            if (!TextUtils.isEmpty(data.moduleId)) {
                url += String.format("?moduleId=%s&labelId=%s", data.moduleId,
                    TextUtils.isEmpty(data.labelId) ? "" : data.labelId);
            }
        } else {
            // Collects the distinct resource types of the contents. Mixed types, or an empty list
            // (set size 0), lead to an unfiltered search.
            Set<HomeResourceType> set = new HashSet<>();
            for (HomePageBean.DataBean.PageDetailsBean.ContentsBean opt : data.getContents()) {
                set.add(HomeResourceType.getType(opt.type));
            }

            if (set.size() != 1) {
                // 类型不唯一, 直接跳到全部搜索
                url = KltRouteUtils.buildSearchUrl(KltRouteUtils.SearchBuilder.create().setMatchAll(true));
            } else {
                // All contents share this one type, so the search is narrowed to its card type:
                // COURSE "1", EXAM "2", LIVE "4", and "5" for every other type.
                HomeResourceType type = set.iterator().next();
                String cardType;
                if (type == HomeResourceType.COURSE) {
                    cardType = "1";
                } else if (type == HomeResourceType.EXAM) {
                    cardType = "2";
                } else if (type == HomeResourceType.LIVE) {
                    cardType = "4";
                } else {
                    cardType = "5";
                }
                url = KltRouteUtils.buildSearchUrl(KltRouteUtils.SearchBuilder.create().setMatchAll(true).setCardType(cardType));
            }
        }

        return url;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean data, int pos, int viewType) {
        // A null or empty name is shown as an empty string.
        final String title = TextUtils.isEmpty(data.getName()) ? "" : data.getName();
        holder.setText2(ViewIds.tv_category, title);
        View v = holder.getView(ViewIds.l_more);
        // INVISIBLE, unlike GONE, keeps the button's space, so the header layout is the same with
        // or without "more".
        v.setVisibility(data.isShowMore ? View.VISIBLE : View.INVISIBLE);
        v.setOnClickListener(view -> {
            onTitleClick(context, data, view);
        });
        // Horizontal padding comes from the shared layout dimensions; vertical padding is set to
        // zero.
        holder.rootView.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx(), 0);
    }

    /**
     * Must be called before a posts "more" tap, which reads this adapter.
     */
    public void setShadowAdapter(HomeShadowAdapter shadowAdapter) {
        this.shadowAdapter = shadowAdapter;
    }
}
