/*
 * Serves ViewPager pages from a list of (title, fragment) pairs. Each page's count, fragment,
 * title and id are all read from the same list. setItems only swaps the reference, so the pager
 * does not see the change until notifyDataSetChanged is called.
 */
package com.huawei.android.klt.knowledge.widget;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class KCommonFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * A null list gives a count of 0, but getItem, getItemId and getPageTitle index the list
     * directly.
     */
    public ArrayList<Pair<String, Fragment>> items;

    public KCommonFragmentPagerAdapter(FragmentManager fm, ArrayList<Pair<String, Fragment>> items) {
        super(fm);
        this.items = items;
    }

    public void setItems(ArrayList<Pair<String, Fragment>> items) {
        this.items = items;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        ArrayList<Pair<String, Fragment>> arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public Fragment getItem(int position) {
        return this.items.get(position).second;
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public long getItemId(int position) {
        // The id is the pair's hash, which combines the hashes of the title and the fragment, so
        // equal pairs get equal ids.
        return this.items.get(position).hashCode();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getItemPosition(@NonNull @NotNull Object object) {
        if (this.items.contains(object)) {
            return this.items.indexOf(object);
        }
        // -2 is PagerAdapter.POSITION_NONE, which tells the pager to remove that page.
        return -2;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    @Nullable
    public CharSequence getPageTitle(int position) {
        return this.items.get(position).first;
    }
}
