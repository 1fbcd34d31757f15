/*
 * Renders the notice card in a multi-type list. Only the first entry of the entity's notice list
 * is shown. With a null or empty list, the knowledge_community_no_announce string is shown
 * instead.
 */
package app.community.card;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;

import org.jetbrains.annotations.NotNull;

public class NoticeCardProvider extends BaseItemProvider<ComCardEntity> {
    @Override
    public int getLayoutId() {
        return KnowledgeLayouts.knowledge_com_preview_frg_item_notice;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ComCardEntity item) {
        if (item.noticeList != null && !item.noticeList.isEmpty()) {
            ComCardEntity.NoticeListEntity noticeListBean = item.noticeList.get(0);
            helper.setText(ResourceIds.tv_notice_text, noticeListBean.noticeContent);
            // Selecting a TextView is what starts its marquee scrolling when its layout enables
            // one; here the selection is posted on the item view to run 3000 ms after binding.
            helper.itemView.postDelayed(() -> helper.getView(ResourceIds.tv_notice_text).setSelected(true), 3000);
        } else {
            helper.setText(ResourceIds.tv_notice_text, context.getString(StringResources.knowledge_community_no_announce));
        }
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, ComCardEntity item, int position) {
        super.onChildClick(helper, view, item, position);
    }

    @Override
    public int getItemViewType() {
        // This view type must differ from the other providers registered in the same adapter; the
        // recommend card uses 3.
        return 2;
    }
}
