/*
 * Supplies a MagicIndicator CommonNavigator tab strip with one prebuilt StudyTabItemView per
 * title, a shape indicator, and click forwarding that reports the tab index to a TabClickListener.
 * Tab views are created once in the constructor and reused by getTitleView, which restyles them
 * and resets padding and the click listener on each call. setTabTitle later changes a tab's text
 * by index.
 */
package center.card;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.huawei.android.klt.center.widget.StudyTabItemView;
import com.huawei.android.klt.widget.custom.ShapePagerIndicator;

import app.util.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class StudyTabAdapter extends CommonNavigatorAdapter {

    public List<String> titles;
    public List<StudyTabItemView> tabViews;

    public TabClickListener tabClickListener;

    public StudyTabAdapter(Context context, List<String> titles, TabClickListener tabClickListener) {
        this.titles = titles;
        this.tabClickListener = tabClickListener;

        // An empty title list leaves tabViews null, and getCount returns 0 for it. A null list
        // would throw here, before getCount's null check is ever used.
        if (this.titles.isEmpty()) {
            return;
        }

        this.tabViews = new ArrayList<>();

        for (int i = 0; i < this.titles.size(); i++) {
            StudyTabItemView tabItemView = new StudyTabItemView(context);
            tabViews.add(tabItemView);
        }
    }

    private void onTabClick(int idx, View v) {
        // A null listener makes tab clicks do nothing.
        if (tabClickListener != null) {
            tabClickListener.onClick(v, idx);
        }
    }

    @Override
    public int getCount() {
        if (titles == null) {
            return 0;
        } else {
            return titles.size();
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return new ShapePagerIndicator(context);
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        StudyTabItemView tabItemView = tabViews.get(index);

        tabItemView.setNormalFillColor(Color.parseColor("#0D000000"));
        tabItemView.setSelectedFillColor(Color.parseColor("#1672F6"));
        tabItemView.setNormalTextColor(Color.parseColor("#161616"));
        tabItemView.setSelectedTextColor(Color.parseColor("#FFFFFF"));

        // Every tab except the last gets 12dp of right padding as spacing.
        if (index != tabViews.size() - 1) {
            tabItemView.setPadding(0, 0, DensityUtils.dpToPx(12.0f), 0);
        }

        // The index is captured per tab, so each click reports its own position.
        tabItemView.setOnClickListener((View v) -> onTabClick(index, v));

        return tabItemView;
    }

    public void setTabTitle(String title, int index) {
        // Calls made before any views exist, or with an index past the end, are ignored.
        if (tabViews == null || index >= tabViews.size()) {
            return;
        }
        StudyTabItemView tabItemView = tabViews.get(index);
        if (tabItemView != null) {
            tabItemView.setTitle(title);
        }
    }
}
