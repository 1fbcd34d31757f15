/*
 * Renders a ranking list whose rows come in three kinds, chosen by each item's itemType: 0 is a
 * title header, 1 is a numbered row, and 3 is a RankingNonNormalCardView card. rankType, set by
 * setRankType, picks the header title and decides whether numbered rows fill the resource card
 * (types 0 and 1) or the knowledge card (type 2). source is handed on to the type-3 cards. Both
 * fields are read while rows are bound, so they must be set before the data is shown.
 */
package com.huawei.android.klt.home.index.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.home.data.bean.RankingBean;
import com.huawei.android.klt.home.index.ui.home.widget.KnowledgeCardView;
import com.huawei.android.klt.home.index.ui.home.widget.RankingNonNormalCardView;
import com.huawei.android.klt.home.index.ui.home.widget.ResourceCardView;

import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.resources.ColorIds;
import app.ui.ids.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.home.helper.LearnHomeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeRankingAdapter extends BaseDelegateMultiAdapter<RankingBean.Data, BaseViewHolder> {
    /**
     * With the default 0, the header shows the latest-courses title and numbered rows use the
     * resource card.
     */
    public int rankType = 0;
    /**
     * Passed unchanged to every type-3 card. It stays null unless setSource is called.
     */
    public String source ;


    public HomeRankingAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<RankingBean.Data>() {
            @Override
            public int getItemType(@NotNull List<? extends RankingBean.Data> data, int position) {
                // The row kind comes straight from the item's itemType field. Only 0, 1 and 3 have
                // layouts registered below.
                return data.get(position).itemType;
            }
        });
        getMultiTypeDelegate().addItemType(0, LayoutIds.home_ranking_item_title)
                .addItemType(1, LayoutIds.home_ranking_item_normal)
                .addItemType(3, LayoutIds.home_list_item_non_normal_rank);
    }

    @Override
    public int getItemCount() {
        // The count is the data list's size and nothing else.
        return getData().size();

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RankingBean.Data item) {
        switch (helper.getItemViewType()) {
            case 0:
                String rankTitle = getRankTitle();
                helper.setText(ViewIds.tv_title, rankTitle);
                // The header height is forced to 55 dp, converted to pixels, by editing the
                // existing layout params in place.
                helper.itemView.getLayoutParams().height = DensityUtils.dp2px(getContext(), 55);
                break;
            case 1:
                // Sets the rank number's color. The number text itself is set on the next line.
                bindRankNumber(helper, item);
                helper.setText(ViewIds.tv_ranking_number, String.valueOf(item.number));
                // Both cards are hidden first so that a recycled row never keeps showing the card
                // used for another rankType. bindNormalCard then shows only the card that fits.
                helper.setGone(ViewIds.resource_card, true);
                helper.setGone(ViewIds.knowledge_card, true);
                bindNormalCard(helper, item, helper.getView(ViewIds.resource_card), helper.getView(ViewIds.knowledge_card));
                break;
            case 3:
                RankingNonNormalCardView nonNormalCardView = helper.getView(ViewIds.card_rank);
                bindNonNormalCard(helper, item, nonNormalCardView);
                break;
            default:
                break;
        }
    }

    /**
     * A rankType outside 0 to 2 leaves the title empty.
     */
    public final String getRankTitle() {
        String rankTitle = "";
        switch (rankType){
            case 0://最新课程
                rankTitle = getContext().getResources().getString(StringResources.home_ranking_latest_course_top20);
                break;
            case 1://热门课程
                rankTitle = getContext().getResources().getString(StringResources.home_ranking_hot_course_top20);
                break;
            case 2://热门知识
                rankTitle = getContext().getResources().getString(StringResources.home_ranking_hot_knowledge_top20);
                break;
        }
        return rankTitle;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public final void bindNonNormalCard(@NotNull BaseViewHolder helper, RankingBean.Data item, RankingNonNormalCardView cardView) {
        // The card receives the row's layout position along with the item's name and the source
        // value.
        int pos = helper.getLayoutPosition();
        cardView.setPosition(pos)
                .setTitle(item.name)
                .bindData(item, source);
    }

    public final void bindNormalCard(@NotNull BaseViewHolder helper, RankingBean.Data item, ResourceCardView mResourceCardView,
                                KnowledgeCardView mKnowledgeCardView) {
        // Types 1 and 0 share one branch and both show the resource card. Type 2 shows the
        // knowledge card. Any other value leaves both cards hidden.
        switch (rankType) {
            case 1://热门课程
            case 0://最新课程
                helper.setGone(ViewIds.resource_card, false);
                // An empty or null endTime puts an empty string into the end-time template.
                // Otherwise the date is reformatted as yyyy-MM-dd.
                mResourceCardView.setPosition(helper.getLayoutPosition())
                        .setLabelVisible(false)
                        .setPrice(item.price, item.actualPrice)
                        .setEndTime(getContext().getString(StringResources.course_end_time, TextUtils.isEmpty(item.endTime) ? "" : DateTimeUtils.formatIsoDate(item.endTime,
                                "yyyy-MM-dd")))
                        .setTypeTag(getContext().getString(StringResources.course_tag))
                        .setCover(item.cover)
                        .setTitle(item.name)
                        .setCounts(item.viewCount, item.purchaseCount,
                                LearnHomeUtils.isPositive(item.price))
                        .setExistMember(item.existMember);
                break;
            case 2://热门知识
                helper.setGone(ViewIds.knowledge_card, false);
                // The color and label computed here are the same values passed to
                // setDefaultStatus, so the category tag and the default status match.
                int color = ContextCompat.getColor(getContext(), ColorIds.host_white);
                int translucentWhite = mKnowledgeCardView.translucentWhite;
                String string = getContext().getString(StringResources.home_category_knowledge);
                mKnowledgeCardView.setDefaultStatus(ContextCompat.getColor(getContext(), ColorIds.host_white),
                        getContext().getString(StringResources.home_category_knowledge))
                        .setCategoryTag(color, translucentWhite, string)
                        .setTitle(item.name)
                        .setBackgroundColor2(helper.getLayoutPosition())
                        .setViewCount(item.viewCount)
                        .setHeadViewCount(item.viewCount)
                        .setCover(item.cover)
                        .setAvatar(item.avatar)
                        .setAuthor(item.author);
                break;
            default:
                break;
        }

    }

    /**
     * Ranks 1, 2 and 3 each get their own number color. Every other rank shares one color.
     */
    public final void bindRankNumber(BaseViewHolder helper, RankingBean.Data item) {
        TextView tvNumber = helper.getView(ViewIds.tv_ranking_number);
        switch (item.number) {
            case 1:
                tvNumber.setTextColor(Color.parseColor("#FFC370"));
                break;
            case 2:
                tvNumber.setTextColor(Color.parseColor("#999999"));
                break;
            case 3:
                tvNumber.setTextColor(Color.parseColor("#AD9B80"));
                break;
            default:
                tvNumber.setTextColor(Color.parseColor("#A9BCD2"));
                break;
        }
    }

    /**
     * Only rows bound after this call use the new type, because the title and card choice are read
     * during binding.
     */
    public void setRankType(int rankType) {
        this.rankType = rankType;
    }
}
