/*
 * Card view on BaseCardViewNew that supplies home_complex_card_view as its layout. After the base
 * constructor runs, it gives rootView a 12dp rounded outline and attaches a BlurredViewOverlay to
 * the iv_blur image, tied to this card.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.common.lib.base.R;
import app.util.ViewUtils2;
import d.g.a.b.c2.y0.blur.BlurredViewOverlay;

public class HomeComplexCardView extends BaseCardViewNew {

    public final BlurredViewOverlay blurView;

    public HomeComplexCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeComplexCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View itemView = findViewById(R.id.rootView);
        ViewUtils2.applyRoundOutline(itemView, dpToPx(12));
        ImageView imageView = findViewById(R.id.iv_blur);
        blurView = new BlurredViewOverlay(imageView, this);
    }

    /**
     * The layout id is handed to the base class, and the constructor's view lookups depend on it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.home_complex_card_view;
    }
}
