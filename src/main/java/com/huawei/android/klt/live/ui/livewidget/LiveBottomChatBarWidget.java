/*
 * Bottom bar of the live detail screen whose one wired button opens the courseware viewer. It
 * fills the BaseLinearLayout hooks: getLayout names the layout, bindViews creates the view binding
 * and centers children vertically, and initView attaches the click handler.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LiveDetailBottonBarBinding;
import com.huawei.android.klt.live.player.BaseLinearLayout;

import app.animation.LayoutResources;
import app.animation.StyleableResources;
import d.g.a.b.live.ui.LiveShareManager;

public class LiveBottomChatBarWidget extends BaseLinearLayout {
    public LiveDetailBottonBarBinding binding;

    public LiveBottomChatBarWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The styled attributes are obtained and recycled straight away, so no attribute value is
        // read.
        context.obtainStyledAttributes(attrs, StyleableResources.LiveBottomChatTheme).recycle();
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_detail_botton_bar;
    }

    @Override
    public void initView() {
        // Relies on bindViews having set binding first; otherwise this throws a
        // NullPointerException.
        binding.downloadBtn.setOnClickListener(this::onChatClick);
    }

    @Override
    public void bindViews(View view) {
        binding = LiveDetailBottonBarBinding.bind(view);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    private void onChatClick(View view) {
        LiveShareManager.getInstance().openCoursewareViewer(getContext());
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {

    }

    @Override
    public void initAttributes(Context context, AttributeSet attributeSet) {

    }


    public LiveDetailBottonBarBinding getBinding() {
        return binding;
    }
}
