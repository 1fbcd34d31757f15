/*
 * Sizes and fills a card whose cover sits on the left. It derives the card's pixel size from a
 * column width, loads a center-cropped, rounded cover through Glide, fixes the cover's ratio and
 * sets the title.
 */
package app.home.responsive.card;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.home.databinding.HomeListItemResponsiveLeftCoverImageViewBinding;
import com.huawei.android.klt.home.index.ui.home.widget.responsive.HomeResponsivePortalUtil;

import app.resources.DrawableRes;
import d.g.a.b.j1.j.layout.LayoutDimens;
import app.util.DensityUtils;
import app.util.ViewUtils2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class LeftCoverCardBinder {
    public static void bind(HomeListItemResponsiveLeftCoverImageViewBinding binding, float width, String coverUrl, String title) {
        float scale = 1.0692308F;
        // The span width for the small grid rate within the given width, computed by LayoutDimens.
        float imageWidth = LayoutDimens.calcSpanWidth(width ,HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate());

        // Twice the ceiled cover height plus padding above and below. With imageWidth 320, the
        // ratio gives ceil(180.0) = 180, and with 8 px padding that is (180 + 16) * 2 = 392 px.
        float cardWidth = (((float) Math.ceil(imageWidth / CardSize.defaultSize().getRatio())) + CardSpacing.defaultSpacing().getPadding() * 2) * 2;
        // Continuing the example, a 24 px margin makes 416; subtracting dpToPx(50) = 100 gives
        // 316, and the scale turns that into about 337.9.
        cardWidth = cardWidth + LayoutDimens.getMarginPx();
        float aWidth = cardWidth - DensityUtils.dpToPx(50);
        float aHeight = aWidth * scale;

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
        // The view's width takes aHeight and its height takes cardWidth, so the example yields 337
        // by 416 px.
        layoutParams.width = (int)aHeight;
        layoutParams.height = (int)cardWidth;
        layoutParams.rightMargin = LayoutDimens.getMarginPx();
        binding.getRoot().setLayoutParams(layoutParams);

        // The root outline and the Glide RoundedCorners transform both use 12 dp corners.
        ViewUtils2.applyRoundOutline(binding.getRoot(), DensityUtils.dpToPx(12));
        ((RequestBuilder)Glide.with(binding.coverImage.getContext())
                .load(coverUrl)
                .placeholder(DrawableRes.common_placeholder)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(12))))
                .into(binding.coverImage);

        // The cover view keeps the same 1.0692308 ratio that was used for aHeight.
        ConstraintLayout.LayoutParams coverLayoutParams = (ConstraintLayout.LayoutParams) binding.coverImage.getLayoutParams();
        coverLayoutParams.dimensionRatio = String.valueOf(scale);
        binding.coverImage.setLayoutParams(coverLayoutParams);

        binding.titleText.setText(title);
    }
}
