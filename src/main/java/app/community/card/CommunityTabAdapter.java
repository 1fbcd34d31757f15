/*
 * Supplies the tab strip for a pager of titled fragments: the tab count and titles come from
 * pageList, and tapping a tab moves the KltViewPager to that index. One rounded
 * ShapePagerIndicator is configured for the whole strip, while each TabTitleView switches its own
 * fill and corner radius as the navigator calls onSelected and onDeselected. The list is held by
 * reference, so getCount reflects changes the caller makes to it.
 */
package app.community.card;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.widget.custom.KltViewPager;
import com.huawei.android.klt.widget.custom.ShapePagerIndicator;
import com.huawei.android.klt.widget.custom.ShapePagerTitleView;

import app.analytics.EventTracker2;
import app.util.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;

/**
 * Tab adapter for a pager of titled fragments.
 *
 */
public class CommunityTabAdapter extends CommonNavigatorAdapter {

    /**
     * Each pair is a tab title (first) and its fragment (second); the tab index equals the list
     * index.
     */
    public ArrayList<Pair<String, Fragment>> pageList;
    /**
     * Pager moved by tab taps.
     */
    public KltViewPager pager;

    public CommunityTabAdapter(KltViewPager kltViewPager, ArrayList<Pair<String, Fragment>> pageList) {
        this.pageList = pageList;
        this.pager = kltViewPager;
    }

    @Override
    public int getCount() {
        return pageList.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The indicator pill is padded 12dp sideways and 4dp vertically around the title, with
        // 12dp corners and a shadow dropped 4dp and blurred 8dp.
        ShapePagerIndicator indicator = new ShapePagerIndicator(context);
        indicator.setRectOffsetY(DensityUtils.toPx(6));
        indicator.setHorizontalPadding(DensityUtils.dpToPx(context, 12));
        indicator.setVerticalPadding(DensityUtils.dpToPx(context, 4));
        indicator.setRoundRadius(DensityUtils.dpToPx(context, 12));
        indicator.setFillColor(Color.parseColor("#66FFFFFF"));
        indicator.setShadowColor(Color.parseColor("#0F000000"));
        indicator.setShadowOffsetX(0);
        indicator.setShadowOffsetY(DensityUtils.dpToPx(context, 4));
        indicator.setShadowBlur(DensityUtils.dpToPx(context, 8));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {

        // index must be within pageList, since the title view reads pageList.get(index).
        return new TabTitleView(context, pageList, index, pager);
    }

    /**
     * Tab label that draws its own rounded background while selected and none while deselected.
     */
    public static class TabTitleView extends ShapePagerTitleView {
        public TabTitleView(Context context, ArrayList<Pair<String, Fragment>> pageList, int index, KltViewPager pager) {
            super(context);

            setText(pageList.get(index).first);

            setNormalColor(Color.parseColor("#FF666666"));
            setSelectedColor(Color.parseColor("#FF333333"));
            // index is captured per view, so each tab always jumps to its own page.
            setOnClickListener(v -> {
                pager.setCurrentItem(index);

                // Only the first two tabs send click events; any further tab just switches pages.
                if (index == 0) {
                    EventTracker2.getInstance().trackClick("0801041105", v);
                } else if (index == 1) {
                    EventTracker2.getInstance().trackClick("0801041104", v);
                }
            });


        }

        @Override
        public void onSelected(int index, int totalCount) {
            super.onSelected(index, totalCount);
            // The selected tab gets a filled background with 12dp corners.
            setFillColor(Color.parseColor("#07000000"));
            setCornerRadius(DensityUtils.dpToPx(getContext(), 12));
            // 12dp horizontal and 4dp vertical padding, plus a 10dp left margin, with the tab
            // centred vertically.
            setPadding(DensityUtils.dpToPx(getContext(), 12), DensityUtils.dpToPx(getContext(), 4), DensityUtils.dpToPx(getContext(), 12), DensityUtils.dpToPx(getContext(), 4));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.setMargins(DensityUtils.dpToPx(getContext(), 10), 0, 0, 0);
            setLayoutParams(layoutParams);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            super.onDeselected(index, totalCount);
            setFillColor(Color.TRANSPARENT);
            setCornerRadius(0);
            // Padding and margins match onSelected, so the tab keeps its size when deselected;
            // they are reapplied only when the view already has LinearLayout params.
            if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
                setPadding(DensityUtils.dpToPx(getContext(), 12), DensityUtils.dpToPx(getContext(), 4), DensityUtils.dpToPx(getContext(), 12), DensityUtils.dpToPx(getContext(), 4));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                layoutParams.setMargins(DensityUtils.dpToPx(getContext(), 10), 0, 0, 0);
                setLayoutParams(layoutParams);
            }
        }


    }
}
