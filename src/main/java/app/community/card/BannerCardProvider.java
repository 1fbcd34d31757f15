/*
 * Renders a card whose bannerList becomes a paged carousel, or an empty-state view when the list
 * is null or empty. Each convert builds a fresh ComPreviewHomePageBannerItemAdapter, styles the
 * indicator and wires item clicks: http(s) links go through RouterHolder, and any other non-empty
 * link goes to CommunityRouter as a "discuss" target tagged with sourceId. Every bound Banner is
 * appended to the banners list, which startBanners and stopBanners hand to BannerUtils, so the
 * host starts or stops playback for all banners bound so far.
 */
package app.community.card;

import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.huawei.android.klt.knowledge.business.community.adapter.ComPreviewHomePageBannerItemAdapter;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;

import app.analytics.EventTracker2;
import app.route.RouterHolder;
import app.util.DensityUtils;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;
import knowledge.helper.KnowledgeLogger;
import d.g.a.b.community.router.CommunityRouter;
import app.banner.listener.BannerItemListener;
import app.banner.util.BannerUtils;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * compreview banner provider
 *
 */
public class BannerCardProvider extends BaseItemProvider<ComCardEntity> {

    /**
     * Source identifier passed to CommunityRouter for links that are not network URLs.
     */
    public String sourceId;
    /**
     * Every Banner bound by convert, in bind order; stays null until the first card with banners
     * is bound.
     */
    public List<Banner> banners = null;

    public BannerCardProvider(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public int getLayoutId() {
        return KnowledgeLayouts.knowledge_com_preview_frg_item_banner;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    /**
     * 开始轮播
     */
    public void startBanners() {
        // Acts only on banners that convert has already collected, so it belongs after binding;
        // before any non-empty bind the list passed here is still null.
        BannerUtils.startBanners(banners);
    }

    /**
     * 取消轮播
     */
    public void stopBanners() {
        BannerUtils.stopBanners(banners);
    }

    /**
     * convert data
     *
     * @param helper item view holder
     * @param data   card data
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, ComCardEntity data) {
        // Keeps RecyclerView from reusing this holder for another position, so the Banner
        // configured here stays with this card.
        helper.setIsRecyclable(false);
        // Null and empty lists both show the state view: setGone(id, false) makes a view visible
        // and setGone(id, true) hides it.
        if (data.bannerList == null || data.bannerList.size() == 0) {
            helper.setGone(ResourceIds.cv_state, false);
            helper.setGone(ResourceIds.banner, true);
        } else {
            helper.setGone(ResourceIds.cv_state, true);
            helper.setGone(ResourceIds.banner, false);
            Banner bannerView = helper.getView(ResourceIds.banner);

            // A new adapter per bind, built over this card's own bannerList.
            BannerAdapter<ComCardEntity.BannerEntity, BaseViewHolder> bannerAdapter = new ComPreviewHomePageBannerItemAdapter(getContext(), data.bannerList);
            // The indicator sits 41dp from the left and 10dp from the bottom, with 8dp between
            // dots; the gallery effect shows neighbouring pages scaled to 0.825.
            bannerView.setAdapter(bannerAdapter)
                    .setIndicator(new CircleIndicator(getContext()))
                    .setIndicatorMargins(new IndicatorConfig.Margins(DensityUtils.dpToPx(getContext(), 41), 0, 0, DensityUtils.dpToPx(getContext(), 10)))
                    .setIndicatorSpace(DensityUtils.dpToPx(getContext(), 8))
                    .setIndicatorGravity(0).setBannerGalleryEffect(6, 10, 0.825f);

            bannerAdapter.setOnBannerListener(new BannerItemListener<ComCardEntity.BannerEntity>() {
                @Override
                public void onItemClick(ComCardEntity.BannerEntity data, int position) {
                    // Items without a redirect URL do nothing and are not tracked.
                    if (TextUtils.isEmpty(data.redirectUrl))
                        return;

                    if (URLUtil.isNetworkUrl(data.redirectUrl)) {
                        try {
                            RouterHolder.getInstance().open(getContext(), data.redirectUrl);
                        } catch (Exception e) {
                            // A router failure is logged by its message only, and the click is
                            // still tracked below.
                            KnowledgeLogger.info(getClass().getSimpleName(), e.getMessage());
                        }
                    } else {
                        CommunityRouter.openByType(getContext(), sourceId, data.redirectUrl, "discuss");
                    }

                    // Runs after either branch, including after a logged router failure.
                    EventTracker2.getInstance().trackClick("0802020305", bannerView);
                }
            });

            if (banners == null) {
                banners = new LinkedList<>();
            }
            // Appended on every non-empty bind, so the list grows with each convert of a banner
            // card.
            banners.add(bannerView);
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
