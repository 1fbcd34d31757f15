/*
 * Shows a learning-map entry on the big-card layout. It has a title, a formatted learner count, a
 * cover with a blurred overlay, an author line prefixed by a term label, an optional reservation
 * tag and a status pill. The pill shows the learning-map label, a separator and the given status.
 * Each setter returns the card for chaining. setCover refreshes the overlay after the cover loads,
 * and setLiveStatus always shows the blur image with a translucentWhite pill.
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
import app.resources.StringResources;
import app.ui.ids.ViewIds;
import app.home.helper.LearnHomeUtils;
import d.g.a.b.c2.y0.blur.BlurredViewOverlay;

public class MivoVexCardView extends BaseCardViewNew {
    public final BlurredViewOverlay blurHelper;

    public MivoVexCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MivoVexCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewUtils2.applyRoundOutline(this, dpToPx(20.0F));
        getBlurLayout().setCoverAndBlurSizesWithParams(20,0,0,0,66);
        ImageView iv_blur = findViewById(ViewIds.iv_blur);
        blurHelper = new BlurredViewOverlay(iv_blur, this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_big_card_item;
    }

    public MivoVexCardView setTitle(String title) {
        ((TextView) findViewById(ViewIds.tv_card_title)).setText(TextUtils.isEmpty(title) ? "" : title);
        return this;
    }

    public MivoVexCardView setViewCount(String viewCount) {
        // A null or empty count becomes "0". The count is then passed through formatPeopleCount
        // and placed into the study-count string.
        viewCount = TextUtils.isEmpty(viewCount) ? "0" : viewCount;
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(getContext().getString(StringResources.home_card_study_count,LearnHomeUtils.formatPeopleCount(viewCount)));
        return this;
    }

    public MivoVexCardView setCover(String coverUrl) {
        // The learning-map icon is used as the placeholder, unlike the common placeholder on the
        // replay card.
        ImageUtils.loadImageWithListener(getBlurLayout().getCoverView(), getBlurLayout().getBlurView(), coverUrl, DrawableRes2.home_learning_map_item_icon,blurHelper::scheduleRefresh);
        return this;
    }

    /**
     * An empty name leaves the line blank. Otherwise the term string is prepended to the name.
     */
    public MivoVexCardView setUserName(String userName) {
        ((TextView) findViewById(ViewIds.tv_card_user_name)).setText(TextUtils.isEmpty(userName) ? "" : getResources().getString(StringResources.home_learning_map_term)+userName);
        return this;
    }

    public MivoVexCardView setReservation(boolean reservation) {
        findViewById(ViewIds.tv_reservation).setVisibility(reservation ? VISIBLE : GONE);
        // The blur content height is set to 66 whether or not the tag is shown.
        setViewHeight(findViewById(ViewIds.ll_blur_content), 66);
        return this;
    }

    /**
     * Builds the status as the map label, then " | ", then status. A null status would be appended
     * as "null".
     */
    public MivoVexCardView setLiveStatus(String status) {
        ((LottieAnimationView) findViewById(ViewIds.iv_living)).cancelAnimation();
        ((LottieAnimationView) findViewById(ViewIds.iv_living)).setImageResource(DrawableRes2.home_learning_left_icon);
        ((TextView) findViewById(ViewIds.tv_status)).setText(getContext().getString(StringResources.home_learning_map)+" | "+status);
        ((ShapeConstraintLayout) findViewById(ViewIds.scl_status)).setFillColorState(translucentWhite,false);
        setImageVisible((ImageView)findViewById(ViewIds.iv_blur),true);
        return this;
    }

}
