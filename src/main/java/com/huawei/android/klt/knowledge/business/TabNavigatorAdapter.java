/*
 * Supplies the title views for the knowledge fragment's CommonNavigator: one TabTitleLayout per
 * entry in the owner's tabs, with no indicator drawn. Created titles are kept in tabLayouts so
 * that each selection can restyle all of them through the owner's applyTabStyles. selectedIndex,
 * written by TabTitleLayout, lets a click on the already-selected first title open the video type
 * popup.
 */
package com.huawei.android.klt.knowledge.business;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.huawei.android.klt.widget.custom.PagerTabRedHotLayout;
import com.huawei.android.klt.widget.custom.PagerTitleView;

import app.util.DensityUtils;
import d.g.a.b.i1.video.VideoTypePopup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    public final KnowledgeMainFrg owner;

    /**
     * Each getTitleView call appends one entry here.
     */
    public List<PagerTabRedHotLayout> tabLayouts = new ArrayList<>();

    public int selectedIndex;

    public TabNavigatorAdapter(KnowledgeMainFrg owner) {
        this.owner = owner;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        TabTitleLayout tabTitleLayout = new TabTitleLayout(this, context);
        // The red dot position is set from the title's index.
        tabTitleLayout.setRedPintLayoutEnd(index);
        PagerTitleView titleView = tabTitleLayout.getTitleView();
        if (titleView != null) {
            titleView.setText((CharSequence) this.owner.tabs.get(index).first);
            titleView.setIndex(index);
            titleView.setNormalColor(Color.parseColor("#70FFFFFF"));
            titleView.setSelectedColor(Color.parseColor("#FFFFFF"));
            titleView.setPadding(DensityUtils.dp2px(10.0F), DensityUtils.dp2px(9.0F), DensityUtils.dp2px(8.0F), DensityUtils.dp2px(9.0F));
            titleView.setTextSize(20.0f);
            titleView.setOnClickListener(v -> onTabClick(index, v));
            if (index == 0) {
                // Only the first title shows the down arrow, which hints at the popup opened by a
                // repeat click.
                tabTitleLayout.getIvTitleDown().setVisibility(View.VISIBLE);
            }
            tabLayouts.add(tabTitleLayout);
        }
        return tabTitleLayout;
    }

    private void onTabClick(int index, View view) {
        // A second click on the selected first title opens the popup 14 dp right of the indicator
        // and stores it in owner.guidePopup, so onDestroy can release it.
        if (index == 0 && selectedIndex == index) {
            owner.guidePopup = VideoTypePopup.getInstance(owner.getActivity());
            owner.guidePopup.showAsDropDown(owner.binding.mainHead.tabIndicator, DensityUtils.dp2px(14.0F), 0);
        }
        // Paging is left to the pager; the navigator then calls onSelected on the matching title.
        owner.binding.viewPager.setCurrentItem(index);
    }

    @Override
    public int getCount() {
        return this.owner.tabs.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null means no indicator line is drawn under the titles.
        return null;
    }
}
