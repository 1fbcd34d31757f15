/*
 * Binds a small vertical list card: a rounded outline, the shared cover with its status tag, and
 * then the bottom section. The bottom section's price flags are derived here from the item's price
 * strings.
 */
package app.home.responsive.card;

import android.content.Context;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveSmallVerticalCardListItemBinding;

import app.util.DensityUtils;
import app.util.NumUtils;
import app.util.ViewUtils2;

public class SmallVerticalCardBinder {
    public static void bindSmallVerticalList(HomeListItemResponsiveSmallVerticalCardListItemBinding binding, HomeResourceType homeResourceType, HomePageBean.DataBean.PageDetailsBean.ContentsBean contentBean, CardSize cardSize, String cover) {
        Context context = binding.getRoot().getContext();

        ViewUtils2.applyRoundOutline(binding.getRoot(), DensityUtils.dpToPx(12));

        Tag tag = HomeResourceType.getTagStatus(context, homeResourceType, contentBean);

        CardCoverBinder.bind(binding.cardCover, cardSize, homeResourceType, cover, tag);

        final double price = NumUtils.parseDoubleSafely(contentBean.price);

        // showPrice needs a positive list price, and showDiscount needs a list price above the
        // actual price. For example, price "99" with actualPrice "59" sets both flags, "59" with
        // "99" sets only the first, and "0" with "0" sets neither.
        SmallVerticalCardBottomBinder.bindSmallVerticalBottom(binding.bottomView, contentBean, cardSize, price > 0.0,
                price > NumUtils.parseDoubleSafely(contentBean.actualPrice),
                HomeResourceType.getCount(context, homeResourceType, contentBean)
        );
    }
}
