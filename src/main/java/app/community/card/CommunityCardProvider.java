/*
 * Binds a community list row: cover image, name, introduction, labelled view and member counts,
 * and the join-state widget. Tapping the row opens ComPreviewActivity for that community, then
 * bumps the entity's viewCount in place and redraws the view label, so the row reflects the visit
 * without a reload. A click throttle drops rapid repeat taps before any of this runs.
 */
package app.community.card;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.business.community.ComPreviewActivity;
import com.huawei.android.klt.knowledge.business.community.widget.ComJoinStateView;
import com.huawei.android.klt.knowledge.commondata.entity.CommunityEntity;

import app.analytics.EventTracker2;
import app.analytics.view.ClickThrottle;
import app.util.NumUtils;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;
import knowledge.helper.AvatarLoader;
import knowledge.helper.ResourceHelper;

import org.jetbrains.annotations.NotNull;

/**
 * community card provider
 *
 */
public class CommunityCardProvider extends BaseItemProvider<CommunityEntity> {

    @Override
    public int getLayoutId() {
        return KnowledgeLayouts.knowledge_item_fragment_community;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }


    /**
     * convert data
     *
     * @param helper item holder
     * @param entity community entity
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, CommunityEntity entity) {
        ImageView imageView = helper.getView(ResourceIds.community_icon);
        AvatarLoader.loadPlaceholderImage(imageView, entity.communityCover);
        helper.setText(ResourceIds.tv_title, entity.getCommunityName());
        helper.setText(ResourceIds.tv_summary, entity.communityIntroduction);
        // These bare counts are replaced by the labelled text set a few lines below.
        helper.setText(ResourceIds.tv_browse, NumUtils.formatCount(entity.viewCount));
        helper.setText(ResourceIds.tv_people, NumUtils.formatCount(entity.memberCount));

        ComJoinStateView joinStateView = helper.getView(ResourceIds.fl_join);
        joinStateView.setCommunity(entity, true);

        // Each label is the resource string, a space, then the formatted count; this overwrites
        // the plain values set above for tv_people and tv_browse.
        helper.setText(ResourceIds.tv_people, ResourceHelper.getString(StringResources.knowledge_member_count) + " " + NumUtils.formatCount(entity.memberCount));
        helper.setText(ResourceIds.tv_browse, ResourceHelper.getString(StringResources.knowledge_view_count) + " " + NumUtils.formatCount(entity.viewCount));

        // Replaces any listener from a previous bind, so a tap always acts on the entity last
        // bound to this holder.
        helper.itemView.setOnClickListener(v -> {
            openCommunityPreview(entity, helper, v);
        });
    }

    /**
     * delegates to the base provider
     *
     * @param helper   item holder
     * @param view     clicked view
     * @param entity   card data
     * @param position item position
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, CommunityEntity entity, int position) {
        super.onClick(helper, view, entity, position);
    }

    /**
     * open community
     *
     * @param datas card data
     */
    private void openCommunityPreview(CommunityEntity datas, BaseViewHolder helper, View view) {
        // Throttled taps return before the activity starts, the count changes or tracking fires.
        if (ClickThrottle.isFastClick()) return;
        Intent intent = new Intent(getContext(), ComPreviewActivity.class);
        // The preview screen is given the community id under this key.
        intent.putExtra("community_id_key", datas.id);
        getContext().startActivity(intent);

        // The pre-increment changes the entity itself: viewCount 99 becomes 100, the label shows
        // the formatted 100, and later rebinds of the same entity keep the new value.
        helper.setText(ResourceIds.tv_browse, ResourceHelper.getString(StringResources.knowledge_view_count) + " " + NumUtils.formatCount(++datas.viewCount));
        EventTracker2.getInstance().trackClick("0801041108", helper.itemView);
    }
}
