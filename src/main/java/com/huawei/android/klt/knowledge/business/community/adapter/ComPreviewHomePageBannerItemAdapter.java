/*
 * Banner page adapter that shows one cover image per banner entry. onCreateHolder builds a holder
 * around the image view, sized to fill its page. onBindView loads the cover into that view at a
 * fixed 328x136dp, with a placeholder.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;

import app.image.ImageLoaderHub;
import app.util.DensityUtils;
import app.res.strings2.DrawableIds;
import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

import java.util.List;

public class ComPreviewHomePageBannerItemAdapter extends BannerAdapter<ComCardEntity.BannerEntity, BaseViewHolder> {

    public Context context;

    public ComPreviewHomePageBannerItemAdapter(Context context, List<ComCardEntity.BannerEntity> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BaseViewHolder holder, ComCardEntity.BannerEntity data, int position, int size) {
        // getView(banner_image) finds the holder's own item view, since the holder wraps that
        // image view directly.
        ImageView imageView = holder.getView(ResourceIds.banner_image);
        ImageLoaderHub.getInstance()
                .fromPath(data.coverUrl == null ? "" : data.coverUrl)
                .with(context)
                .placeholder(DrawableIds.common_placeholder)
                .resize(DensityUtils.dpToPx(context, 328.0F), DensityUtils.dpToPx(context, 136.0F))
                .into(imageView);
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML layout params are discarded. The next lines set
        // MATCH_PARENT explicitly instead.
        View root = LayoutInflater.from(context).inflate(KnowledgeLayouts.knowledge_com_preview_frg_item_banner_item, null);
        ShapeableImageView shapeableImageView = root.findViewById(ResourceIds.banner_image);
        shapeableImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(shapeableImageView);
    }
}
