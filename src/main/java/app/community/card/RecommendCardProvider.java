/*
 * Renders the recommendation card: a fixed title, then either a state text when the entity has no
 * resources or a horizontal list of them. Each bind that has resources creates a new recommend
 * adapter for the community id given at construction and fills it with the item's resources. That
 * adapter is kept in a field, so getRecommendAdapter returns the one from the latest such bind, or
 * null before any.
 */
package app.community.card;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.business.community.adapter.ComPreviewHomePageRecommendAdapter;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;
import com.huawei.android.klt.widget.suggestions.HorizontalDecoration;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;
import app.util.DensityUtils;

import org.jetbrains.annotations.NotNull;

public class RecommendCardProvider extends BaseItemProvider<ComCardEntity> {
    public String communityId;
    /**
     * This field is replaced on every bind with a non-empty resource list, so callers holding an
     * older reference see a list that is no longer attached.
     */
    public ComPreviewHomePageRecommendAdapter adapter;
    public RecommendCardProvider(String communityId) {
        this.communityId = communityId;
    }

    @Override
    public int getLayoutId() {
        return KnowledgeLayouts.knowledge_com_preview_frg_item_recommend;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ComCardEntity item) {
        helper.setText(ResourceIds.tv_title, context.getString(StringResources.knowledge_discuss_recommend));
        // In this helper, setGone(id, true) hides the view, so null or empty resources show
        // tv_state and hide the list, and the else branch does the reverse.
        if (item.resources == null || item.resources.size() == 0) {
            helper.setGone(ResourceIds.tv_state, false);
            helper.setGone(ResourceIds.recyclerView, true);
        } else {
            helper.setGone(ResourceIds.tv_state, true);
            helper.setGone(ResourceIds.recyclerView, false);

            RecyclerView recyclerView = helper.getView(ResourceIds.recyclerView);
            // A new horizontal LinearLayoutManager is set on every bind, including when the
            // RecyclerView is recycled from an earlier item.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            // The count check adds the spacing decoration only once per RecyclerView; recycled
            // views keep their decorations, so adding it on each bind would stack the 16dp gaps
            // and offsets.
            if (recyclerView.getItemDecorationCount() == 0) {
                HorizontalDecoration divideItemDecoration = new com.huawei.android.klt.knowledge.widget.HorizontalDecoration(
                        DensityUtils.dpToPx(context, 16f));
                divideItemDecoration.setStartOffset(DensityUtils.dpToPx(context, 16f));
                divideItemDecoration.setEndOffset(DensityUtils.dpToPx(context, 16f));
                recyclerView.addItemDecoration(divideItemDecoration);
            }
            adapter = new ComPreviewHomePageRecommendAdapter(communityId);
            recyclerView.setAdapter(adapter);
            // The resources are appended to the adapter's own data list, and then a full refresh
            // is signalled, because addAll on that list does not notify the adapter.
            adapter.getData().addAll(item.resources);
            adapter.notifyDataSetChanged();
        }
    }

    public ComPreviewHomePageRecommendAdapter getRecommendAdapter() {
        return adapter;
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, ComCardEntity item, int position) {
        super.onChildClick(helper, view, item, position);
    }

    @Override
    public int getItemViewType() {
        return 3;
    }
}
