/*
 * Sizes a short-video cover inside its ConstraintLayout parent, loads the cover image to fill it,
 * and binds the status tag and the video duration label. The tag's blurred backing is bound from
 * the load callback, after the image request reports a result.
 */
package app.home.responsive.card;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.home.databinding.HomeListItemResponsiveShortVideoCardCoverViewBinding;

import app.util.DensityUtils;
import app.util.ViewUtils2;

public class ShortVideoCoverBinder {
    public static void bindShortVideoCover(HomeListItemResponsiveShortVideoCardCoverViewBinding binding, CardSize cardSize, String cover, Tag tag, String videoTime) {
        ViewUtils2.applyRoundOutline(binding.getRoot(), DensityUtils.dpToPx(12));

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.getRoot().getLayoutParams();

        // In auto mode the width is set to 0 (match constraint) and getWidth() is used as a
        // fraction of the parent. Otherwise getWidth() is a pixel width, truncated by the int
        // cast.
        if (cardSize.isAutoWidth()) {
            params.width = 0;
            params.matchConstraintPercentWidth = cardSize.getWidth();
        } else {
            params.width = (int) cardSize.getWidth();
        }
        // A height of 0 lets dimensionRatio derive the height from the width.
        params.height = 0;
        params.dimensionRatio = String.valueOf(cardSize.getRatio());
        binding.getRoot().setLayoutParams(params);

        // Success and error both bind the tag icon, so the blur backing appears whether or not the
        // cover loads.
        CardImageLoader.load(binding.imageComponent, new CardImageLoader.LoadCallback() {
            @Override
            public void onSuccess() {
                TagViewBinder.bindTagIcon(binding.tagView, binding.getRoot(), tag);
            }

            @Override
            public void onError() {
                TagViewBinder.bindTagIcon(binding.tagView, binding.getRoot(), tag);
            }
        }, new CardImageLoader.LoadOptions().url(cover).widthPercent(1f).heightPercent(1f).usePercentWidth(true));

        TagViewBinder.bindTag(binding.tagView, tag);
        binding.videoTime.setText(videoTime);
    }
}
