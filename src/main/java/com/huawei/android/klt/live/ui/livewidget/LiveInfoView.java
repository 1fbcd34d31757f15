/*
 * Host information panel built on a constraint layout. It gets its layout from the base class,
 * keeps the generated binding and offers setters that the owning screen calls. These set the fan
 * count, the visibility of the job, department and bottom areas, the look of the follow button,
 * and the bottom margins for each orientation. Every setter reads binding, so they may only be
 * called after bindViews has stored it.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.databinding.LivePersonInfoBinding;
import com.huawei.android.klt.live.player.BaseConstraintLayout;

import app.util.DensityUtils;
import app.animation.DrawableIds;
import app.animation.LayoutResources;
import app.animation.StringResources;
import app.ui.helper.TextFormatter;

/**
 * 主播信息界面
 */
public class LiveInfoView extends BaseConstraintLayout {

    public interface FocusListener {
    }

    public FocusListener focusListener;

    public LivePersonInfoBinding binding;

    public LiveInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindViews(View view) {
        binding = LivePersonInfoBinding.bind(view);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }

    public LivePersonInfoBinding getBinding() {
        return binding;
    }

    @Override
    public int getLayout() {
        return LayoutResources.live_person_info;
    }

    /**
     * Formats the count with TextFormatter.formatCount before it is displayed.
     */
    public void setLiveInfoFans(int fansCount) {
        binding.liveInfoFans.setText(TextFormatter.formatCount(fansCount));
    }

    /**
     * isShow is a View visibility constant such as VISIBLE or GONE, not a flag, and the same value
     * is applied to the job view, the department view and the divider.
     */
    public void setScopePublicStatus(int isShow) {
        binding.liveInfoJob.setVisibility(isShow);
        binding.liveInfoDepartment.setVisibility(isShow);
        binding.divider.setVisibility(isShow);
    }

    /**
     * Uses the same visibility-constant convention as setScopePublicStatus, applied only to the
     * bottom area.
     */
    public void setEnterStatus(int isShow) {
        binding.layoutBottom.setVisibility(isShow);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setFollowTextStatus(boolean isFollow) {
        // The followed and not-followed states differ only in background drawable and label
        // string.
        if (isFollow) {
            binding.liveInfoFollow.setBackground(
                getResources().getDrawable(DrawableIds.live_shape_follow_tow_bottom_bg));
            binding.liveInfoFollow.setText(getResources().getString(StringResources.live_follow_tow));
        } else {
            binding.liveInfoFollow.setBackground(
                getResources().getDrawable(DrawableIds.live_shape_follow_bottom_bg));
            binding.liveInfoFollow.setText(getResources().getString(StringResources.live_follow));
        }
    }

    public void setOrientationLayout(int orientation) {
        // The cast needs layoutBottom to be a direct child of a ConstraintLayout. The margins are
        // changed on the existing params and then set again so the new layout takes effect.
        ViewGroup.MarginLayoutParams layoutParams =
            (ConstraintLayout.LayoutParams) binding.layoutBottom.getLayoutParams();
        // Landscape drops the side margins, while portrait and any other value keep 48 dp on both
        // sides. Top and bottom stay at 16 dp and 24 dp in both cases, converted to pixels by
        // DensityUtils.dpToPx.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.setMargins(0, DensityUtils.dpToPx(16.0F),
                0, DensityUtils.dpToPx(24.0F));
        } else {
            layoutParams.setMargins(DensityUtils.dpToPx(48.0F), DensityUtils.dpToPx(16.0F),
                DensityUtils.dpToPx(48.0F), DensityUtils.dpToPx(24.0F));
        }
        binding.layoutBottom.setLayoutParams(layoutParams);
    }

    public void setOnFocusListener(FocusListener focusListener) {
        this.focusListener = focusListener;
    }
}
