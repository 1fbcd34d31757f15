/*
 * Lays out and fills a card cover: rounded corners, a width from CardSize and a height derived
 * from its ratio, an image loaded through CardImageLoader with a placeholder chosen by type, and a
 * tag overlay bound through TagViewBinder. The tag text is bound right away. The tag icon is bound
 * only once the image request finishes, whether it succeeded or failed.
 */
package app.home.responsive.card;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveCardCoverViewBinding;

import app.resources.DrawableRes;
import app.util.DensityUtils;
import app.util.ViewUtils2;

public class CardCoverBinder {
    public static void bind(HomeListItemResponsiveCardCoverViewBinding binding, CardSize cardSize,HomeResourceType type, String coverUrl, Tag tagInfo) {
        // 设置圆角
        ViewUtils2.applyRoundOutline(binding.getRoot(), DensityUtils.dpToPx(12));

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.getRoot().getLayoutParams();
        // autoWidth treats the width as a fraction of the parent; otherwise it is a pixel count.
        if(cardSize.isAutoWidth()) {
            layoutParams.matchConstraintPercentWidth = cardSize.getWidth();
            layoutParams.width = 0;
        } else {
            layoutParams.width = (int)cardSize.getWidth();
        }

        // Height 0 together with dimensionRatio lets ConstraintLayout derive the height from the
        // width. A ratio of 1.7777778 becomes the string "1.7777778", so a width of 320 px gives a
        // height of about 180 px.
        layoutParams.height = 0;
        layoutParams.dimensionRatio = String.format("%s", cardSize.getRatio());
        binding.getRoot().setLayoutParams(layoutParams);

        // The placeholder and the error image are the same resource, chosen by type; any type
        // other than the two tested keeps the common placeholder.
        int imageRes = DrawableRes.common_placeholder;
        if (type == HomeResourceType.IDENTIFICATION) {
            imageRes = DrawableRes.home_complex_card_cover;
        } else if (type == HomeResourceType.STUDY_MAP) {
            imageRes = DrawableRes.klt_portal_study_map_default_cover;
        }
        final HomeListItemResponsiveCardCoverViewBinding finalBinding = binding;
        final Tag finalTagInfo = tagInfo;
        // Both outcomes bind the tag icon, so it appears once the cover image or its error image
        // is in place.
        CardImageLoader.load(binding.imageComponent, new CardImageLoader.LoadCallback() {
            @Override
            public void onSuccess() {
                TagViewBinder.bindTagIcon(finalBinding.tagView, finalBinding.getRoot() ,finalTagInfo);
            }

            @Override
            public void onError() {
                TagViewBinder.bindTagIcon(finalBinding.tagView, finalBinding.getRoot(),finalTagInfo);
            }
        }, new CardImageLoader.LoadOptions()
                .url(coverUrl)
                .widthPercent(1.0f)
                .heightPercent(1.0f)
                .placeholder(imageRes)
                .errorRes(imageRes));

        // Runs right after the request is started, so the tag text does not wait for the image.
        TagViewBinder.bindTag(binding.tagView, tagInfo);
    }
}
