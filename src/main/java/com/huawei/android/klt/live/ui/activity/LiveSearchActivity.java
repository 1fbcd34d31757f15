/*
 * Shows four status tabs like my lives, titled with the keyword passed in the intent, over a
 * ViewPager of lists made by the same page adapter in its "search" mode.
 */
package com.huawei.android.klt.live.ui.activity;

import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.live.adapter.LiveMinePageAdapter;
import com.huawei.android.klt.live.databinding.LiveActivitySearchBinding;
import com.huawei.android.klt.live.viewmodel.LiveViewModel;

import app.animation.StringResources;

import java.util.ArrayList;
import java.util.List;

/**
 * My lives whose titles hold a keyword ("keyword"), by status like my lives.
 */
public class LiveSearchActivity extends BaseMvvmActivity {
    public LiveViewModel viewModel;
    public LiveActivitySearchBinding binding;
    public String keyword = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        viewModel = getViewModel(LiveViewModel.class);
        String given = getIntent().getStringExtra("keyword");
        // A missing extra becomes an empty string, so keyword is never null and the title then
        // shows blank.
        keyword = given == null ? "" : given;
        super.onCreate(savedInstanceState);
        binding = LiveActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getCenterTextView().setText(keyword);
        List<Pair<String, String>> pages = new ArrayList<>();
        pages.add(new Pair<>("all", getString(StringResources.live_mine_tab_all)));
        pages.add(new Pair<>("notStart", getString(StringResources.live_mine_tab_not_start)));
        pages.add(new Pair<>("ongoing", getString(StringResources.live_mine_tab_ongoing)));
        pages.add(new Pair<>("ended", getString(StringResources.live_mine_tab_ended)));
        // Uses the same four status keys as my lives, with "search" in place of "mine" as the
        // adapter's third argument. No count observer relabels these tabs, so they keep the plain
        // labels.
        binding.viewPager.setAdapter(new LiveMinePageAdapter(this, pages, "search"));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(pages.get(position).second)).attach();
    }
}
