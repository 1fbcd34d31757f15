/*
 * Card view for featured courses. It gives itself 8dp rounded corners and a white fill as soon as
 * it is built, and gives BaseCardView the course card layout through getLayoutId.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import app.shared.module.base.home.LayoutRes;
import app.util.DensityUtils;

/**
 * 精品课程view
 *
 */
public class FeaturedCourseCardView extends BaseCardView {

    public FeaturedCourseCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAppearance();
    }

    private void setupAppearance() {
        setCornerRadius(DensityUtils.dip2px(getContext(), 8f));
        setFillColor(Color.WHITE);
        // The padding is 12dp on the left, top and right and 18dp at the bottom. Each value is
        // converted to pixels for the current screen density.
        setPadding(DensityUtils.dip2px(getContext(), 12f), DensityUtils.dip2px(getContext(), 12f),
                DensityUtils.dip2px(getContext(), 12f), DensityUtils.dip2px(getContext(), 18f));
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.home_course_card_item;
    }
}
