/*
 * Binds one short-video list item. It fixes the item's aspect ratio, fills the title and count
 * text, styles the status tag, and loads the cover with Glide using a center crop. The tag's
 * blurred backing is bound only from Glide's listener, once the load has succeeded or failed, so
 * it runs after the cover request settles.
 */
package app.home.responsive.card;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveShortVideoCardListItemBinding;

import app.util.DensityUtils;
import app.util.ViewUtils2;

public class ShortVideoListBinder {
    public static void bindShortVideoList(HomeListItemResponsiveShortVideoCardListItemBinding binding, HomePageBean.DataBean.PageDetailsBean.ContentsBean contentBean, HomeResourceType type) {
        Context context = binding.getRoot().getContext();
        ViewUtils2.applyRoundOutline(binding.getRoot(), DensityUtils.dpToPx(12));

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.getRoot().getLayoutParams();
        // 固定比例为0.6318
        params.height = 0;
        // With a height of 0, ConstraintLayout reads a single-number ratio as width over height,
        // so the height follows the width. For example, an item 220 px wide becomes about 348 px
        // tall (220 / 0.6318182).
        params.dimensionRatio = String.valueOf(0.6318182F);

        binding.getRoot().setLayoutParams(params);

        binding.title.setText(contentBean.name);
        binding.count.setText(HomeResourceType.getCount(context, type, contentBean));

        String cover = HomeResourceType.getCover(type, contentBean);
        Tag tag = HomeResourceType.getTagStatus(context, type, contentBean);

        // The tag's text and colours are set immediately; only the icon part waits for the image.
        TagViewBinder.bindTag(binding.tagView, tag);

        Glide.with(context).load(cover).transform(new CenterCrop()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                TagViewBinder.bindTagIcon(binding.tagView, binding.getRoot(), tag);
                // Returning false in both callbacks lets Glide put the drawable, or the error
                // result, into binding.cover as usual.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                TagViewBinder.bindTagIcon(binding.tagView, binding.getRoot(), tag);
                return false;
            }
        }).into(binding.cover);
    }
}
