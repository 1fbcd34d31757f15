/*
 * Shows a card titled with the community-discussion string whose resources are paged in a gallery
 * Banner, or a state view when resources is null or empty. Each non-empty bind creates a fresh
 * ComPreviewHomePageDiscussItemAdapter, stores it as the current discussAdapter and appends the
 * Banner to banners. The host reads the latest adapter through getDiscussAdapter.
 */
package app.community.card;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.huawei.android.klt.knowledge.business.community.adapter.ComPreviewHomePageDiscussItemAdapter;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import app.res.strings2.StringResources;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * community preview discuss provider
 *
 */
public class DiscussCardProvider extends BaseItemProvider<ComCardEntity> {
    /**
     * Passed to each new discuss adapter.
     */
    public String sourceId;
    /**
     * Most recent adapter built by convert; null until a card with resources is bound.
     */
    public ComPreviewHomePageDiscussItemAdapter discussAdapter;
    /**
     * Every Banner bound by convert, in bind order; null until the first non-empty bind.
     */
    public List<Banner> banners = null;

    public DiscussCardProvider(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public int getLayoutId() {
        return KnowledgeLayouts.knowledge_com_preview_frg_item_discuss;
    }

    @Override
    public int getItemViewType() {
        return 5;
    }

    /**
     * convert data
     *
     * @param helper item view holder
     * @param data   card data
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, ComCardEntity data) {
        // Title comes from getContext(), so that context must be set before binding.
        helper.setText(ResourceIds.tv_title, getContext().getString(StringResources.knowledge_community_discuss));

        if (data.resources == null || data.resources.size() == 0) {
            helper.setGone(ResourceIds.tv_state, false);
            helper.setGone(ResourceIds.banner, true);
        } else {
            helper.setGone(ResourceIds.tv_state, true);
            helper.setGone(ResourceIds.banner, false);
            Banner bannerView = helper.getView(ResourceIds.banner);
            discussAdapter = new ComPreviewHomePageDiscussItemAdapter(getContext(), sourceId, data.resources);
            // The false argument turns off infinite looping, so paging stops at the first and last
            // items.
            bannerView.setAdapter(discussAdapter, false)
                    .setBannerGalleryEffect(6, 10, 0.825f);
            if (banners == null) {
                banners = new LinkedList<>();
            }
            // Appended on every non-empty bind.
            banners.add(bannerView);
        }
    }

    /**
     * Returns the adapter from the latest non-empty bind, or null if there has been none.
     */
    public ComPreviewHomePageDiscussItemAdapter getDiscussAdapter() {
        return discussAdapter;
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
