/*
 * Fills the text block to the right of a long card's cover: the title, either a price area or a
 * no-price area, a discount mark, and a count. The caller decides all three flags. This code only
 * switches visibility and text, and loads the author avatar through CardImageLoader at a fixed
 * pixel size.
 */
package app.home.responsive.card;

import android.graphics.Paint;
import android.view.View;

import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveLongCardRightViewBinding;

import app.resources.DrawableRes;
import app.util.DensityUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class LongCardRightBinder {

    public static void bind(HomeListItemResponsiveLongCardRightViewBinding binding, HomePageBean.DataBean.PageDetailsBean.ContentsBean item,
                            boolean showPriceLayout,  boolean showAvatar, boolean showDiscount, String avatarRoleText,
                            String count) {

        // Gives the original price text a strike-through whenever it is shown.
        binding.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置删除线
        binding.titleText.setText(item.name);

        // The price area and the no-price area never show together.
        if (showPriceLayout) {
            binding.showPriceLayout.setVisibility(View.VISIBLE);
            binding.noPriceLayout.setVisibility(View.GONE);
            binding.actualPriceText.setText(item.actualPrice);
            // The original price appears only next to a discount; otherwise only actualPrice is
            // shown.
            if (showDiscount) {
                binding.priceText.setVisibility(View.VISIBLE);
                binding.priceText.setText(item.price);
            } else {
                binding.priceText.setVisibility(View.GONE);
            }
        } else {
            binding.showPriceLayout.setVisibility(View.GONE);
            binding.noPriceLayout.setVisibility(View.VISIBLE);
            if (showAvatar) {
                binding.imageComponent.getRoot().setVisibility(View.VISIBLE);
                // A fixed 14 dp square, because usePercentWidth is false. The 7 dp corner radius
                // is half the side, so after CenterCrop the avatar is round; no callback is
                // needed.
                CardImageLoader.load(binding.imageComponent, null, new CardImageLoader
                        .LoadOptions()
                        .url(item.avatar)
                        .placeholder(DrawableRes.common_default_avatar)
                        .errorRes(DrawableRes.common_default_avatar)
                        .widthPercent(DensityUtils.dpToPx(14))
                        .heightPercent(DensityUtils.dpToPx(14))
                        .usePercentWidth(false)
                        .addTransformation(new RoundedCorners(DensityUtils.dpToPx(7))));
            } else {
                binding.imageComponent.getRoot().setVisibility(View.GONE);
            }

            // avatarRoleText is written only when there is no price.
            binding.middleText.setText(avatarRoleText);
        }

        // The discount mark and its spacer follow showDiscount regardless of which price branch
        // ran.
        if (showDiscount) {
            binding.discountMark.setVisibility(View.VISIBLE);
            binding.discountMarkSpace.setVisibility(View.VISIBLE);
        } else {
            binding.discountMark.setVisibility(View.GONE);
            binding.discountMarkSpace.setVisibility(View.GONE);
        }

        // The count is set in every case.
        binding.countText.setText(count);
    }
}
