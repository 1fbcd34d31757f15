/*
 * Emotion button that registers itself as its own click listener in initView. Each click shows a
 * toast with a fixed message and the NORMAL prompt style. Its attribute, binding and lifecycle
 * hooks have empty bodies.
 */
package com.huawei.android.klt.live.player.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.android.klt.live.player.BaseRelativeLayout;
import com.huawei.android.klt.widget.custom.Prompt;

import app.animation.LayoutResources;
import app.widget.util.ToastUtils;

/**
 * 表情按钮
 *
 */
public class LiveEmotionButton extends BaseRelativeLayout implements View.OnClickListener {
    public LiveEmotionButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        setOnClickListener(this);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public int getLayout() {
        return LayoutResources.live_btn_emotion;
    }

    @Override
    public void bindViews(View root) {

    }

    @Override
    public void onClick(View v) {
        // The toast is built from getContext(), so it appears in whatever context inflated this
        // view.
        ToastUtils.makeToastWithPrompt(getContext(), "开发中.....", Prompt.NORMAL).show();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

    }
}
