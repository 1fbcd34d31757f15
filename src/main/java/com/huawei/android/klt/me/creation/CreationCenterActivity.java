/*
 * Shows the creation center screen and wires two taps. The title bar's back button behaves like
 * the system back key, and the video item opens a routed web page for managing small videos.
 */
package com.huawei.android.klt.me.creation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.base.BaseActivity;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.me.databinding.MeActivityCreationCenterBinding;

import app.route.RouterHolder;

public class CreationCenterActivity extends BaseActivity {

    /**
     * Set in onCreate before initListeners runs, and the listeners read it, so initListeners must
     * not be called any earlier.
     */
    public MeActivityCreationCenterBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeActivityCreationCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initListeners();
    }

    public final void initListeners() {
        binding.titleBar.getLeftImageButton().setOnClickListener(this::onBackClick);
        binding.itemVideo.setOnClickListener(this::openSmallVideoManage);
    }


    private void openSmallVideoManage(View view) {
        try {
            // Any exception from routing is caught and only its message is logged, so a failed
            // navigation leaves the user on this screen.
            RouterHolder.getInstance().navigate(this, "ui://klt.video/SmallVideoManageWebViewActivity?");
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }

    }


    private void onBackClick(View view) {
        onBackPressed();
    }
}
