/*
 * Shows a card titled with the knowledge-base string that lists its resources in a vertical
 * RecyclerView, or a state view when resources is null or empty. Each non-empty bind resets the
 * layout manager, adds a thin divider decoration once, and attaches a new
 * ComPreviewHomePageLibArticleAdapter filled with the card's resources. The adapter is local to
 * convert and is not kept on the provider.
 */
package app.community.card;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.business.community.adapter.ComPreviewHomePageLibArticleAdapter;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;
import com.huawei.android.klt.knowledge.widget.VerticalDecoration;
import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

import app.util.DensityUtils;
import app.core.mobile.base.knowledge.ColorResources;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;
import knowledge.helper.ResourceHelper;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * community preview library article provider
 *
 */
public class LibArticleCardProvider extends BaseItemProvider<ComCardEntity> {

    public String sourceId;

    public LibArticleCardProvider(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public int getLayoutId() {
        return KnowledgeLayouts.knowledge_com_preview_frg_item_lib_article;
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    /**
     * convert data
     *
     * @param helper item view holder
     * @param data   card data
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, ComCardEntity data) {
        // Title comes from ResourceHelper, unlike the other cards that read from getContext().
        helper.setText(ResourceIds.tv_title, ResourceHelper.getString(StringResources.knowledge_base_title));

        // Null and empty both show the state view and hide the list; setGone(id, true) hides a
        // view.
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
            // Decorations survive rebinds of the same RecyclerView, so checking for zero keeps a
            // single divider.
            if (recyclerView.getItemDecorationCount() == 0) {
                // 1dp dividers with 12dp side padding, thinner than the 12dp gap in the dynamic
                // card.
                XVerticalDecoration decoration = new VerticalDecoration();
                // requireNonNull throws here if getContext() has no context at bind time.
                decoration.setColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), ColorResources.knowledge_F8F8F8));  //设置分割线的颜色
                decoration.setDividerHeight(DensityUtils.dpToPx(getContext(), 1));  //设置分割线的高度
                decoration.setSidePadding(DensityUtils.dpToPx(getContext(), 12));
                recyclerView.addItemDecoration(decoration);
            }


            // A new adapter each bind, so rows from a previous bind never remain.
            ComPreviewHomePageLibArticleAdapter resourceItemAdapter = new ComPreviewHomePageLibArticleAdapter();
            recyclerView.setAdapter(resourceItemAdapter);
            // Resources go straight into the adapter's backing list, hence the explicit
            // notifyDataSetChanged.
            resourceItemAdapter.getData().addAll(data.resources);
            resourceItemAdapter.notifyDataSetChanged();
        }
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
