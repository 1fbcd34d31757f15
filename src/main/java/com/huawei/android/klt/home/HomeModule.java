/*
 * Module entry point that, on load, exports three home-screen fragments and two activities under
 * string keys, and logs its load and start callbacks.
 */
package com.huawei.android.klt.home;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.index.ui.home.LearnDetailsActivity;
import com.huawei.android.klt.home.index.ui.home.activity.FilterSearchResultActivity;
import com.huawei.android.klt.home.index.ui.home.fragment.MainFragment;
import com.huawei.android.klt.home.index.ui.home.fragment.MainManagersFragment;
import com.huawei.android.klt.home.index.ui.home.fragment.MainWebFragment;

import app.module.api.ModuleBase;

/**
 * homeModule
 *
 */
public class HomeModule extends ModuleBase {

    /**
     * LOG TAG
     */
    private static final String TAG = "HomeModule";

    @Override
    public void onLoad() {
        super.onLoad();
        LogTool.infoWithTag(TAG, "onLoad");
        exportFragment("mainFragment", MainFragment.class);
        // The key "mainManagerFragment" is singular while the class it maps to is
        // MainManagersFragment.
        exportFragment("mainManagerFragment", MainManagersFragment.class);
        exportFragment("mainWebFragment", MainWebFragment.class);
        exportActivity("learnDetailsActivity", LearnDetailsActivity.class);
        exportActivity("filterSearchResultActivity", FilterSearchResultActivity.class);
    }

    @Override
    public void onStart() {
        // Exports happen only in onLoad; onStart adds just a log line after the superclass call.
        super.onStart();
        LogTool.infoWithTag(TAG, "onStart");
    }
}
