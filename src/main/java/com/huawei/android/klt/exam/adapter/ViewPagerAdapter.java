/*
 * Pager adapter that creates one PlaceholderFragment per subject, passing its position, the shared
 * type and the subject; the state-saving base class manages the fragments.
 */
package com.huawei.android.klt.exam.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.huawei.android.klt.exam.bean.SubjectListBean;
import com.huawei.android.klt.exam.ui.fragment.PlaceholderFragment;

import java.util.List;

/**
 * ViewPager 适配器
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    public int type;
    public List<SubjectListBean> subjects;

    public ViewPagerAdapter(FragmentManager fm, List<SubjectListBean> bean, int type) {
        super(fm);
        subjects = bean;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null subject list gives an empty pager instead of an exception.
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public Fragment getItem(int position) {
        return PlaceholderFragment.newInstance(position, type, subjects.get(position));
    }
}
