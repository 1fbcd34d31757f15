/*
 * Pager adapter that serves fragments from a list its owner sets on the public field:
 * createFragment returns the stored instance at that position, and the page count stays 0 while
 * the list is null.
 */
package com.huawei.android.klt.center.ability.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 能力列表-Fragment adapter
 *
 */
public class AbilityFragmentAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments;

    protected AbilityFragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        if (fragments == null) {
            return 0;
        }
        return fragments.size();
    }
}
