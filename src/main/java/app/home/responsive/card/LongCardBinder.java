/*
 * Binds a long horizontal card. It sizes the root from CardSpacing, gives the inner content layout
 * an aspect ratio, fills the cover through CardCoverBinder and fills the right-hand text block
 * through LongCardRightBinder. The price flags passed on are derived here from the item's price
 * strings, and the middle and count texts come from HomeResourceType helpers.
 */
package app.home.responsive.card;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveLongCardViewBinding;

import app.util.DensityUtils;
import app.util.NumUtils;
import app.util.ViewUtils2;

public class LongCardBinder {

    public static void bind(HomeListItemResponsiveLongCardViewBinding binding, CardSpacing spacing,  float cardRatio,
                            HomePageBean.DataBean.PageDetailsBean.ContentsBean item, HomeResourceType type, String coverUrl,
                            CardSize cardSize, Tag tagInfo) {

        Context context = binding.getRoot().getContext();
        ViewUtils2.applyRoundOutline(binding.getRoot(), DensityUtils.dpToPx(12));

        // Vertical padding goes on the root and left padding on the content layout further down,
        // both taken from spacing.
        binding.getRoot().setPadding(0, (int)spacing.getPadding(), 0, (int)spacing.getPadding());

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.getRoot().getLayoutParams();
        // In percent mode the width is a fraction of the parent, otherwise pixels; the height
        // always wraps its content.
        if (spacing.isPercentWidth()) {
            layoutParams.width = 0;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.matchConstraintPercentWidth = spacing.getWidth();
        } else {
            layoutParams.width = (int)spacing.getWidth();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        binding.getRoot().setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams constraintElayoutParams = (ConstraintLayout.LayoutParams)binding.contentLayout.getLayoutParams();
        // The cardRatio string, for example "2.5" from 2.5, sets the content layout's
        // width-to-height ratio.
        constraintElayoutParams.dimensionRatio = String.format("%s", cardRatio);
        binding.contentLayout.setLayoutParams(constraintElayoutParams);

        binding.contentLayout.setPadding((int)spacing.getPadding(), 0, 0, 0);


        CardCoverBinder.bind(binding.cardCoverView, cardSize, type,coverUrl, tagInfo);


        // The price layout shows when price parses above 0, the avatar shows only for KNOWLEDGE,
        // and the discount shows when price exceeds actualPrice. For example, price "99" and
        // actualPrice "59" give the price layout with a struck-through 99.
        LongCardRightBinder.bind(binding.longCardRightView, item, NumUtils.parseDoubleSafely(item.price) > 0, type == HomeResourceType.KNOWLEDGE ,
                NumUtils.parseDoubleSafely(item.price) > NumUtils.parseDoubleSafely(item.actualPrice),
                HomeResourceType.getMiddleText(context, type, item), HomeResourceType.getCount(context, type, item));
    }
}
