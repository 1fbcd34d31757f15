/*
 * Exam card that reuses the standard course card layout and shows a price when one is given. The
 * constructor rounds the card to 12 dp and applies 12 dp offset outlines to the blur layout and
 * its content. It then sets the blur sizes with an 86 dp cover and a last value of 48, the value
 * the price layout also uses. setPriceLayout handles only the priced case; an empty price leaves
 * every size and visibility as it was. The status, cover, background and purchase-count setters
 * work as in CourseCardView and return this.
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

/**
 * 考试通用卡片
 */
public class ExamVouchersCardView extends BaseCardViewNew {

    public final BlurredViewOverlay blurHelper;

    public ExamVouchersCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public int getLayoutId() {
        // Same layout as CourseCardView, so both depend on the same view ids being present.
        return LayoutIds.home_standard_course_card_item;
    }

    public ExamVouchersCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ViewUtils2.applyRoundOutline(this, dpToPx(12f));
        ViewUtils2.applyRoundOutlineOffset(getBlurLayout(), dpToPx(12f));
        ViewUtils2.applyRoundOutlineOffset(findViewById(ViewIds.ll_blur_content), dpToPx(12f));

        getBlurLayout().setCoverAndBlurSizesWithParams(12, 0, 86, 0, 48);
        ImageView mBlurView = findViewById(ViewIds.iv_blur);
        // Created once the layout exists; setCoverImage hands its scheduleRefresh to the image
        // loader as the load listener.
        blurHelper = new BlurredViewOverlay(mBlurView, this);
    }


    /**
     * 设置课程标题*
     */
    public ExamVouchersCardView setTitle(String title) {
        ((TextView) findViewById(ViewIds.tv_card_title)).setMaxLines(2);
        ((TextView) findViewById(ViewIds.tv_card_title)).setText(title);

        return this;
    }

    /***
     * 设置金额信息*
     */
    public ExamVouchersCardView setPriceLayout(String price, String originalPrice, boolean isTwoLine) {
        // With a null or empty price nothing runs, not even adjustMargins, so the margins stay
        // unshifted and the count row keeps its state.
        if (!TextUtils.isEmpty(price)) {
            // Returns 86 for two-line titles or the cover height otherwise, and shifts the price
            // row and content down when that is over 86.
            int bottomHeight = adjustMargins(isTwoLine);
            getBlurLayout().setCoverAndBlurSizesWithParams(12, 0, bottomHeight, 0, 48);
            // Example: a bottomHeight of 86 gives a 184 dp card and background, and a 100 dp cover
            // gives 198 dp. ll_blur_content keeps its layout height here, whereas CourseCardView
            // sets it to 48.
            setViewSize(findViewById(ViewIds.home_big_card_view), 0, bottomHeight + 98);
            setViewSize(findViewById(ViewIds.iv_card_bg), 0, bottomHeight + 98);
            findViewById(ViewIds.ll_price_content).setVisibility(View.VISIBLE);
            findViewById(ViewIds.ll_show_offer).setVisibility(View.VISIBLE);
            findViewById(ViewIds.tv_view_count).setVisibility(View.GONE);
            findViewById(ViewIds.tv_original_price).setVisibility(View.GONE);
            // The offer tag's visibility is computed from both prices by getPriceVisibility.
            findViewById(ViewIds.tv_limited_time_offer).setVisibility(LearnHomeUtils.getPriceVisibility(price, originalPrice));
            LearnHomeUtils.setPriceText(((TextView) findViewById(ViewIds.tv_current_price)), ((TextView) findViewById(ViewIds.tv_original_price)), false, price, originalPrice);
        }
        return this;
    }

    /**
     * 设置背景封面图*
     */
    public ExamVouchersCardView setCoverImage(String url) {
        ImageUtils.loadImageWithListener(getBlurLayout().getCoverView(), getBlurLayout().getBlurView(), url, DrawableRes2.common_placeholder, blurHelper::scheduleRefresh);

        return this;
    }

    public ExamVouchersCardView setCardBackground(int index) {
        // Keeps the palette index, not the resolved color.
        backgroundColor = index;
        ((ImageView) findViewById(ViewIds.iv_card_bg)).setBackgroundColor(PaletteColor.colorForIndex(index));
        return this;
    }

    public ExamVouchersCardView setPurchasedCount(String purchasedNumber) {
        ((TextView) findViewById(ViewIds.tv_view_purchased)).setText(getContext().getString(StringResources.home_card_purchased_count, LearnHomeUtils.formatPeopleCount(purchasedNumber)));

        return this;
    }

    public ExamVouchersCardView setStatus(int statusTxTColor, int statusBg, String statusText) {
        ((LottieAnimationView) findViewById(ViewIds.iv_living)).setVisibility(View.GONE);
        ((TextView) findViewById(ViewIds.tv_status)).setText(statusText);
        // -1 keeps the current fill; the same rule applies to the text color below.
        if (statusBg != -1) {
            ((ShapeConstraintLayout) findViewById(ViewIds.scl_status)).setFillColorState(statusBg, false);
        }
        if (statusTxTColor != -1) {
            ((TextView) findViewById(ViewIds.tv_status)).setTextColor(statusTxTColor);
        }
        // iv_blur shows only with the translucent white background.
        setImageVisible(findViewById(ViewIds.iv_blur), statusBg == translucentWhite);
        return this;
    }

    public ExamVouchersCardView setStatusWithTextColor(int colorResId, String statusText) {
        // The first argument is used as the text color, with the background fixed to translucent
        // white so iv_blur shows.
        return setStatus(colorResId, translucentWhite, statusText);
    }
}
