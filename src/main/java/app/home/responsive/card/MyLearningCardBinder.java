/*
 * Binds the bottom of a learning-progress card: it sizes the root from CardSize, sets the title,
 * and shows either a progress row or a plain count. bindProgress picks a progress drawable from
 * DrawableCache according to the range of the value. bindBottom calls it before setProgress, so
 * the drawable is in place before the new value is applied.
 */
package app.home.responsive.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.home.databinding.HomeListItemResponsiveMyLearningCardBottomViewBinding;

import app.home.helper.DrawableCache;
import app.util.DensityUtils;
import app.util.ViewUtils2;

public class MyLearningCardBinder {

    public static void bindProgress(Context context, ProgressBar progressBar, int progress) {
        // The bar is made visible first, so a recycled bar that was hidden at 0 shows again for
        // non-zero progress.
        progressBar.setVisibility(View.VISIBLE);
        // 0 hides the bar. Values up to 50, negatives included, use the red drawable, 51 to 99 the
        // yellow one, and 100 and above the green one; so 50 gives red, 51 yellow and 100 green.
        if (progress == 0) {
            progressBar.setVisibility(View.GONE);
        } else if (progress <= 50) {
            progressBar.setProgressDrawableTiled(DrawableCache.getInstance().getRedDrawable(context));
        } else if (progress < 100) {
            progressBar.setProgressDrawableTiled(DrawableCache.getInstance().getYellowDrawable(context));
        } else {
            progressBar.setProgressDrawableTiled(DrawableCache.getInstance().getGreenDrawable(context));
        }
    }

    public static void bindBottom(HomeListItemResponsiveMyLearningCardBottomViewBinding binding, CardSize cardSize, String title, boolean needShowProgress,
                                  int progress, int countColor, boolean showPassStatusIcon, int passStatusIconRes, String countText) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.getRoot().getLayoutParams();
        // autoWidth treats the width as a fraction of the parent, otherwise as pixels; the height
        // always wraps its content.
        if(cardSize.isAutoWidth()) {
            layoutParams.width = 0;
            layoutParams.matchConstraintPercentWidth = cardSize.getWidth();
        } else {
            layoutParams.width = (int)cardSize.getWidth();
        }
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.getRoot().setLayoutParams(layoutParams);

        binding.tvTitle.setText(title);

        // Progress mode hides tvCount and shows the count inside the progress row in countColor.
        // Plain mode shows tvCount without changing its colour.
        if (needShowProgress) {
            binding.layoutProgress.setVisibility(View.VISIBLE);
            binding.tvCount.setVisibility(View.GONE);

            ViewUtils2.applyRoundOutline(binding.layoutProgress, DensityUtils.dpToPx(12));

            bindProgress(binding.getRoot().getContext(), binding.progressBar, progress);
            binding.progressBar.setProgress(progress);

            // passStatusIconRes is used only while the icon is shown.
            if (showPassStatusIcon) {
                binding.passStatusIcon.setVisibility(View.VISIBLE);
                binding.passStatusIcon.setImageResource(passStatusIconRes);
            } else {
                binding.passStatusIcon.setVisibility(View.GONE);
            }
            binding.tvCountInProgress.setText(countText);
            binding.tvCountInProgress.setTextColor(countColor);
        } else {
            binding.layoutProgress.setVisibility(View.GONE);
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText(countText);
        }

    }

}
