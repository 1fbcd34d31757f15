/*
 * Standard course card that can show a price. Its corners round to 12 dp and the blur layout
 * starts at the 86 dp cover size. setPriceLayout switches between two arrangements: with a price
 * the bottom content becomes 48 dp and the price and offer rows appear, otherwise the content is
 * 68 dp and the view count shows. Both branches rebuild the card and background heights from the
 * cover height that adjustMargins returns, so that call must come before any sizing. The other
 * setters fill counts, cover, palette background and status, and return this for chaining.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;
import app.home.helper.LearnHomeUtils;
import app.util.ImageUtils;
import app.util.ViewUtils2;
import app.ui.palette.PaletteColor;
import d.g.a.b.c2.y0.blur.BlurredViewOverlay;

public class CourseCardView extends BaseCardViewNew {
    public final BlurredViewOverlay blurHelper;

    public CourseCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_standard_course_card_item;
    }

    public CourseCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ViewUtils2.applyRoundOutline(this, dpToPx(12f));

        getBlurLayout().setCoverAndBlurSizesWithParams(12, 152, 86, 0, 68);

        ImageView mBlurView = findViewById(ViewIds.iv_blur);
        // Created after inflation from iv_blur and this card; its scheduleRefresh is the load
        // listener in setCoverImage.
        blurHelper = new BlurredViewOverlay(mBlurView, this);
    }

    /**
     * 设置课程标题*
     */
    public CourseCardView setTitle(String title) {
        ((TextView) findViewById(ViewIds.tv_card_title)).setMaxLines(2);
        ((TextView) findViewById(ViewIds.tv_card_title)).setText(title);

        return this;
    }


    /**
     * 设置学习人数*
     */
    public CourseCardView setViewCount(String viewCount, String purchasedCount, boolean isVip) {
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(isVip ? getContext().getString(StringResources.home_card_purchased_count, LearnHomeUtils.formatPeopleCount(purchasedCount)) : getContext().getString(StringResources.home_card_study_count, LearnHomeUtils.formatPeopleCount(viewCount)));

        return this;
    }

    /***
     * 设置金额信息*
     */
    public CourseCardView setPriceLayout(String price, String originalPrice, boolean isTwoLine) {
        // Called before either branch because its result is the base height: 86 for two-line
        // titles, otherwise the blur layout's cover height. It also shifts the price row and the
        // content down when that height is over 86.
        int bottomHeight = adjustMargins(isTwoLine);
        if (!TextUtils.isEmpty(price)) {
            getBlurLayout().setCoverAndBlurSizesWithParams(12, 0, bottomHeight, 0, 48);
            findViewById(ViewIds.ll_price_content).setVisibility(View.VISIBLE);
            findViewById(ViewIds.ll_show_offer).setVisibility(View.VISIBLE);

            // Example: with bottomHeight 86 the card and background become 184 dp tall, the height
            // setDefaultSize uses. A width of 0 keeps the current width.
            setViewSize(findViewById(ViewIds.home_big_card_view), 0, bottomHeight + 98);
            setViewSize(findViewById(ViewIds.iv_card_bg), 0, bottomHeight + 98);
            setViewSize(findViewById(ViewIds.ll_blur_content), 0, 48);
            findViewById(ViewIds.tv_view_count).setVisibility(View.GONE);
            // Hidden before setPriceText runs, which receives this view along with the current
            // price view.
            findViewById(ViewIds.tv_original_price).setVisibility(View.GONE);
            // The visibility of the limited-time offer tag is computed from both prices by
            // getPriceVisibility.
            findViewById(ViewIds.tv_limited_time_offer).setVisibility(LearnHomeUtils.getPriceVisibility(price, originalPrice));
            LearnHomeUtils.setPriceText(((TextView) findViewById(ViewIds.tv_current_price)), ((TextView) findViewById(ViewIds.tv_original_price)), false, price, originalPrice);
        } else {
            // Without a price, a bottomHeight of 86 gives a card and background 154 dp tall with a
            // 68 dp content area, and the view count takes the place of the price rows.
            getBlurLayout().setCoverAndBlurSizesWithParams(12, 0, bottomHeight, 0, 68);
            setViewSize(findViewById(ViewIds.home_big_card_view), 0, bottomHeight + 68);
            setViewSize(findViewById(ViewIds.iv_card_bg), 0, bottomHeight + 68);
            setViewSize(findViewById(ViewIds.ll_blur_content), 0, 68);
            findViewById(ViewIds.ll_price_content).setVisibility(View.GONE);
            findViewById(ViewIds.ll_show_offer).setVisibility(View.GONE);
            findViewById(ViewIds.tv_view_count).setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * 设置背景封面图*
     */
    public CourseCardView setCoverImage(String url) {
        ImageUtils.loadImageWithListener(getBlurLayout().getCoverView(), getBlurLayout().getBlurView(), url, DrawableRes2.common_placeholder, blurHelper::scheduleRefresh);

        return this;
    }

    /**
     * True shows the VIP status and hides the normal one, and false does the reverse, so exactly
     * one of the two is visible.
     */
    public CourseCardView setStatusVisible(boolean isGone) {
        findViewById(ViewIds.scl_status).setVisibility(isGone ? View.GONE : View.VISIBLE);
        findViewById(ViewIds.scl_vip_status).setVisibility(isGone ? View.VISIBLE : View.GONE);
        return this;
    }

    public CourseCardView setCardBackground(int index) {
        // Stores the palette index, while the view gets the color PaletteColor maps that index to.
        backgroundColor = index;
        ((ImageView) findViewById(ViewIds.iv_card_bg)).setBackgroundColor(PaletteColor.colorForIndex(index));
        return this;
    }

    public CourseCardView setPurchasedCount(String purchasedNumber) {
        ((TextView) findViewById(ViewIds.tv_view_purchased)).setText(getContext().getString(StringResources.home_card_purchased_count, LearnHomeUtils.formatPeopleCount(purchasedNumber)));

        return this;
    }

    /**
     * Hides the live animation outright instead of swapping its icon. -1 for either color keeps
     * the current value.
     */
    public CourseCardView setStatus(int statusTxTColor, int statusBg, String statusText) {
        ((LottieAnimationView) findViewById(ViewIds.iv_living)).setVisibility(View.GONE);
        ((TextView) findViewById(ViewIds.tv_status)).setText(statusText);
        if (statusBg != -1) {
            ((ShapeConstraintLayout) findViewById(ViewIds.scl_status)).setFillColorState(statusBg, false);
        }
        if (statusTxTColor != -1) {
            ((TextView) findViewById(ViewIds.tv_status)).setTextColor(statusTxTColor);
        }
        // iv_blur shows only when the background equals translucentWhite.
        setImageVisible(findViewById(ViewIds.iv_blur), statusBg == translucentWhite);
        return this;
    }

    public CourseCardView setStatusWithTextColor(int colorResId, String statusText) {
        // The first argument becomes the status text color, and the background is fixed to
        // translucent white.
        return setStatus(colorResId, translucentWhite, statusText);
    }
}
