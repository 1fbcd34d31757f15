/*
 * Serves a fixed list of ready-made views as ViewPager pages. A page's view is added to the
 * container when the page is instantiated and removed when it is destroyed; a null list gives zero
 * pages.
 */
package com.huawei.android.klt.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 直播美颜view adapter
 */
public class LiveBeautyAdapter extends PagerAdapter {

    public List<View> pages;

    public LiveBeautyAdapter(List<View> pages) {
        this.pages = pages;
    }


    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page's key object is its own view (instantiateItem returns it), so comparing
        // identity is enough.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(pages.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

}
