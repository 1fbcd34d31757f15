/*
 * A standard-size study card on its own layout that adds no setters. The constructor rounds the
 * card and the iv_bottom_process view to 12dp, gives the blur layout fixed cover and blur sizes,
 * and attaches a BlurredViewOverlay to iv_blur.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.util.ViewUtils2;
import app.resources.LayoutIds;
import app.ui.ids.ViewIds;
import d.g.a.b.c2.y0.blur.BlurredViewOverlay;

public class MyStudyCardView extends BaseCardViewNew {
    public final BlurredViewOverlay blurHelper;

    public MyStudyCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyStudyCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewUtils2.applyRoundOutline(this, dpToPx(12.0F));
        // The bottom progress view gets the same 12dp rounding as the card.
        ViewUtils2.applyRoundOutline(findViewById(ViewIds.iv_bottom_process), dpToPx(12.0F));
        getBlurLayout().setCoverAndBlurSizesWithParams(12,152,86,152,84);
        ImageView iv_blur = findViewById(ViewIds.iv_blur);
        blurHelper = new BlurredViewOverlay(iv_blur, this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_standard_sudy_card_item;
    }

}
