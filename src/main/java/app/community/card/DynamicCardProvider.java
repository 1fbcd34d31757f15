/*
 * Fills a card titled with the community-dynamic string with a vertical RecyclerView of its
 * resources, or shows a state view when resources is null or empty. Each non-empty bind sets a new
 * layout manager and a new ComPreviewHomePageDynamicAdapter on the nested list, then copies the
 * resources into the adapter's data and refreshes it. The latest adapter is kept in dynamicAdapter
 * for getDynamicAdapter.
 */
package app.community.card;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.business.community.adapter.ComPreviewHomePageDynamicAdapter;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.util.DensityUtils;
import app.core.mobile.base.knowledge.ColorResources;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;

import org.jetbrains.annotations.NotNull;

/**
 * community preview dynamic provider
 *
 */
public class DynamicCardProvider extends BaseItemProvider<ComCardEntity> {

    /**
     * Passed to every dynamic adapter this provider creates.
     */
    public String sourceId;
    /**
     * Adapter from the most recent non-empty bind; null before that.
     */
    public ComPreviewHomePageDynamicAdapter dynamicAdapter;

    public DynamicCardProvider(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public int getLayoutId() {
        return KnowledgeLayouts.knowledge_com_preview_frg_item_dynamic;
    }

    @Override
    public int getItemViewType() {
        return 6;
    }

    /**
     * convert data
     *
     * @param helper item view holder
     * @param data   card data
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, ComCardEntity data) {
        helper.setText(ResourceIds.tv_title, getContext().getString(StringResources.knowledge_community_dynamic));

        if (data.resources == null || data.resources.size() == 0) {
            helper.setGone(ResourceIds.tv_state, false);
            helper.setGone(ResourceIds.recyclerView, true);
        } else {
            helper.setGone(ResourceIds.tv_state, true);
            helper.setGone(ResourceIds.recyclerView, false);
            RecyclerView recyclerView = helper.getView(ResourceIds.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // The RecyclerView keeps its decorations across rebinds, so adding one only when none
            // exist stops dividers from stacking up.
            if (recyclerView.getItemDecorationCount() == 0) {
                // Dividers are 12dp tall with 12dp side padding, against 1dp in the
                // library-article card.
                XVerticalDecoration decoration = new VerticalDecoration();
                decoration.setColor(ContextCompat.getColor(getContext(), ColorResources.knowledge_F8F8F8));  //设置分割线的颜色
                decoration.setDividerHeight(DensityUtils.dpToPx(getContext(), 12));  //设置分割线的高度
                decoration.setSidePadding(DensityUtils.dpToPx(getContext(), 12));
                recyclerView.addItemDecoration(decoration);
            }

            // A fresh adapter per bind, so items from an earlier bind never mix with this card's
            // resources.
            dynamicAdapter = new ComPreviewHomePageDynamicAdapter(getContext(), sourceId);
            recyclerView.setAdapter(dynamicAdapter);
            // Items are added straight to the adapter's list, so notifyDataSetChanged is needed to
            // draw them.
            dynamicAdapter.getData().addAll(data.resources);
            dynamicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Latest adapter, or null if no card with resources has been bound.
     */
    public ComPreviewHomePageDynamicAdapter getDynamicAdapter() {
        return dynamicAdapter;
    }

    /**
     * delegates to the base provider
     *
     * @param helper   item view holder
     * @param view     clicked view
     * @param data     card data
     * @param position item position
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, ComCardEntity data, int position) {
        super.onClick(helper, view, data, position);
    }
}
