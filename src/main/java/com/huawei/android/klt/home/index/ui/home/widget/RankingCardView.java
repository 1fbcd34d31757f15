/*
 * Binds a home-page ranking card that shows up to three top entries, each in its own slot
 * sub-layout with a rank icon, a title and counters. The host calls bindRanking with the list. It
 * picks a header background by card index, then either shows the empty view or hides unused slots,
 * and fills each used slot through bindDefaultItem or bindItem depending on the source type.
 * Clicks on the more button and on each slot go to the single OnCardClickListener, tagged "more"
 * or "item" and carrying the card index. bindStats is static so other card views can reuse the
 * same counter rules.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.home.data.bean.RankingBean;
import com.huawei.android.klt.home.data.bean.RankingSourceType;

import app.util.ResourceStrings;
import app.util.ViewUtils2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;
import app.home.helper.LearnHomeUtils;

import java.util.List;

public class RankingCardView extends BaseCardViewNew {

    public TextView titleView;

    public ImageView backgroundImage;
    public ImageView moreButton;

    /**
     * Each topCardN is one slot container; its five child views are looked up inside that
     * container, so the same IDs resolve to different views per slot.
     */
    public ConstraintLayout topCard1;
    public TextView contentTitle1;
    public TextView peopleCount1;
    public TextView commentCount1;
    public TextView downloadCount1;
    public ImageView rankIcon1;

    public ConstraintLayout topCard2;
    public TextView contentTitle2;
    public TextView peopleCount2;
    public TextView commentCount2;
    public TextView downloadCount2;
    public ImageView rankIcon2;

    public ConstraintLayout topCard3;
    public TextView contentTitle3;
    public TextView peopleCount3;
    public TextView commentCount3;
    public TextView downloadCount3;
    public ImageView rankIcon3;

    public HomeErrorView emptyView;

    /**
     * May stay null; every click handler below checks it before forwarding.
     */
    public OnCardClickListener clickListener;

    public RankingCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Runs from the constructor after the base constructor, and assumes the layout is already
     * present: a missing v_top_N container would make the nested lookups throw
     * NullPointerException.
     */
    private void initViews() {
        titleView = findViewById(ViewIds.tv_title);

        backgroundImage = findViewById(ViewIds.iv_bg);
        moreButton = findViewById(ViewIds.iv_More);
        moreButton = findViewById(ViewIds.iv_More);

        topCard1 = findViewById(ViewIds.v_top_1);
        rankIcon1 = topCard1.findViewById(ViewIds.tv_ranking_icon);
        contentTitle1 = topCard1.findViewById(ViewIds.tv_content_title);
        peopleCount1 = topCard1.findViewById(ViewIds.tv_peoples);
        commentCount1 = topCard1.findViewById(ViewIds.tv_comments);
        downloadCount1 = topCard1.findViewById(ViewIds.tv_downloads);

        topCard2 = findViewById(ViewIds.v_top_2);
        rankIcon2 = topCard2.findViewById(ViewIds.tv_ranking_icon);
        contentTitle2 = topCard2.findViewById(ViewIds.tv_content_title);
        peopleCount2 = topCard2.findViewById(ViewIds.tv_peoples);
        commentCount2 = topCard2.findViewById(ViewIds.tv_comments);
        downloadCount2 = topCard2.findViewById(ViewIds.tv_downloads);

        topCard3 = findViewById(ViewIds.v_top_3);
        rankIcon3 = topCard3.findViewById(ViewIds.tv_ranking_icon);
        contentTitle3 = topCard3.findViewById(ViewIds.tv_content_title);
        peopleCount3 = topCard3.findViewById(ViewIds.tv_peoples);
        commentCount3 = topCard3.findViewById(ViewIds.tv_comments);
        downloadCount3 = topCard3.findViewById(ViewIds.tv_downloads);

        emptyView = findViewById(ViewIds.emptyView);

        // Rounds the three background images with a 12 dp radius; the header image uses the taller
        // outline variant, the other two the plain one.
        ViewUtils2.applyRoundOutlineTaller(findViewById(ViewIds.iv_bg), dpToPx(12.0F));
        ViewUtils2.applyRoundOutline(findViewById(ViewIds.iv_bottom_bg), dpToPx(12.0F));
        ViewUtils2.applyRoundOutline(findViewById(ViewIds.iv_default_bg), dpToPx(12.0F));
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.home_ranking_card_view;
    }


    /**
     * action is "more" with null itemData, or "item" with the tapped entry; position is the card
     * index given to bindRanking, not the slot number within the card.
     */
    public interface OnCardClickListener {
        void onCardAction(View card, String action, RankingBean.Data itemData, int position);
    }

    public void setCardClickListener(OnCardClickListener listener) {
        this.clickListener = listener;
    }

    private void onMoreClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onCardAction(view, "more", null, position);
        }
    }

    /**
     * The three item handlers behave the same; each slot's lambda simply targets its own one.
     */
    private void onFirstItemClick(RankingBean.Data itemData, int position, View view) {
        if (clickListener != null) {
            clickListener.onCardAction(view, "item", itemData, position);
        }
    }

    private void onSecondItemClick(RankingBean.Data itemData, int position, View view) {
        if (clickListener != null) {
            clickListener.onCardAction(view, "item", itemData, position);
        }
    }

    private void onThirdItemClick(RankingBean.Data itemData, int position, View view) {
        if (clickListener != null) {
            clickListener.onCardAction(view, "item", itemData, position);
        }
    }

    /**
     * Paints the bottom background with a color value as given, with no palette lookup.
     */
    public void setRankingBg(int bgColor) {
        findViewById(ViewIds.iv_bottom_bg).setBackgroundColor(bgColor);
    }

    /**
     * index 0, 1 or 2 selects the header background; any other index leaves the previously set
     * background. In default mode, index 0 or 1 also selects the study-count string instead of the
     * view-count string. A null title shows as empty text.
     */
    public void bindRanking(String title, int index, List<RankingBean.Data> itemList, RankingSourceType sourceType, String type) {
        boolean useCourseStrings = index == 0 || index == 1;
        titleView.setText(title == null ? "" : title);

        // Slot 3 is reset to visible first because an earlier bind may have hidden it; the
        // branches below set its final state.
        topCard3.setVisibility(VISIBLE);
        if (index == 0) {
            backgroundImage.setBackgroundResource(DrawableRes2.home_ranking_top_v1_bg);
        } else if (index == 1) {
            backgroundImage.setBackgroundResource(DrawableRes2.home_ranking_top_v2_bg);
        } else if (index == 2) {
            backgroundImage.setBackgroundResource(DrawableRes2.home_ranking_top_v3_bg);
        }

        // Rebound on every bind so the captured index matches the current data.
        moreButton.setOnClickListener(view -> onMoreClick(index, view));

        // Null or empty list: show the empty hint and hide all three slots with INVISIBLE, which
        // keeps their layout space, then return without touching item text or listeners.
        if (itemList == null || itemList.isEmpty()) {
            emptyView.setErrorText(getContext().getString(StringResources.home_card_empty_hint)).setErrorVisible(true);
            topCard1.setVisibility(INVISIBLE);
            topCard2.setVisibility(INVISIBLE);
            topCard3.setVisibility(INVISIBLE);
            return;
        }

        emptyView.setErrorVisible(false);
        topCard1.setVisibility(VISIBLE);
        topCard2.setVisibility(VISIBLE);
        // Slot visibility follows the size: 1 item shows slot 1 only, 2 items show slots 1 and 2,
        // 3 or more show all three.
        if (itemList.size() == 1) {
            topCard2.setVisibility(INVISIBLE);
            topCard3.setVisibility(INVISIBLE);
        }
        if (itemList.size() == 2) {
            topCard2.setVisibility(VISIBLE);
            topCard3.setVisibility(INVISIBLE);
        }
        if (itemList.size() >= 3) {
            // Keeps only the first three entries so the loop cannot run past the three slots;
            // subList returns a view of the caller's list.
            itemList = itemList.subList(0, 3);
            topCard2.setVisibility(VISIBLE);
            topCard3.setVisibility(VISIBLE);
        }

        // Slots past the list size keep their old text and listeners but are already INVISIBLE
        // here.
        for (int i = 0; i < itemList.size(); i++) {
            final RankingBean.Data data = itemList.get(i);
            if (i == 0) {
                // DEFAULT shows only the rank icon, title and a people count; any other source
                // type goes through bindStats with the type string.
                if (sourceType == RankingSourceType.DEFAULT) {
                    bindDefaultItem(rankIcon1, contentTitle1, peopleCount1, DrawableRes2.home_rank_top1, data, useCourseStrings);
                } else {
                    bindItem(rankIcon1, contentTitle1, peopleCount1, commentCount1, downloadCount1, DrawableRes2.home_rank_top1, data, type);
                }
                // data is a fresh final local per iteration, so each slot's lambda captures its
                // own entry.
                topCard1.setOnClickListener(v -> onFirstItemClick(data, index, v));
            } else if (i == 1) {
                if (sourceType == RankingSourceType.DEFAULT) {
                    bindDefaultItem(rankIcon2, contentTitle2, peopleCount2, DrawableRes2.home_rank_top2, data, useCourseStrings);
                } else {
                    bindItem(rankIcon2, contentTitle2, peopleCount2, commentCount2, downloadCount2, DrawableRes2.home_rank_top2, data, type);
                }
                topCard2.setOnClickListener(v -> onSecondItemClick(data, index, v));
            } else if (i == 2) {
                if (sourceType == RankingSourceType.DEFAULT) {
                    bindDefaultItem(rankIcon3, contentTitle3, peopleCount3, DrawableRes2.home_rank_top3, data, useCourseStrings);
                } else {
                    bindItem(rankIcon3, contentTitle3, peopleCount3, commentCount3, downloadCount3, DrawableRes2.home_rank_top3, data, type);
                }
                topCard3.setOnClickListener(v -> onThirdItemClick(data, index, v));
            }
        }
    }

    /**
     * Both branches format viewCount and differ only in the string. The comment and download views
     * are not touched, so they keep whatever visibility an earlier bindItem gave them.
     */
    public final void bindDefaultItem(ImageView rankIcon, TextView title, TextView peopleCount, int rankIconId, RankingBean.Data data, boolean useCourseStrings) {
        bindRankIcon(rankIcon, title, rankIconId, data);
        if (useCourseStrings) {
            peopleCount.setText(getContext().getString(StringResources.home_card_study_count, LearnHomeUtils.formatPeopleCount(data.viewCount)));
        } else {
            peopleCount.setText(getContext().getString(StringResources.home_card_view_count, LearnHomeUtils.formatPeopleCount(data.viewCount)));
        }
    }

    public final void bindItem(ImageView rankIcon, TextView title, TextView peopleCount, TextView commentCount, TextView downloadCount, int rankIconId, RankingBean.Data data, String type) {
        bindRankIcon(rankIcon, title, rankIconId, data);
        bindStats(peopleCount, commentCount, downloadCount, data, type);
    }

    /**
     * A null name shows as empty text.
     */
    public final void bindRankIcon(ImageView rankIcon, TextView title, int rankIconId, RankingBean.Data data) {
        rankIcon.setImageResource(rankIconId);
        String name = data.name;
        title.setText(name == null ? "" : name);
    }

    /**
     * For type "7", "8" or "9", only the people counter stays, and its leading icon is removed.
     * "8" shows commentCount through the answer-count string, while "7" and "9" show viewCount
     * through the view-count string. Any other type, including null, shows all three counters with
     * the browse icon, as plain formatted viewCount, feedbackCount and downloadCount.
     */
    public static void bindStats(TextView peopleCount, TextView commentCount, TextView downloadCount, RankingBean.Data data, String type) {
        if (TextUtils.equals(type, "7") || TextUtils.equals(type, "8") || TextUtils.equals(type, "9")) {
            commentCount.setVisibility(GONE);
            downloadCount.setVisibility(GONE);
            peopleCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            if (TextUtils.equals(type, "8")) {
                peopleCount.setText(ResourceStrings.getString(StringResources.home_card_answer_count, LearnHomeUtils.formatPeopleCount(data.commentCount)));
            } else {
                peopleCount.setText(ResourceStrings.getString(StringResources.home_card_view_count, LearnHomeUtils.formatPeopleCount(data.viewCount)));
            }
        } else {
            // Visibility and the icon are set in both branches because the same views can be
            // rebound with a different type.
            commentCount.setVisibility(VISIBLE);
            downloadCount.setVisibility(VISIBLE);
            peopleCount.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes2.common_browse_line_grey, 0, 0, 0);
            peopleCount.setText(LearnHomeUtils.formatPeopleCount(data.viewCount));
            commentCount.setText(LearnHomeUtils.formatPeopleCount(data.feedbackCount));
            downloadCount.setText(LearnHomeUtils.formatPeopleCount(data.downloadCount));
        }
    }
}
