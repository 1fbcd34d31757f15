/*
 * Handles a tap on one tab. It moves the pager to the tab's position, asks the fragment to reload
 * that page, and records the click under the tab's label when the position is in range.
 */
package com.huawei.android.klt.center.entry.fragment;

import android.view.View;

/**
 * tab标签点击监听器
 */
public class ClassPageTabClickListener implements View.OnClickListener {
    public final ClassPageTabAdapter tabAdapter;
    public final int position;

    public ClassPageTabClickListener(ClassPageTabAdapter tabAdapter, int position) {
        this.tabAdapter = tabAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Because the pager moves first, selectTab usually finds this position already current and
        // reloads without the fast-click filter.
        ClassPageFragment.getBinding(tabAdapter.fragment).viewPager.setCurrentItem(position);
        ClassPageFragment.selectTabAt(tabAdapter.fragment,position);
        if (position >= 0 && position < tabAdapter.titles.length) {
            ClassPageFragment.onTabClicked(tabAdapter.fragment,tabAdapter.titles[position], v);
        }
    }
}
