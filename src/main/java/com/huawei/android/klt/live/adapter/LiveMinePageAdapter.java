/*
 * A ViewPager2 adapter that creates one LiveListFragment per page, passing the page pair's first
 * value and the shared liveType. The pages list is held by reference, and a null list yields zero
 * pages.
 */
package com.huawei.android.klt.live.adapter;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.live.ui.fragment.LiveListFragment;

import java.util.List;

public class LiveMinePageAdapter extends FragmentStateAdapter {
    public List<Pair<String, String>> pages;
    public String liveType;

    public LiveMinePageAdapter(@NonNull BaseActivity fragmentActivity, @NonNull List<Pair<String, String>> pages, String liveType) {
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        this.pages = pages;
        this.liveType = liveType;
    }

    public Pair<String, String> getPage(int position) {
        return pages == null ? null : pages.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Relies on getPage returning a non-null pair for every valid position; the pair's second
        // value is not used here.
        return LiveListFragment.newInstance(getPage(position).first, liveType);
    }

    @Override
    public int getItemCount() {
        return pages == null ? 0 : pages.size();
    }
}
