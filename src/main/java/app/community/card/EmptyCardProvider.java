/*
 * Binds its card as an invisible, zero-size row, so the card takes no space in the list.
 */
package app.community.card;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;

import app.res.strings2.KnowledgeLayouts;

import org.jetbrains.annotations.NotNull;

/**
 * empty type provider
 *
 */
public class EmptyCardProvider extends BaseItemProvider<ComCardEntity> {

    @Override
    public int getLayoutId() {
        return KnowledgeLayouts.knowledge_com_preview_frg_item_default;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ComCardEntity data) {
        // Width and height are zeroed right after construction; RecyclerView.LayoutParams is used
        // because the item view sits in a RecyclerView.
        ViewGroup.MarginLayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = 0;
        lp.width = 0;
        // Visibility and params are set on every bind, so the row is hidden and 0x0 each time it
        // is bound.
        helper.itemView.setVisibility(View.GONE);
        helper.itemView.setLayoutParams(lp);
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, ComCardEntity data, int position) {
        super.onClick(helper, view, data, position);
    }
}
