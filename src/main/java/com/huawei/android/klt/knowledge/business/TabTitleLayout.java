/*
 * A red-dot tab title that, when selected, restyles every title through the knowledge fragment,
 * stores the index in its adapter for repeat-click detection and then runs the fragment's tab
 * selection.
 */
package com.huawei.android.klt.knowledge.business;

import android.content.Context;

import com.huawei.android.klt.widget.custom.PagerTabRedHotLayout;

public class TabTitleLayout extends PagerTabRedHotLayout {
    public final TabNavigatorAdapter owner;

    public TabTitleLayout(TabNavigatorAdapter adapter, Context context) {
        super(context);
        this.owner = adapter;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        this.owner.owner.applyTabStyles(index, owner.tabLayouts);
        this.owner.selectedIndex = index;
        this.owner.owner.selectTab(index);
    }
}
