/*
 * Standard-size course card without a price. It rounds its corners to 12 dp, creates a
 * BlurredViewOverlay over the iv_blur image, and exposes chainable setters for title, enrolled
 * count, cover, live badge and status. The cover image is loaded into the blur layout's cover and
 * blur views, with the overlay's scheduleRefresh passed as the load listener. setStatus replaces
 * the iv_living animation with a static icon and ties iv_blur visibility to the translucent white
 * background.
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
import d.g.a.b.c2.y0.blur.BlurredViewOverlay;

/**
 * home 标准课程卡，无价格
 */
public class ClassCardView extends BaseCardViewNew {
    /**
     * Built from iv_blur and this card, which works only because the base constructor has already
     * inflated the layout.
     */
    public final BlurredViewOverlay blurHelper;

    public ClassCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_standard_card_item;
    }


    public ClassCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewUtils2.applyRoundOutline(this, dpToPx(12f));

        ImageView mBlurView = findViewById(ViewIds.iv_blur);
        blurHelper = new BlurredViewOverlay(mBlurView, this);
    }

    /**
     * 设置课程标题*
     */
    public ClassCardView setTitle(String title) {
        ((TextView) findViewById(ViewIds.tv_card_title)).setMaxLines(2);
        ((TextView) findViewById(ViewIds.tv_card_title)).setText(title);

        return this;
    }


    /**
     * 设置学习人数*
     */
    public ClassCardView setViewCount(String number) {
        // A null or empty count is shown as 0 instead of being passed to formatPeopleCount as an
        // empty string.
        String countStr = TextUtils.isEmpty(number) ? "0" : number;
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(String.format(getContext().getString(StringResources.home_card_enrolled_count), LearnHomeUtils.formatPeopleCount(countStr)));

        return this;
    }

    /**
     * 设置背景封面图*
     */
    public ClassCardView setCoverImage(String url) {
        ImageUtils.loadImageWithListener(getBlurLayout().getCoverView(), getBlurLayout().getBlurView(), url, DrawableRes2.common_placeholder, blurHelper::scheduleRefresh);
        return this;
    }

    public ClassCardView setLiving(boolean isLiving) {
        findViewById(ViewIds.iv_living).setVisibility(isLiving ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 标题最多显示2行，参数不影响结果*
     */
    public ClassCardView setTitleLines(boolean isOneLine) {
        ((TextView) findViewById(ViewIds.tv_card_title)).setMaxLines(2);
        return this;
    }

    /**
     * Cancels the live animation and swaps in a static icon before the text is set, so a card
     * showing a status stops animating.
     */
    public ClassCardView setStatus(int statusTxTColor, int statusBg, String statusText) {

        ((LottieAnimationView) findViewById(ViewIds.iv_living)).cancelAnimation();
        ((LottieAnimationView) findViewById(ViewIds.iv_living)).setImageResource(DrawableRes2.home_class_left_icon);
        ((TextView) findViewById(ViewIds.tv_status)).setText(statusText);
        // -1 means keep the current value for both colors. An opaque white int also equals -1, so
        // it is treated the same way.
        if (statusBg != -1) {
            ((ShapeConstraintLayout) findViewById(ViewIds.scl_status)).setFillColorState(statusBg, false);
        }
        if (statusTxTColor != -1) {
            ((TextView) findViewById(ViewIds.tv_status)).setTextColor(statusTxTColor);
        }
        // iv_blur shows only when the background equals translucentWhite, as
        // setStatusWithTextColor passes. Any other value, including -1, hides it.
        setImageVisible(findViewById(ViewIds.iv_blur), statusBg == translucentWhite);
        return this;
    }

    public ClassCardView setStatusWithTextColor(int colorResId, String statusText) {
        // Passes the first argument on as the status text color and fixes the background to
        // translucent white, which also makes iv_blur visible.
        return setStatus(colorResId, translucentWhite, statusText);
    }
}
