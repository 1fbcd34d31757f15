/*
 * Lists the user's lives in four status tabs on a ViewPager, labels each tab from pages, and later
 * adds the count the view model publishes. It also runs a pop-up menu whose entries open the
 * create or prepare screens. onCreate wires everything once: the tabs from pages, the observer
 * that feeds showCounts, and the menu clicks. The menu clicks all go through setMenuVisible, so
 * the menu and its cover always show and hide together, and the menu starts hidden.
 */
package com.huawei.android.klt.live.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.live.adapter.LiveMinePageAdapter;
import com.huawei.android.klt.live.databinding.LiveActivityMineBinding;
import com.huawei.android.klt.live.viewmodel.LiveViewModel;

import app.animation.StringResources;

import java.util.ArrayList;
import java.util.List;

/**
 * My lives (ui://klt.live/LiveMineActivity): the user's lives by status (all, not started,
 * ongoing, ended), each tab with its count; the menu creates a live or starts one now, the title
 * bar searches them.
 */
public class LiveMineActivity extends BaseMvvmActivity {
    /**
     * Shared with the lists of the tabs, which publish the counts of the statuses in it.
     */
    public LiveViewModel viewModel;
    public LiveActivityMineBinding binding;
    /**
     * Status key and tab label for each tab, in tab order; showCounts reads the labels back by
     * index, so this order must match the order of the tabs.
     */
    public List<Pair<String, String>> pages = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        viewModel = getViewModel(LiveViewModel.class);
        super.onCreate(savedInstanceState);
        binding = LiveActivityMineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getCenterTextView().setText(StringResources.live_mine_title);
        pages.add(new Pair<>("all", getString(StringResources.live_mine_tab_all)));
        pages.add(new Pair<>("notStart", getString(StringResources.live_mine_tab_not_start)));
        pages.add(new Pair<>("ongoing", getString(StringResources.live_mine_tab_ongoing)));
        pages.add(new Pair<>("ended", getString(StringResources.live_mine_tab_ended)));
        binding.viewPager.setAdapter(new LiveMinePageAdapter(this, pages, "mine"));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(pages.get(position).second)).attach();
        // Each publication relabels the tabs with their counts; the observer is tied to this
        // activity's lifecycle.
        viewModel.onlineUserIds.observe(this, this::showCounts);
        // The menu button toggles: it opens the menu when it is hidden and closes it otherwise.
        binding.menuImage.setOnClickListener(v -> setMenuVisible(binding.menuBinding.getRoot().getVisibility() != View.VISIBLE));
        binding.coverView.setOnClickListener(v -> setMenuVisible(false));
        binding.menuBinding.menu1Icon.setOnClickListener(v -> setMenuVisible(false));
        binding.menuBinding.menu2Layer.setOnClickListener(v -> openMenuItem(LiveCreateActivity.class));
        binding.menuBinding.menu3Layer.setOnClickListener(v -> openMenuItem(LivePrepareActivity.class));
        if (binding.titleBar.getRightImageButton() != null) {
            binding.titleBar.getRightImageButton().setOnClickListener(
                    v -> startActivity(new Intent(this, LiveSearchActivity.class)));
        }
        setMenuVisible(false);
    }

    /**
     * The tabs' counts, in their order: all, not started, ongoing, ended.
     */
    public final void showCounts(List<Integer> counts) {
        if (counts == null) {
            return;
        }
        // Only as many tabs as both the list and the tab bar have are relabelled; a shorter list
        // leaves the other tabs as they were. Each label is rebuilt from its base label in pages,
        // so repeated updates don't pile up: counts [5, 2, 1, 2] turn the first tab into its label
        // followed by " 5".
        for (int i = 0; i < counts.size() && i < binding.tabLayout.getTabCount(); i++) {
            binding.tabLayout.getTabAt(i).setText(pages.get(i).second + " " + counts.get(i));
        }
    }

    public final void setMenuVisible(boolean visible) {
        binding.menuBinding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.coverView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void openMenuItem(Class<?> screen) {
        setMenuVisible(false);
        startActivity(new Intent(this, screen));
    }
}
