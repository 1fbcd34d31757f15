/*
 * Shows a live room announcement as a single-line scrolling marquee with a close button, and opens
 * the full text in a popup on tap. setBulletinText hides the view for empty text; otherwise it
 * updates both the marquee and any popup that is showing. Closing reports an empty bulletin to
 * LiveMainActivity, and a configuration change dismisses the popup.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.live.databinding.LiveRoomBulletinBinding;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.dialog.KltBasePop;

import app.analytics.EventTracker2;
import app.animation.LayoutResources;
import app.animation.ViewIds;
import app.util.ClickUtils;
import live.popup.LivePopupManager;

/**
 * 直播公告视图
 */
public class LiveBulletinView extends ShapeLinearLayout {

    public LiveRoomBulletinBinding binding;
    /**
     * Keeps the last popup even after it is dismissed, which is why updates check isShowing.
     */
    public KltBasePop popup = null;

    public LiveBulletinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveBulletinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        View layout = LinearLayout.inflate(getContext(), LayoutResources.live_room_bulletin, this);
        binding = LiveRoomBulletinBinding.bind(layout);

        binding.contentText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee forever; focus and selection are what let a MARQUEE
        // TextView actually scroll.
        binding.contentText.setMarqueeRepeatLimit(-1);
        binding.contentText.setMarqueeRepeatLimit(-1);
        binding.contentText.requestFocus();
        binding.contentText.setSelected(true);
        binding.contentText.setSingleLine(true);

        binding.closeImage.setOnClickListener(this::onCloseClick);
        binding.getRoot().setOnClickListener(this::onBulletinClick);
    }

    private void onCloseClick(View view) {
        setVisibility(GONE);
        // Only a LiveMainActivity host is told the bulletin was cleared; other hosts just see the
        // view hidden.
        if (getContext() instanceof LiveMainActivity) {
            ((LiveMainActivity) getContext()).updateBulletin("");
        }
        EventTracker2.getInstance().trackClick("072216", view);
    }

    private void onBulletinClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Assumes the host context is a BaseMvvmActivity; any other context throws
        // ClassCastException here. The orientation is fixed when the popup is built, which is why
        // onConfigurationChanged dismisses it.
        popup = LivePopupManager.getInstance()
            .showBulletin(getContext(),
                ((BaseMvvmActivity) getContext()).getSupportFragmentManager(),
                getResources().getConfiguration().orientation,
                binding.contentText.getText().toString());
    }

    public void setBulletinText(String text) {
        // Null or empty text hides the bar and closes any popup instead of showing a blank
        // marquee.
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
            if (popup != null) {
                popup.dismiss();
            }
        } else {
            setVisibility(VISIBLE);
            binding.contentText.setText(text);

            // 如果当前是展示状态，那么更新内容
            if (popup != null && popup.isShowing()) {
                View view = popup.getView();
                if (view != null) {
                    TextView textView = view.findViewById(ViewIds.live_pop_bulletin_content);
                    if (textView != null) {
                        textView.setText(text);
                    }
                }
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (popup != null) {
            popup.dismiss();
        }
    }

}
