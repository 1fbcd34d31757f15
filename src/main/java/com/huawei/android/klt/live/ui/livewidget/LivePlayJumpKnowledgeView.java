/*
 * Clickable frame that inflates its layout, plays a slide animation on its lottie view when
 * created, and reports a tap anywhere on the frame to a KnowledgeClickListener.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.live.databinding.LayoutLivePlayJumpKnowledgeBinding;

import app.common.SystemUtil;
import app.animation.AnimationResIds;

import org.jetbrains.annotations.NotNull;

public class LivePlayJumpKnowledgeView extends FrameLayout {
    public LayoutLivePlayJumpKnowledgeBinding binding;

    public KnowledgeClickListener listener;

    public LivePlayJumpKnowledgeView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context,attrs);
        initView();
    }

    public final void initView(){
        // Inflated with the application context rather than the view's own, and attached to this
        // frame.
        binding = LayoutLivePlayJumpKnowledgeBinding.inflate(LayoutInflater.from(SystemUtil.getAppContext()),this,true);
        Animation translateAnimation = AnimationUtils.loadAnimation(SystemUtil.getAppContext(), AnimationResIds.live_side_up_out);
        // fillAfter keeps the final transform after the animation ends instead of snapping back.
        translateAnimation.setFillAfter(true);
        binding.lottieView.startAnimation(translateAnimation);
        // The listener is on the whole frame, so any tap counts; it is ignored while no listener
        // is set.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onKnowledgeClick();
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Only calls super; nothing extra is released here.
        super.onDetachedFromWindow();
    }

    public interface KnowledgeClickListener{
        public void onKnowledgeClick();
    }

    public void setOnLiveEndKnowledgeClickListener(KnowledgeClickListener listener){
        this.listener = listener;
    }
}
