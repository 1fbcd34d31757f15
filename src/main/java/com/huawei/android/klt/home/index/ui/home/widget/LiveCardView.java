/*
 * A large live card that adds no setters. The constructor rounds its outline to 20dp, gives the
 * blur layout fixed cover and blur sizes, and attaches a BlurredViewOverlay to iv_blur. It uses
 * the same big-card layout as MivoVexCardView.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.util.ViewUtils2;
import app.resources.LayoutIds;
import app.ui.ids.ViewIds;
import d.g.a.b.c2.y0.blur.BlurredViewOverlay;

public class LiveCardView extends BaseCardViewNew {
    public final BlurredViewOverlay blurHelper;

    public LiveCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewUtils2.applyRoundOutline(this, dpToPx(20.0F));
        getBlurLayout().setCoverAndBlurSizesWithParams(20,0,0,0,110);
        ImageView iv_blur = findViewById(ViewIds.iv_blur);
        blurHelper = new BlurredViewOverlay(iv_blur, this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.home_big_card_item;
    }


}
