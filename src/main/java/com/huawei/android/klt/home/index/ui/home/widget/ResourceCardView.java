/*
 * Renders a horizontal resource card with a blurred cover, title, author or price, a counter line,
 * a status badge and a live indicator, through chained setters that return this. The constructor
 * rounds the card, sets the blur layout sizes, and builds a BlurredViewOverlay that the cover
 * loaders refresh. There are two cover modes. setCoverWithResource loads into the full cover view
 * and hides the small one, while setCoverImage loads into the small cover and fills the full cover
 * view with a palette color. reset returns price, status, complex icon, author and price texts to
 * a neutral state so a reused view does not show stale data.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

import com.bumptech.glide.Glide;

import app.util.ImageUtils;
import app.util.ViewUtils2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;
import app.home.helper.LearnHomeUtils;
import app.ui.palette.PaletteColor;
import d.g.a.b.c2.y0.blur.BlurredViewOverlay;

public class ResourceCardView extends BaseCardViewNew {

    /**
     * Built in the constructor after the blur layout is sized; both cover loaders pass its
     * scheduleRefresh as their callback.
     */
    public final BlurredViewOverlay blurHelper;

    public ResourceCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResourceCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewUtils2.applyRoundOutline(this, dpToPx(12.0F));

        getBlurLayout()
                .setCoverAndBlurSizesWithParams(12, 128, 72, 128, 28);

        ImageView mBlurImageView = findViewById(ViewIds.iv_blur);
        blurHelper = new BlurredViewOverlay(mBlurImageView, this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_long_horizontal_card_item;
    }

    /**
     * The two-line limit is reapplied on each call, as in setTitleText.
     */
    public ResourceCardView setTitle(Spanned titleSpan) {
        ((TextView) findViewById(ViewIds.tv_card_title)).setMaxLines(2);
        ((TextView) findViewById(ViewIds.tv_card_title)).setText(titleSpan);
        return this;
    }

    public ResourceCardView setTitleText(String title) {
        ((TextView) findViewById(ViewIds.tv_card_title)).setMaxLines(2);
        ((TextView) findViewById(ViewIds.tv_card_title)).setText(title);
        return this;
    }

    /**
     * A non-empty current price swaps the author line for the price block, and LearnHomeUtils
     * decides the limited-offer tag from both prices. An empty or null current price hides the
     * price block and the tag and restores the author line, whatever originalPrice is.
     */
    public ResourceCardView setPrice(String currentPrice, String originalPrice) {
        if (!TextUtils.isEmpty(currentPrice)) {
            findViewById(ViewIds.ll_price_content).setVisibility(VISIBLE);
            findViewById(ViewIds.tv_author).setVisibility(GONE);
            findViewById(ViewIds.tv_limited_time_offer).setVisibility(LearnHomeUtils.getPriceVisibility(currentPrice, originalPrice));
            LearnHomeUtils.setPriceText((TextView) findViewById(ViewIds.tv_current_price), (TextView) findViewById(ViewIds.tv_original_price), false, currentPrice, originalPrice);
        } else {
            findViewById(ViewIds.tv_limited_time_offer).setVisibility(GONE);
            findViewById(ViewIds.ll_price_content).setVisibility(GONE);
            findViewById(ViewIds.tv_author).setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * isPurchased picks purchasedCount with the purchased string; otherwise studyCount with the
     * study string.
     */
    public ResourceCardView setStudyOrPurchasedCount(String studyCount, String purchasedCount, boolean isPurchased) {
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(isPurchased ? getContext().getString(StringResources.home_card_purchased_count, LearnHomeUtils.formatPeopleCount(purchasedCount)) : getContext().getString(StringResources.home_card_study_count, LearnHomeUtils.formatPeopleCount(studyCount)));
        return this;
    }

    public void setComplexVisi(boolean visi) {
        findViewById(ViewIds.iv_complex_icon).setVisibility(visi ? VISIBLE : GONE);
    }

    public ResourceCardView setAuthorText(String authorText) {
        ((TextView) findViewById(ViewIds.tv_author)).setText(authorText);
        return this;
    }

    /**
     * An empty or null author clears the text; otherwise the text is a localized prefix, a space
     * and the author.
     */
    public ResourceCardView setAuthor(String author) {
        ((TextView) findViewById(ViewIds.tv_author)).setText(TextUtils.isEmpty(author) ? "" : getResources().getString(StringResources.home_learning_map_term_new) + " " + author);
        return this;
    }

    public ResourceCardView setCover(String coverImageUrl) {
        setCoverImage(coverImageUrl, DrawableRes2.common_placeholder);
        return this;
    }

    public ResourceCardView setDefaultCover(String coverImageUrl) {
        setCoverWithResource(coverImageUrl, DrawableRes2.common_placeholder);
        return this;
    }

    /**
     * Full cover mode: hides the head view count and the small cover, then loads the image into
     * the main cover view, with the blur view passed along.
     */
    public ResourceCardView setCoverWithResource(String coverImageUrl, int resourceId) {
        findViewById(ViewIds.tv_head_view_count).setVisibility(GONE);
        getBlurLayout().getCoverLittleView().setVisibility(GONE);
        ImageUtils.loadImageWithListener(getBlurLayout().getCoverView(), getBlurLayout().getBlurView(), coverImageUrl, resourceId, blurHelper::scheduleRefresh);
        return this;
    }

    public ResourceCardView setEnrollmentCount(String count) {
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(String.format(getContext().getString(StringResources.home_card_enrollment_count), LearnHomeUtils.formatPeopleCount(count)));
        return this;
    }

    /**
     * An empty or null count shows as "0"; the other count setters pass their input through
     * unchanged.
     */
    public ResourceCardView setEnrolledCount(String count) {
        String displayCount = TextUtils.isEmpty(count) ? "0" : count;
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(String.format(getContext().getString(StringResources.home_card_enrolled_count), LearnHomeUtils.formatPeopleCount(displayCount)));
        return this;
    }

    public ResourceCardView setTestedCount(String count) {
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(String.format(getContext().getString(StringResources.home_card_tested_count), LearnHomeUtils.formatPeopleCount(count)));
        return this;
    }

    public ResourceCardView setMemberCount(String count) {
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(String.format(getContext().getString(StringResources.home_card_member_count), LearnHomeUtils.formatPeopleCount(count)));
        return this;
    }

    public ResourceCardView setOrderCount(String count) {
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(String.format(getContext().getString(StringResources.home_card_order_count), LearnHomeUtils.formatPeopleCount(count)));
        return this;
    }

    public ResourceCardView setPurchasedCount(String count) {
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(getContext().getString(StringResources.home_card_purchased_count, LearnHomeUtils.formatPeopleCount(count)));
        return this;
    }

    /**
     * true swaps the normal status badge for the VIP badge and false does the reverse, so after
     * this call exactly one of the two is visible.
     */
    public ResourceCardView setStatusVisible(boolean show) {
        findViewById(ViewIds.scl_status).setVisibility(show ? GONE : VISIBLE);
        findViewById(ViewIds.scl_vip_status).setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    /**
     * Uses the inherited translucentWhite as the badge fill.
     */
    public ResourceCardView setStatus(String status) {
        return setStatusWithColor(status, translucentWhite);
    }

    /**
     * Hides the live indicator, sets the status text and fills the badge with the given color. The
     * blur image shows only when that color equals translucentWhite, so any other color drops the
     * blur backdrop.
     */
    public ResourceCardView setStatusWithColor(String status, int textColor) {
        ((LottieAnimationView) findViewById(ViewIds.iv_living)).setVisibility(GONE);
        ((TextView) findViewById(ViewIds.tv_status)).setText(status);
        ((ShapeConstraintLayout) findViewById(ViewIds.scl_status)).setFillColorState(textColor, false);
        ImageView mBlurImageView = findViewById(ViewIds.iv_blur);
        setImageVisible(mBlurImageView, textColor == translucentWhite);
        return this;
    }

    public ResourceCardView setCardBgColor(int colorIndex) {
        backgroundColor = colorIndex;
        ((ImageView) findViewById(ViewIds.iv_card_bg)).setBackgroundColor(PaletteColor.colorForIndex(colorIndex));
        return this;
    }

    public ResourceCardView setHeadVisible(boolean visible) {
        findViewById(ViewIds.iv_head).setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    // 0: animated live indicator, 1: video play icon, otherwise hidden
    public ResourceCardView setLiveState(int state) {
        LottieAnimationView livingView = findViewById(ViewIds.iv_living);
        livingView.setVisibility(VISIBLE);
        if (state == 0) {
            // Loads the named Lottie asset and starts it playing; the state 1 branch only sets a
            // static image.
            livingView.setAnimation("ic_living.json");
            livingView.playAnimation();
        } else if (state == 1) {
            livingView.setImageResource(DrawableRes2.home_card_video_play);
        } else {
            livingView.setVisibility(GONE);
        }
        return this;
    }

    public ResourceCardView setLiveVisible(boolean visible) {
        ((LottieAnimationView) findViewById(ViewIds.iv_living)).setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Unlike setLiveState, this cancels any running animation before showing the static resource.
     */
    public ResourceCardView setLiveImage(int resource) {
        ((LottieAnimationView) findViewById(ViewIds.iv_living)).cancelAnimation();
        ((LottieAnimationView) findViewById(ViewIds.iv_living)).setVisibility(VISIBLE);
        ((LottieAnimationView) findViewById(ViewIds.iv_living)).setImageResource(resource);
        return this;
    }

    public ResourceCardView setStatusMaxWidth(int maxWidth) {
        ((TextView) findViewById(ViewIds.tv_status)).setMaxWidth(maxWidth);
        return this;
    }

    /**
     * Small cover mode: loads into the small cover, clears any Glide request on the full cover
     * view, and paints that view with the palette color one index past backgroundColor. For
     * example, backgroundColor 3 uses colorForIndex(4), so setCardBgColor should run first for the
     * colors to match.
     */
    public ResourceCardView setCoverImage(String coverImageUrl, int imagePlaceholder) {
        findViewById(ViewIds.tv_head_view_count).setVisibility(GONE);
        getBlurLayout().getCoverLittleView().setVisibility(VISIBLE);
        ImageUtils.loadImageWithListener(getBlurLayout().getCoverLittleView(), getBlurLayout().getBlurView(), coverImageUrl, imagePlaceholder, blurHelper::scheduleRefresh);
        Glide.with(getBlurLayout().getCoverView()).clear(getBlurLayout().getCoverView());
        getBlurLayout().getCoverView().setBackgroundColor(PaletteColor.colorForIndex(backgroundColor + 1));
        return this;
    }

    public ResourceCardView setViewCount(String viewCount) {
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(viewCount);
        return this;
    }

    public ResourceCardView setViewCountText(String content) {
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(content);
        return this;
    }

    /**
     * setPrice with empty strings hides the price and shows the author line,
     * setStatusVisible(false) shows the normal badge and hides the VIP one, and the status width
     * returns to 50 dp.
     */
    public void reset() {
        setPrice("", "");
        setStatusVisible(false);
        setComplexVisi(false);
        ((TextView) findViewById(ViewIds.tv_author)).setText("");
        ((TextView) findViewById(ViewIds.tv_current_price)).setText("");
        ((TextView) findViewById(ViewIds.tv_original_price)).setText("");
        setStatusMaxWidth(dpToPx(50.0F));
    }
}
