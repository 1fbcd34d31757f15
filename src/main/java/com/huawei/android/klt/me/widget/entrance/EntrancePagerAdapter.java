/*
 * Serves a fixed list of prebuilt page views to a ViewPager. instantiateItem attaches the view at
 * a position and returns that same view as the page key, so isViewFromObject is a plain identity
 * check and destroyItem simply detaches the view again.
 */
package com.huawei.android.klt.me.widget.entrance;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class EntrancePagerAdapter extends PagerAdapter {
    public List<View> views;

    public EntrancePagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return views == null ? 0 : views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
