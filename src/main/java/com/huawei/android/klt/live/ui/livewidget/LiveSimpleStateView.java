/*
 * Wraps the live simple-state layout in a FrameLayout that can be declared in XML and switched
 * between loading, error, empty and content states. The constructor inflates the binding into this
 * view at once, so every other method can use binding without a null check. Each show method makes
 * this container visible and then forwards the state to the inner SimpleStateView. hide makes the
 * container GONE and also hides the inner view.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.live.databinding.LiveSimpleStateViewLayoutBinding;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import org.jetbrains.annotations.NotNull;

import app.util.DensityUtils;

public class LiveSimpleStateView extends FrameLayout {

    public LiveSimpleStateViewLayoutBinding binding;

    public LiveSimpleStateView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflates with the constructor's context, and
        // attaches to this view.
        binding = LiveSimpleStateViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.loadingView.setContainerColor("#000000");
        // The cast to FrameLayout.LayoutParams needs the back button's parent to be a FrameLayout
        // type. The status bar height keeps the button below the status bar: with a 72 px status
        // bar and 48 px for 16 dp, the top margin is 120 px.
        LayoutParams buttonLayoutParams = (LayoutParams) binding.backButton.getLayoutParams();
        buttonLayoutParams.topMargin = DensityUtils.getStatusBarHeight(context) + DensityUtils.dp2px(context, 16f);
        buttonLayoutParams.leftMargin = DensityUtils.dp2px(context, 16f);
        // The params are set back so the new margins take effect.
        binding.backButton.setLayoutParams(buttonLayoutParams);
    }

    public void showError(String title) {
        setVisibility(View.VISIBLE);
        binding.loadingView.showError(title);
    }

    public void showLoading() {
        setVisibility(View.VISIBLE);
        binding.loadingView.showLoading();
    }

    public void showEmpty(String title) {
        setVisibility(View.VISIBLE);
        binding.loadingView.showEmpty(title);
    }

    public void showContent() {
        setVisibility(View.VISIBLE);
        binding.loadingView.showContent();
    }

    public void hide() {
        setVisibility(View.GONE);
        binding.loadingView.hide();
    }

    public void setBackListener(OnClickListener listener) {
        binding.backButton.setOnClickListener(listener);
    }

    public void setRetryListener(SimpleStateView.RetryListener listener) {
        binding.loadingView.setRetryListener(listener);
    }
}
