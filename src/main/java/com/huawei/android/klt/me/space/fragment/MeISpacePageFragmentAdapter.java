/*
 * Supplies a ViewPager with pages taken in list order from the fragment list given at
 * construction, so page count follows the list size and a null list gives zero pages.
 */
package com.huawei.android.klt.me.space.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * pager adapter backed by a list of fragments
 */
public class MeISpacePageFragmentAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public MeISpacePageFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position must lie within 0 to size minus one of the current list.
        return fragments.get(position);
    }
}
