/*
 * Pages a fixed list of ready-made views into a ViewPager, showing at most four of them.
 */
package com.huawei.android.klt.center.task.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 我的任务ViewPager的适配器
 */
public class MyTaskPagerAdapter extends PagerAdapter {
    public List<View> pages;

    public MyTaskPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    /**
     * 移除“position”位置的View
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * 获取ViewPager的页面View个数，最多4个
     */
    @Override
    public int getCount() {
        // A null list gives 0 pages. Example: six views give 4, so the fifth and sixth are never
        // shown.
        return pages == null ? 0 : Math.min(pages.size(), 4);
    }

    /**
     * 将指定位置的View添加到容器中，并返回该View
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view itself is the page key, which is why isViewFromObject compares by identity and
        // destroyItem casts the key back to a View.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
