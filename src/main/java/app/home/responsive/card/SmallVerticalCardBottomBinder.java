/*
 * Fills the text area under a small vertical card. It matches the area's width to the card size,
 * then shows the actual price, a struck-through list price, a discount mark and the count, each
 * toggled by flags the caller computed.
 */
package app.home.responsive.card;

import android.graphics.Paint;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveSmallVerticalCardBottomViewBinding;

public class SmallVerticalCardBottomBinder {
    public static void bindSmallVerticalBottom(HomeListItemResponsiveSmallVerticalCardBottomViewBinding binding, HomePageBean.DataBean.PageDetailsBean.ContentsBean bean, CardSize cardSize, boolean showPrice, boolean showDiscount, String count) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.getRoot().getLayoutParams();
        // This uses the same width rule as the cover: a fraction of the parent with width 0 in
        // auto mode, otherwise a fixed pixel width.
        if (cardSize.isAutoWidth()) {
            params.matchConstraintPercentWidth = cardSize.getWidth();
            params.width = 0;
        } else {
            params.width = (int) cardSize.getWidth();
        }
        binding.getRoot().setLayoutParams(params);

        binding.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        binding.title.setText(bean.name);

        // When showPrice is false, the price texts are left as they were; the only change is
        // hiding showPrice.
        if (showPrice) {
            binding.showPrice.setVisibility(View.VISIBLE);
            binding.actualPrice.setText(bean.actualPrice);
            if (showDiscount) {
                binding.price.setVisibility(View.VISIBLE);
                binding.price.setText(bean.price);
            } else {
                binding.price.setVisibility(View.GONE);
            }
        } else {
            binding.showPrice.setVisibility(View.GONE);
        }


        // The discount mark and its spacer follow showDiscount alone, independent of showPrice.
        if (showDiscount) {
            binding.discountMark.setVisibility(View.VISIBLE);
            binding.discountMarkSpace.setVisibility(View.VISIBLE);
        } else {
            binding.discountMark.setVisibility(View.GONE);
            binding.discountMarkSpace.setVisibility(View.GONE);
        }

        binding.count.setText(count);
    }
}
