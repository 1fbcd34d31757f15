/*
 * Fills a standard rounded card for an exam entry with a two-line title, a taken count, a cover
 * with a blurred backdrop and a status badge. Each setter returns the view so calls can be
 * chained.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;
import app.home.helper.LearnHomeUtils;
import app.util.ImageUtils;
import app.util.ViewUtils2;
import d.g.a.b.c2.y0.blur.BlurredViewOverlay;

public class HotExamCardView extends BaseCardViewNew {

    public final BlurredViewOverlay blurHelper;

    public HotExamCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotExamCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clips the card to a 12 dp rounded outline and fixes the blur layout sizes for this card
        // type. The overlay is bound to iv_blur last.
        ViewUtils2.applyRoundOutline(this, dpToPx(12));
        getBlurLayout().setCoverAndBlurSizesWithParams(12, 152, 86, 0, 0x44);
        ImageView iv = findViewById(ViewIds.iv_blur);
        this.blurHelper = new BlurredViewOverlay(iv, this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_standard_card_item;
    }

    public HotExamCardView setTitle(String title) {
        ((TextView) findViewById(ViewIds.tv_card_title)).setMaxLines(2);
        ((TextView)findViewById(ViewIds.tv_card_title)).setText(title);
        return this;
    }

    public HotExamCardView setViewCount(String viewCount) {
        // A null or empty count is shown as zero instead of being passed to the formatter as it
        // is.
        if (TextUtils.isEmpty(viewCount)) {
            viewCount = "0";
        }
        ((TextView) findViewById(ViewIds.tv_view_count)).setText(getContext().getString(StringResources.home_card_tested_count, LearnHomeUtils.formatPeopleCount(viewCount)));
        return this;
    }

    public HotExamCardView setCoverImage(String cover) {
        // The overlay is refreshed when the image load reports back, so the blur follows the newly
        // loaded cover.
        ImageUtils.loadImageWithListener(getBlurLayout().getCoverView(), getBlurLayout().getBlurView(), cover, DrawableRes2.common_placeholder, blurHelper::scheduleRefresh);
        return this;
    }

    public HotExamCardView setStatus(String status) {
        // The badge always uses the translucent white fill with the live animation hidden, and the
        // blur image is always shown.
        findViewById(ViewIds.iv_living).setVisibility(GONE);
        ((ShapeConstraintLayout)findViewById(ViewIds.scl_status)).setFillColorState(translucentWhite, false);
        ((TextView)findViewById(ViewIds.tv_status)).setText(status);
        setImageVisible(findViewById(ViewIds.iv_blur), true);
        return this;
    }

}
