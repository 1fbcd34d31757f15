/*
 * Large course card without a price. It rounds its corners to 20 dp and sets the blur layout sizes
 * once in the constructor, since no method here changes them later. Chainable setters fill the
 * title, enrolled count, cover, live badge, reservation note, status and user name. Its setStatus
 * takes only a background, so the status text keeps the color the layout gives it. The cover loads
 * into the blur layout's views with the overlay's scheduleRefresh as listener.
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
 * home 大尺寸课程卡，无价格
 */
public class ClassFirstCardView extends BaseCardViewNew {
    public final BlurredViewOverlay blurHelper;

    public ClassFirstCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_big_card_item;
    }


    public ClassFirstCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewUtils2.applyRoundOutline(this, dpToPx(20f));
        // Uses setCoverAndBlurSizes rather than the WithParams variant the other cards call, with
        // a last argument of 66, the same height setReservationVisible gives ll_blur_content.
        getBlurLayout().setCoverAndBlurSizes(20, 0, 0, 0, 66);
        ImageView mBlurView = findViewById(ViewIds.iv_blur);
        // Created after inflation from iv_blur and this card; setCoverImage hands its
        // scheduleRefresh to the image loader.
        blurHelper = new BlurredViewOverlay(mBlurView, this);
    }

    /**
     * 设置课程标题*
     */
    public ClassFirstCardView setTitle(String title) {
        ((TextView) findViewById(ViewIds.tv_card_title)).setText(title);

        return this;
    }


    /**
     * 设置学习人数*
     */
    public ClassFirstCardView setViewCount(String number) {
        // A null or empty count is shown as 0.
        String countStr = TextUtils.isEmpty(number) ? "0" : number;
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(String.format(getContext().getString(StringResources.home_card_enrolled_count), LearnHomeUtils.formatPeopleCount(countStr)));

        return this;
    }

    /**
     * 设置背景封面图*
     */
    public ClassFirstCardView setCoverImage(String url) {
        ImageUtils.loadImageWithListener(getBlurLayout().getCoverView(), getBlurLayout().getBlurView(), url, DrawableRes2.common_placeholder, blurHelper::scheduleRefresh);

        return this;
    }

    public ClassFirstCardView setLiving(boolean isLiving) {
        findViewById(ViewIds.iv_living).setVisibility(isLiving ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 设置预约信息*
     */
    public ClassFirstCardView setReservationVisible(boolean visible) {
        findViewById(ViewIds.tv_reservation).setVisibility(visible ? View.VISIBLE : View.GONE);
        // The height is set to 66 dp whether the note is shown or hidden, so the content area
        // keeps one size in both cases.
        setViewHeight(findViewById(ViewIds.ll_blur_content), 66);
        return this;
    }

    /**
     * 设置状态*
     */
    public ClassFirstCardView setStatus(int statusBg, String statusText) {
        ((LottieAnimationView) findViewById(ViewIds.iv_living)).cancelAnimation();
        ((LottieAnimationView) findViewById(ViewIds.iv_living)).setImageResource(DrawableRes2.home_class_left_icon);
        ((TextView) findViewById(ViewIds.tv_status)).setText(statusText);
        // -1 keeps the current fill color; any other int, opaque white aside, is applied.
        if (statusBg != -1) {
            ((ShapeConstraintLayout) findViewById(ViewIds.scl_status)).setFillColorState(statusBg, false);
        }
        // iv_blur shows only for the translucent white background that setStatusText passes.
        setImageVisible(findViewById(ViewIds.iv_blur), statusBg == translucentWhite);
        return this;
    }

    public ClassFirstCardView setStatusText(String statusText) {
        // Shortcut for the usual status style: a translucent white background, which also reveals
        // iv_blur.
        return setStatus(translucentWhite, statusText);
    }

    /**
     * 设置用户名*
     */
    public ClassFirstCardView setUserName(String userName) {
        ((TextView) findViewById(ViewIds.tv_card_user_name)).setText(userName);
        return this;
    }
}
