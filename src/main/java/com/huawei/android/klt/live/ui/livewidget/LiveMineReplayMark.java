/*
 * Shows the replay note hint and adapts its texts, top margins and text size to the screen
 * orientation. onConfigurationChanged turns the new orientation into a portrait flag and passes it
 * to updateLayoutForOrientation. That method does nothing unless isLayoutReady and isMarkEnabled
 * are both true, and it then expects contentView to hold the hint's child views.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.DensityUtils;
import lib.host.app.common.live.R;

/**
 * 回看笔记提示布局
 */
public class LiveMineReplayMark extends FrameLayout  {
    public View contentView;
    /**
     * Both flags must be true before orientation updates touch contentView; they start as false.
     */
    public boolean isLayoutReady;
    public boolean isMarkEnabled;

    public LiveMineReplayMark(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageListener(OnPageListener onPageListener) {

    }

    /**
     * dp转px
     *
     * @param dpVal dp
     * @return px
     */
    public final int dpToPx(float dpVal) {
        return DensityUtils.dp2px(getContext(), dpVal);
    }

    /**
     * Portrait uses the vertical strings with wider spacing, landscape the horizontal strings with
     * tighter spacing. For example, tv_mark gets a 24 dp top margin and 14 sp text in portrait,
     * but 8 dp and 12 sp in landscape.
     */
    public final void updateLayoutForOrientation(boolean isPortrait) {
        // Returning early leaves the current texts and margins unchanged, and it means contentView
        // is dereferenced only after both flags pass.
        if (!isLayoutReady || !isMarkEnabled) {
            return;
        }
        ((TextView) contentView.findViewById(R.id.tv_mark)).setText(isPortrait
                ? getContext().getString(R.string.live_note_vertical_empty_desc1)
                : getContext().getString(R.string.live_note_horizontal_empty_desc1));
        ((TextView) contentView.findViewById(R.id.tv_desc)).setText(isPortrait
                ? getContext().getString(R.string.live_note_vertical_empty_desc3)
                : getContext().getString(R.string.live_note_horizontal_empty_desc3));
        ((ConstraintLayout.LayoutParams) contentView.findViewById(R.id.tv_mark).getLayoutParams()).topMargin =
                isPortrait ? dpToPx(24f) : dpToPx(8f);
        ((ConstraintLayout.LayoutParams) contentView.findViewById(R.id.iv_screenshot_bg).getLayoutParams()).topMargin =
                isPortrait ? dpToPx(32f) : dpToPx(12f);
        ((ConstraintLayout.LayoutParams) contentView.findViewById(R.id.tv_screenshot_desc).getLayoutParams()).topMargin
                = isPortrait ? dpToPx(8f) : dpToPx(2f);
        ((ConstraintLayout.LayoutParams) contentView.findViewById(R.id.tv_mark_time).getLayoutParams()).topMargin =
                isPortrait ? dpToPx(32f) : dpToPx(12f);
        ((ConstraintLayout.LayoutParams) contentView.findViewById(R.id.tv_mark_time_desc).getLayoutParams()).topMargin
                = isPortrait ? dpToPx(8f) : dpToPx(2f);
        ((ConstraintLayout.LayoutParams) contentView.findViewById(R.id.tv_desc).getLayoutParams()).topMargin =
                dpToPx(isPortrait ? 20f : 8f);
        ((TextView) contentView.findViewById(R.id.tv_mark)).setTextSize(isPortrait ? 14f : 12f);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than portrait, including undefined, is laid out as landscape.
        updateLayoutForOrientation(newConfig.orientation
                == Configuration.ORIENTATION_PORTRAIT);
    }

    public interface OnPageListener {

    }
}
