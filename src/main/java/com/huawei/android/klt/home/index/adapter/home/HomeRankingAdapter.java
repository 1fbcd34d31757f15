/*
 * Binds the three ranking cards of a home-page ranking block (latest courses, hot courses, hot
 * knowledge), sizes each card from the responsive grid, and routes card taps to detail pages or
 * "more" lists. The host must call setPageDetails, setShadowAdapter, setCardColumns and
 * setItemWidth before binding, because bindItem and the click path read these fields. Each bound
 * item pairs a RankDataType with its list, and the type's oldPos (0, 1 or 2) picks the title,
 * background, API and tracking point. Taps go from RankingCardView through onRankingCardClick into
 * the static handleRankingClick, which opens a "more" list or hands a single item to
 * openRankingTarget.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.RankingBean;
import com.huawei.android.klt.home.data.bean.RankingSourceType;
import com.huawei.android.klt.home.index.ui.home.activity.RankingDetailsActivity;
import com.huawei.android.klt.home.index.ui.home.widget.RankingCardView;
import com.huawei.android.klt.home.index.ui.home.widget.responsive.HomeResponsivePortalUtil;

import app.util.ClickUtils;
import app.analytics.EventTracker2;
import app.navigation.KltWebUtils;
import lib.shared.app.base.home.R;
import app.resources.TrackingPoints;
import app.route.RouterHolder;
import app.common.ServerConfig;
import app.home.helper.LearnHomeUtils;
import klt.route.KltRouteUtils;
import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;

import java.io.Serializable;
import java.util.List;

/**
 * 热度排行榜的adapter
 */
public class HomeRankingAdapter extends HomeBaseAdapter<Pair<HomeRankingAdapter.RankDataType, List<RankingBean.Data>>> {

    /**
     * Module configuration read on every bind and every tap: rank type, ranking names, api1 to
     * api3, moduleId and labelId; bindItem calls getRankType on it, so it must be set first.
     */
    public HomePageBean.DataBean.PageDetailsBean pageDetails;
    /**
     * Source of getFirstPlateItem, whose result is read without a null check on item taps and on
     * non-DEFAULT "more" taps.
     */
    public HomeShadowAdapter shadowAdapter;
    /**
     * Inserted into the H5 "more" list path as its last segment.
     */
    public int cardColumns;
    /**
     * Total row width in pixels that computeCardWidth divides between cards; while it is zero or
     * below, bindItem binds nothing.
     */
    public float itemWidth;

    /**
     * 排行榜数据类型
     */
    public enum RankDataType {
        /**
         * typeId is the server type code; oldPos is the 0 to 2 index this adapter uses for titles,
         * colors, APIs, tracking and the ranking_type extra.
         */
        NEW_COURSE(1, 0), HOT_COURSE(2, 1), HOT_KNOWLEDGE(3, 2);

        public final int typeId;

        public final int oldPos;

        public int getType() {
            return typeId;
        }

        public int getOldPos() {
            return oldPos;
        }

        RankDataType(int type, int oldPos) {
            this.typeId = type;
            this.oldPos = oldPos;
        }

        /**
         * Scans the three constants in declaration order and falls back to NEW_COURSE for an
         * unknown code, e.g. 3 gives HOT_KNOWLEDGE and 9 gives NEW_COURSE.
         */
        public RankDataType findByType(int type) {
            for (RankDataType dataType : RankDataType.values()) {
                if (dataType.typeId == type) {
                    return dataType;
                }
            }
            return NEW_COURSE;
        }
    }

    public HomeRankingAdapter(int viewType, String label) {
        this.viewType = viewType;
        this.label = label;
    }

    public HomeRankingAdapter() {
    }

    /**
     * Handles both tap kinds. For "more" it tracks by oldPos, then opens an H5 list for DEFAULT
     * sources or RankingDetailsActivity for others. For "item" it tracks and opens the single
     * resource. Any other action string does nothing.
     */
    public static void handleRankingClick(Context ctx,
        List<RankingBean.Data> rankDataList,
        HomePageBean.DataBean.PageDetailsBean pageDetails,
        RankingSourceType rankType,
        HomeShadowAdapter shadowAdapter,
        View v, String action, RankingBean.Data data, int oldPos, int cardColumns) {
        // Rapid repeat taps are dropped before any tracking or navigation happens.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if ("more".equals(action)) {
            // 最新课程/最热课程/最热知识 更多的点击上报
            int position = oldPos;
            // Only oldPos 0, 1 and 2 have a tracking point; any other value skips tracking but
            // still navigates.
            if (position == 0) {
                EventTracker2.getInstance().trackClick(TrackingPoints.hotRankLatestCourseMoreClick.first, v);
            } else if (position == 1) {
                EventTracker2.getInstance().trackClick(TrackingPoints.hotRankHotCourseMoreClick.first, v);
            } else if (position == 2) {
                EventTracker2.getInstance().trackClick(TrackingPoints.hotRankHotKnowledgeMoreClick.first, v);
            }
            // DEFAULT sources use the web list. For example, oldPos 1 with cardColumns 3 builds
            // the path ".../moreList/hottestCurriculum/3".
            if (rankType == RankingSourceType.DEFAULT) {
                String rankPage = "";
                // Any position other than 0 or 1 falls through to the knowledge ranking page.
                if (position == 0) {
                    // 课程-最新课程排行榜
                    rankPage = "latestCurriculum";
                } else if (position == 1) {
                    // 课程-最热课程排行榜
                    rankPage = "hottestCurriculum";
                } else {
                    // 知识-最热知识排行榜
                    rankPage = "hottestKnowledge";
                }

                String url = ServerConfig.getServiceUrl() + String.format(
                    "/h5/weportal/#/portal/v2/moreList/%s/%s", rankPage,
                    cardColumns);
                // The module and label query is appended only when moduleId is non-empty.
                if (!TextUtils.isEmpty(pageDetails.moduleId)) {
                    url = url + String.format("?moduleId=%s&labelId=%s", pageDetails.moduleId, pageDetails.labelId);
                }
                KltWebUtils.startWebViewActivity(ctx, new KltWebUtils.WebStartBuilder().setUrl(url));
                // The return keeps DEFAULT sources out of the native activity below.
                return;
            }

            // Only sources other than DEFAULT arrive here; the activity receives the oldPos as
            // ranking_type.
            Intent intent = new Intent(ctx, RankingDetailsActivity.class);
            intent.putExtra("ranking_type", position);

            // A fresh bean carries only the APIs, more-page order, source type and the three
            // ranking names into the extras, not the whole pageDetails.
            HomePageBean.DataBean.PageDetailsBean rankObj = new HomePageBean.DataBean.PageDetailsBean();
            rankObj.api1 = pageDetails.api1;
            rankObj.api2 = pageDetails.api2;
            rankObj.api3 = pageDetails.api3;

            rankObj.morePageOrder = pageDetails.morePageOrder;
            rankObj.sourceType = pageDetails.sourceType;

            rankObj.rankingName1 = pageDetails.rankingName1;
            rankObj.rankingName2 = pageDetails.rankingName2;
            rankObj.rankingName3 = pageDetails.rankingName3;

            intent.putExtra("ranking_bean", rankObj);

            // The choice of extras follows pageDetails' own rank type, not the rankType parameter.
            if (pageDetails.getRankType() != RankingSourceType.DEFAULT) {
                Pair<HomePageBean.DataBean.PageDetailsBean, HomePlateAdapter.PlateStatus> firstPlateItem = shadowAdapter.getFirstPlateItem();
                intent.putExtra("ranking_plate_item", firstPlateItem.first);
                intent.putExtra("ranking_plate_status", firstPlateItem.second);
            } else {
                // The list must be Serializable at runtime, or this cast throws
                // ClassCastException.
                intent.putExtra("ranking_list_data", (Serializable) rankDataList);
            }
            ctx.startActivity(intent);
        } else if ("item".equals(action)) {
            // 点击 最新课程/最热课程/最热知识 具体的item上报
            int position = oldPos;
            EventTracker2.getInstance().trackClick(TrackingPoints.hotRankCardClick.first, v);
            // oldPos 0 and 1 are course rankings; any other value opens knowledge.
            boolean isCourse = position == 0 || position == 1;

            // This also runs for DEFAULT sources, so shadowAdapter must be set and return a pair
            // even when the plate bean is not used.
            Pair<HomePageBean.DataBean.PageDetailsBean, HomePlateAdapter.PlateStatus> firstPlateItem = shadowAdapter.getFirstPlateItem();
            openRankingTarget(ctx, isCourse, rankType, data, firstPlateItem.first);
        }
    }

    /**
     * For non-DEFAULT sources, type 1000 opens a web document page keyed by nid and every other
     * type opens the resource detail, with a null moduleId when rankingBean is null. For DEFAULT
     * sources it opens the course detail or the knowledge detail by id.
     */
    public static void openRankingTarget(Context ctx,
        boolean isCourse,
        RankingSourceType rankType,
        RankingBean.Data data,
        HomePageBean.DataBean.PageDetailsBean rankingBean) {
        if (rankType != RankingSourceType.DEFAULT) {
            if (data.type == 1000) {
                // The page language is "zh" when the app language is Chinese and "en" otherwise.
                KltWebUtils.openWebPage(ctx, String.format("https://support.vendor.example/enterprise/%s/doc/%s",
                    LanguageUtils.isChinese() ? "zh" : "en", data.nid), false, false);
            } else {
                String moduleId = rankingBean == null ? null : rankingBean.moduleId;
                KltRouteUtils.openResourceDetail(ctx, data.id, moduleId);
            }
        } else {
            if (isCourse) {
                // Route failures are logged and swallowed, so a bad item only fails to open and
                // does not crash the tap handler.
                try {
                    String classType = "1";
                    LearnHomeUtils.openCourseDetail(
                        ctx,
                        classType,
                        data.id,
                        "",
                        data.courseResourceId,
                        data.applicationType,
                        data.status,
                        data.applicationRelationId
                    );
                } catch (Exception e) {
                    LogTool.infoWithTag(HomeCourseAdapter.class.getSimpleName(), e.getMessage());
                }
            } else {
                try {
                    RouterHolder.getInstance().openUri(ctx, "ui://klt.knowledge/findDetail?IdKey=" + data.id);
                } catch (Exception e) {
                    LogTool.infoWithTag(HomeRankingAdapter.class.getSimpleName(), e.getMessage());
                }
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_list_item_ranking_page;
    }

    /**
     * Fixed at three, matching the three RankDataType constants.
     */
    @Override
    public int getDataSize() {
        return 3;
    }

    /**
     * Base width is itemWidth minus padding on both sides plus one margin, then split by the
     * screen class and the item count. For example, itemWidth 1000, padding 24, margin 12 and 12
     * columns give a base of 964; on a large screen with 3 items that is 964 / (12 / 4) ≈ 321.3,
     * and with 1 item it is 964 * 8 / 12 ≈ 642.7.
     */
    public final float computeCardWidth() {
        float width = itemWidth - LayoutDimens.getPaddingPx() * 2 + LayoutDimens.getMarginPx();
        int itemCount = getItemCount();
        // On small screens a single card keeps the full base width.
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            if (itemCount > 1) {
                width /= (LayoutDimens.getColumnCount() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.MIDDLE.getRate());
            }
        } else if (ResponsiveLayoutHelper.isMediumScreen()) {
            if (itemCount > 1) {
                width /= (LayoutDimens.getColumnCount() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.MIDDLE.getRate());
            } else {
                width *= 8.0f;
                width /= LayoutDimens.getColumnCount();
            }
        } else {
            if (itemCount > 1) {
                // On large screens two cards take 6 columns each and three cards take 4 columns
                // each; other counts use the MIDDLE rate.
                if (itemCount == 2) {
                    width /= (LayoutDimens.getColumnCount() / 6.0f);
                } else if (itemCount == 3) {
                    width /= (LayoutDimens.getColumnCount() / 4.0f);
                } else {
                    width /= (LayoutDimens.getColumnCount() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.MIDDLE.getRate());
                }
            } else {
                width *= 8.0f;
                width /= LayoutDimens.getColumnCount();
            }
        }
        return width;
    }

    @Override
    public void bindItem(
            Context ctx,
            @NonNull ViewHolder viewHolder,
            Pair<RankDataType, List<RankingBean.Data>> dataItem,
            int itemPosition,
            int adapterPosition) {

        if (itemWidth <= 0) {
            return;
        }

        float width = computeCardWidth();

        // The fractional width is truncated to whole pixels.
        viewHolder.rootView.getLayoutParams().width = (int) width;
        viewHolder.rootView.setLayoutParams(viewHolder.rootView.getLayoutParams());
        // Each card carries the grid margin as right padding, the same margin computeCardWidth
        // adds back into the base width.
        viewHolder.rootView.setPadding(0, 0, LayoutDimens.getMarginPx(), 0);
        RankingCardView rankingCardView = viewHolder.getView(R.id.ranking_card_view);

        RankingSourceType rankType = pageDetails.getRankType();
        String title;
        int oldPos = dataItem.first.getOldPos();
        // Each oldPos gets a fixed background color and a localized default title. Non-DEFAULT
        // sources replace the title with the configured rankingName1 to rankingName3, which can be
        // null.
        if (oldPos == 0) {
            title = ctx.getString(R.string.home_ranking_latest_course_top20);
            if (rankType != RankingSourceType.DEFAULT) {
                title = pageDetails.rankingName1;
            }
            rankingCardView.setRankingBg(Color.parseColor("#FFF5F1"));
        } else if (oldPos == 1) {
            title = ctx.getString(R.string.home_ranking_hot_course_top20);
            if (rankType != RankingSourceType.DEFAULT) {
                title = pageDetails.rankingName2;
            }
            rankingCardView.setRankingBg(Color.parseColor("#EBF7FF"));
        } else {
            // 最热知识
            title = ctx.getString(R.string.home_ranking_hot_knowledge_top20);
            if (rankType != RankingSourceType.DEFAULT) {
                // 最热知识
                title = pageDetails.rankingName3;
            }
            rankingCardView.setRankingBg(Color.parseColor("#F7F5FF"));
        }

        // The API stays null for DEFAULT sources; otherwise oldPos picks api1, api2 or api3.
        String api = null;
        if (rankType != RankingSourceType.DEFAULT) {
            if (oldPos == 0) {
                api = pageDetails.api1;
            } else if (oldPos == 1) {
                api = pageDetails.api2;
            } else {
                api = pageDetails.api3;
            }
        }
        rankingCardView.bindRanking(title, oldPos, dataItem.second, rankType, api);

        RankingSourceType finalRankType = rankType;
        // The listener is replaced on every bind, so a recycled card always reports the list and
        // oldPos of its latest item.
        rankingCardView.setCardClickListener((cardView, action, data, position) -> {
            onRankingCardClick(ctx, dataItem, finalRankType, oldPos, cardView, action, data, position);
        });
    }

    /**
     * Adds the adapter's shared state to the card callback; the card's own position argument is
     * not passed on.
     */
    private void onRankingCardClick(Context ctx,
                             Pair<RankDataType, List<RankingBean.Data>> dataItem,
                             RankingSourceType rankType,
                             int oldPos, View cardView, String action, RankingBean.Data data, int position) {
        handleRankingClick(ctx, dataItem.second, this.pageDetails, rankType, shadowAdapter, cardView, action, data,
            oldPos, cardColumns);
    }

    public void setPageDetails(HomePageBean.DataBean.PageDetailsBean pageDetails) {
        this.pageDetails = pageDetails;
    }

    public void setShadowAdapter(HomeShadowAdapter shadowAdapter) {
        this.shadowAdapter = shadowAdapter;
    }

    public void setCardColumns(int cardColumns) {
        this.cardColumns = cardColumns;
    }

    public void setItemWidth(float itemWidth) {
        this.itemWidth = itemWidth;
    }
}
