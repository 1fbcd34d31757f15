/*
 * Binds a text-led card. It sizes the card from CardSpacing, gives the content area an aspect
 * ratio and side padding, and styles the tag and its blur at once. The title is set on a later
 * UI-thread pass, after the tag has a measured width, so that its first line starts after the tag.
 * An optional small round image, the middle text and the count text complete the card.
 */
package app.home.responsive.card;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.home.databinding.HomeListItemResponsiveTextLongCardViewBinding;

import app.resources.DrawableRes2;
import app.util.DensityUtils;
import app.util.ViewUtils2;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

// 文字卡片
public class TextLongCardBinder {
    public static void bindTextLongCard(HomeListItemResponsiveTextLongCardViewBinding binding, CardSpacing cardSpacing, float ratio, Tag tag, CharSequence title, boolean showImage, String imageUrl, String middleText, String countText) {
        ViewUtils2.applyRoundOutline(binding.getRoot(), DensityUtils.dpToPx(12));


        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.getRoot().getLayoutParams();
        if (cardSpacing.isPercentWidth()) {
            params.width = 0;
            params.matchConstraintPercentWidth = cardSpacing.getWidth();
        } else {
            params.width = (int) cardSpacing.getWidth();
        }


        binding.getRoot().setLayoutParams(params);

        binding.getRoot().setPadding(0, (int) cardSpacing.getPadding(), 0, (int) cardSpacing.getPadding());


        ConstraintLayout.LayoutParams contentParams = (ConstraintLayout.LayoutParams) binding.content.getLayoutParams();
        // ratio is written as its decimal string; for example, 1.5f gives "1.5", which
        // ConstraintLayout reads as width over height.
        contentParams.dimensionRatio = String.format("%s", ratio);

        binding.content.setLayoutParams(contentParams);

        binding.content.setPadding(DensityUtils.dpToPx(8), 0, DensityUtils.dpToPx(8), 0);

        TagViewBinder.bindTag(binding.tagView, tag);
        // With no cover image to wait for, the blur backing is bound straight after the tag.
        TagViewBinder.bindTagIcon(binding.tagView, binding.getRoot(), tag);

        // Indent the title's first line by the tag's width once it is laid out
        binding.tagView.getRoot().post(() -> {
            // Only the first line is indented, since the rest margin is 0. For example, a tag 60
            // px wide with dpToPx(4) at 12 px gives a 72 px indent.
            LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(binding.tagView.getRoot().getWidth() + DensityUtils.dpToPx(4), 0);

            SpannableString ss = new SpannableString(title);
            ss.setSpan(leadingMarginSpan, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.titleText.setText(ss);
        });

        if (showImage) {
            binding.imageComponentParent.setVisibility(View.VISIBLE);
            // A 14 dp image with 7 dp corners comes out round. The default avatar covers both
            // loading and failure, so no callback is passed.
            CardImageLoader.load(binding.imageComponent, null, new CardImageLoader.LoadOptions()
                    .url(imageUrl)
                    .widthPercent(DensityUtils.dpToPx(14))
                    .heightPercent(DensityUtils.dpToPx(14))
                    .usePercentWidth(false)
                    .placeholder(DrawableRes2.common_default_avatar)
                    .errorRes(DrawableRes2.common_default_avatar)
                    .addTransformation(new RoundedCorners(DensityUtils.dpToPx(7)))
            );


        } else {
            binding.imageComponentParent.setVisibility(View.GONE);
        }

        binding.middleText.setText(middleText);

        binding.countText.setText(countText);
    }
}
