/*
 * Binds a whole big vertical card: it rounds the corners, shows one of two cover views depending
 * on the resource type, and hands the bottom area to BigCardBottomBinder with the same CardSize.
 * Short videos go to ShortVideoCoverBinder together with the video URL; every other type uses
 * CardCoverBinder, which picks a placeholder by type.
 */
package app.home.responsive.card;

import android.view.View;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveBigVerticalCardListItemBinding;

import app.util.DensityUtils;
import app.util.ViewUtils2;

public class BigVerticalCardBinder {
    public static void bind(HomeListItemResponsiveBigVerticalCardListItemBinding binding, CardSize cardSize, HomeResourceType type,
                            Tag tagInfo,  String imageUrl, String videoUrl, CharSequence title, boolean needShowMiddle,
                            String middleText, String onGoingNum, boolean showBook, boolean isBooked) {

        ViewUtils2.applyRoundOutline(binding.getRoot(), DensityUtils.dpToPx(12));

        // One cover is hidden whenever the other is shown, so a recycled item that switches type
        // never displays both.
        if (type == HomeResourceType.SHORT_VIDEO) {
            binding.shortVideoCoverView.getRoot().setVisibility(View.VISIBLE);
            binding.cardCoverView.getRoot().setVisibility(View.GONE);
            ShortVideoCoverBinder.bindShortVideoCover(binding.shortVideoCoverView, cardSize, imageUrl, tagInfo, videoUrl);
        } else {
            binding.shortVideoCoverView.getRoot().setVisibility(View.GONE);
            binding.cardCoverView.getRoot().setVisibility(View.VISIBLE);
            CardCoverBinder.bind(binding.cardCoverView, cardSize, type, imageUrl, tagInfo);
        }

        BigCardBottomBinder.bind(binding.bottomView, cardSize, title, needShowMiddle, middleText, onGoingNum, showBook, isBooked);
    }
}
