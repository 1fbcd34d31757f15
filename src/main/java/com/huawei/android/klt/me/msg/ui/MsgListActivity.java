/*
 * Hosts the message center's two tabs in a ViewPager2 and asks MsgListViewModel to mark messages
 * read when the page is created. The titles array fixes both the page count and each tab's text.
 * Position 0 is always the notices page, and any other position is the interactions page.
 */
package com.huawei.android.klt.me.msg.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.me.databinding.MeActivityMsgListBinding;
import com.huawei.android.klt.me.msg.viewmodel.MsgListViewModel;

import app.analytics.EventTracker2;
import app.resource.v1.StringResources;

/**
 * The message center: notices and interactions, one tab each. Opening it marks the messages read.
 */
public class MsgListActivity extends BaseMvvmActivity {
    public MeActivityMsgListBinding binding;
    public MsgListViewModel msgListViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeActivityMsgListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventTracker2.getInstance().trackPage("051107", getClass().getSimpleName());
        binding.titleBar.getCenterTextView().setText(StringResources.me_label_msg);
        int[] titles = {StringResources.me_msg_notify, StringResources.me_msg_interaction};
        // FragmentStateAdapter calls createFragment when the pager needs a page, so each tab's
        // fragment is built on demand.
        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new MsgNotifyFragment() : new MsgInteractionFragment();
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // The mediator is attached only after the pager has its adapter; attach throws an
        // IllegalStateException otherwise.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager,
            (tab, position) -> tab.setText(titles[position])).attach();
        // Called on every onCreate, so a re-created activity sends it again; msgListViewModel is
        // set by initViews before this runs.
        msgListViewModel.updateMsgStatus();
    }

    @Override
    public void initViews() {
        msgListViewModel = getViewModel(MsgListViewModel.class);
    }
}
