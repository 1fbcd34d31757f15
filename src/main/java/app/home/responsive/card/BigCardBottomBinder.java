/*
 * Fills the bottom text area of a big vertical card: it sizes the root inside its ConstraintLayout
 * parent from a CardSize, sets the title and count, and toggles the optional middle line and the
 * booking area. It keeps no state. Each call resets every visibility it controls, so a recycled
 * view does not keep the layout of an earlier bind.
 */
package app.home.responsive.card;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.home.databinding.HomeListItemResponsiveBigVerticalCardBottomViewBinding;

public class BigCardBottomBinder {
    public static void bind(HomeListItemResponsiveBigVerticalCardBottomViewBinding binding, CardSize cardSize,
                            CharSequence title, boolean needShowMiddle, String middleText, String count,
                            boolean showBook, boolean isBooked) {

        // The cast requires the root's parent to be a ConstraintLayout; any other layout params
        // type throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.getRoot().getLayoutParams();
        // With autoWidth, width 0 plus a percent makes the width a fraction of the parent, so
        // getWidth() 0.5 gives half the parent. Otherwise the value is taken as pixels, so 278
        // becomes 278 px.
        if(cardSize.isAutoWidth()) {
            layoutParams.width = 0;
            layoutParams.matchConstraintPercentWidth = cardSize.getWidth();
        } else {
            layoutParams.width = (int)cardSize.getWidth();
        }

        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.getRoot().setLayoutParams(layoutParams);

        binding.titleText.setText(title);
        if (needShowMiddle) {
            binding.middleText.setVisibility(View.VISIBLE);
            binding.middleText.setText(middleText);
        } else {
            binding.middleText.setVisibility(View.GONE);
        }
        binding.countText.setText(count);
        if (showBook) {
            binding.bookLayout.setVisibility(View.VISIBLE);
            // While the booking area is shown, exactly one of the booked and book labels is
            // visible.
            if (isBooked) {
                binding.bookedText.setVisibility(View.VISIBLE);
                binding.bookText.setVisibility(View.GONE);
            } else {
                binding.bookedText.setVisibility(View.GONE);
                binding.bookText.setVisibility(View.VISIBLE);
            }
        } else {
            binding.bookLayout.setVisibility(View.GONE);
        }
    }
}
