/*
 * Shows a live-replay entry with a title of up to two lines, a view count, a cover with a blurred
 * overlay and a status pill whose animation is replaced by a static icon. The constructor rounds
 * the outline to 12dp and ties a BlurredViewOverlay to the iv_blur image and this card. setCover
 * schedules a refresh of that overlay once the cover has loaded, so the blur follows the new
 * image. Setters return the card for chaining.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

import app.util.ImageUtils;
import app.util.ViewUtils2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.ui.ids.ViewIds;
import d.g.a.b.c2.y0.blur.BlurredViewOverlay;

public class LiveBackCardView extends BaseCardViewNew {
    public final BlurredViewOverlay blurHelper;

    public LiveBackCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveBackCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewUtils2.applyRoundOutline(this, dpToPx(12.0F));
        ImageView iv_blur = findViewById(ViewIds.iv_blur);
        blurHelper = new BlurredViewOverlay(iv_blur, this);
    }

    @Override
    public int getLayoutId() {
        // Tells the base class which layout to use, the standard card item.
        return LayoutIds.home_standard_card_item;
    }

    public LiveBackCardView setTitle(String title) {
        ((TextView) findViewById(ViewIds.tv_card_title)).setMaxLines(2);
        ((TextView) findViewById(ViewIds.tv_card_title)).setText(title);
        return this;
    }

    public LiveBackCardView setViewCount(String viewCount) {
        // A null or empty count is shown as "0".
        viewCount = TextUtils.isEmpty(viewCount) ? "0" : viewCount;
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(TextUtils.isEmpty(viewCount) ? "" : viewCount);
        return this;
    }

    public LiveBackCardView setCover(String coverUrl) {
        // blurHelper::scheduleRefresh is the load listener, so the blur is redrawn from the cover
        // after it loads.
        ImageUtils.loadImageWithListener(getBlurLayout().getCoverView(), getBlurLayout().getBlurView(), coverUrl, DrawableRes2.common_placeholder,blurHelper::scheduleRefresh);
        return this;
    }

    public LiveBackCardView setStatus(int statusTextColor,int statusBgColor,String statusText) {
        ((LottieAnimationView) findViewById(ViewIds.iv_living)).cancelAnimation();
        ((LottieAnimationView) findViewById(ViewIds.iv_living)).setImageResource(DrawableRes2.home_live_back_left_icon);
        ((TextView) findViewById(ViewIds.tv_status)).setText(statusText);
        // Passing -1 keeps the pill's current background. The same rule applies to the text color
        // below.
        if (statusBgColor != -1) {
            ((ShapeConstraintLayout) findViewById(ViewIds.scl_status)).setFillColorState(statusBgColor,false);
        }
        if (statusTextColor != -1) {
            ((TextView) findViewById(ViewIds.tv_status)).setTextColor(statusTextColor);
        }
        // The blur image is shown only when the background equals the inherited translucentWhite.
        setImageVisible((ImageView) findViewById(ViewIds.iv_blur), statusBgColor == translucentWhite);
        return this;
    }

    public LiveBackCardView setStatusWithColor(int statusTextColor,String statusText) {
        // This always uses translucentWhite, so the blur image ends up visible.
        return setStatus(statusTextColor, translucentWhite, statusText);
    }

}
