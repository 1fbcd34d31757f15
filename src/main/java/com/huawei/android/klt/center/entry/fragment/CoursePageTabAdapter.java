/*
 * Supplies the tab strip of CoursePageFragment. It reports the tab count from the label array and
 * builds a rounded, shadowed indicator on each request. Its title views are taken from the
 * fragment's titleViews list rather than created here. Each title view gets its label, its two
 * text colors and a click listener bound to its position.
 */
package com.huawei.android.klt.center.entry.fragment;

import android.content.Context;
import android.graphics.Color;

import app.util.DensityUtils;

import com.huawei.android.klt.widget.custom.ShapePagerIndicator;
import com.huawei.android.klt.widget.custom.ShapePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab标签适配器
 */
public class CoursePageTabAdapter extends CommonNavigatorAdapter {
    /**
     * Used for its context and its title view list. The click listener also reaches the fragment
     * through this field.
     */
    public final CoursePageFragment fragment;
    public final String[] titles;

    public CoursePageTabAdapter(CoursePageFragment fragment,
                                String[] titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    /**
     * Builds a new indicator on each call. Sizes are converted from dp with the fragment's
     * context, while the view itself is created with the context passed in.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        //填充颜色
        final int normalBackgroundColor = Color.parseColor("#66FFFFFF");
        //阴影颜色
        final int shadowColor = Color.parseColor("#0F000000");
        //圆角
        final int roundRadius = DensityUtils.dp2px(fragment.getContext(), 12f);
        //x偏移量
        final int xOff = 0;
        //y偏移量
        final int yOff = DensityUtils.dp2px(fragment.getContext(), 4f);
        //阴影半径
        final int blurRadius = DensityUtils.dp2px(fragment.getContext(), 8f);

        ShapePagerIndicator indicator = new ShapePagerIndicator(context);
        indicator.setHorizontalPadding(DensityUtils.dp2px(fragment.getContext(), 12f));
        indicator.setVerticalPadding(DensityUtils.dp2px(fragment.getContext(), 4f));
        indicator.setRoundRadius(roundRadius);
        indicator.setFillColor(normalBackgroundColor);
        indicator.setShadowColor(shadowColor);
        indicator.setShadowOffsetX(xOff);
        indicator.setShadowOffsetY(yOff);
        indicator.setShadowBlur(blurRadius);

        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        // titleViews must already hold one view per label before this runs, which initTabs ensures
        // by filling it first.
        ShapePagerTitleView titleView = CoursePageFragment.getTitleViews(fragment).get(position);
        if (position >= 0 && position < titles.length) {
            titleView.setText(titles[position]);
            //未选择的文字颜色
            final int normalColor = Color.parseColor("#FF666666");
            //选中时的文字颜色
            final int selectColor = Color.parseColor("#FF333333");
            titleView.setNormalColor(normalColor);
            titleView.setSelectedColor(selectColor);
        }
        // A new listener replaces the old one on every call, including calls made from
        // updateTabTitle.
        titleView.setOnClickListener(new CoursePageTabClickListener(this, position));
        return titleView;
    }
}
