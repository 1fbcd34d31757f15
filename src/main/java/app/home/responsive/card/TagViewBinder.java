/*
 * Styles the status tag laid over card covers in two steps. bindTag sets visibility, background,
 * an optional icon and the text. bindTagIcon shows or hides a blurred backing view whose overlay
 * is stored on that view. Callers run bindTag first and run bindTagIcon once the cover image has
 * loaded or failed, or right away when there is no image to wait for.
 */
package app.home.responsive.card;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.android.klt.home.databinding.HomeListItemResponsiveTagViewBinding;

import app.image.ImageLoaderHub;
import app.resources.DrawableRes2;
import app.util.DensityUtils;
import app.util.ViewUtils2;
import d.g.a.b.c2.y0.blur.BlurredViewOverlay;

public class TagViewBinder {
    public static void bindTagIcon(HomeListItemResponsiveTagViewBinding binding, View container, Tag tag) {
        if (tag.style.showBorder) {
            // The overlay is cached in blurImage's view tag, so rebinding the same view reuses it
            // instead of building a new one. That tag must hold nothing else, or the cast fails.
            BlurredViewOverlay overlay = (BlurredViewOverlay) binding.blurImage.getTag();
            if (overlay == null) {
                overlay = new BlurredViewOverlay(binding.blurImage, container);
                binding.blurImage.setTag(overlay);
            }
            binding.blurImage.setVisibility(View.VISIBLE);
            overlay.scheduleRefresh();
        } else {
            binding.blurImage.setVisibility(View.GONE);
        }
    }

    public static void bindTag(HomeListItemResponsiveTagViewBinding binding, Tag tag) {
        ViewUtils2.applyRoundOutline(binding.getRoot(), DensityUtils.dpToPx(9));

        // A tag without text is hidden and the rest of the styling is skipped, so the icon and
        // text keep their earlier values.
        if (!tag.style.showText) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
        }

        if (tag.style.bold) {
            binding.getRoot().setFillColorState(
                    Color.TRANSPARENT, false
            );
            binding.getRoot().setBackgroundResource(DrawableRes2.home_gradient_ffe2ab_c1955c);
        } else {
            // Clearing the drawable removes any gradient left from an earlier bold bind before the
            // plain fill colour is applied.
            binding.getRoot().setBackground(null);
            binding.getRoot().setFillColorState(
                    tag.style.backgroundColor, false
            );
        }

        if (tag.style.iconRes > 0) {
            binding.livingImage.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = binding.livingImage.getLayoutParams();
            Size2D size = tag.style.iconSize;

            params.width = (int) size.width;
            params.height = (int) size.height;
            binding.livingImage.setLayoutParams(params);

            ImageLoaderHub.getInstance().fromResource(tag.style.iconRes)
                    .with(binding.livingImage.getContext())
                    .into(binding.livingImage);
        } else {
            binding.livingImage.setVisibility(View.GONE);
        }

        binding.statusText.setText(tag.text);
        binding.statusText.setTextColor(tag.style.textColor);
    }
}
