/*
 * Floating entry that switches between two states: the normal card clNormal and the collapsed
 * lottiePickUp animation. The constructor inflates the layout, starts in the card state and wires
 * the clicks. Tapping the pick-up animation brings back the card, tapping the card forwards to
 * normalListener, and the card's close icon collapses it back to the pick-up animation.
 * setJumpViewHidden either hides the card and both animations or returns to the collapsed state.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.live.databinding.LayoutLiveJumpKnowledgeBinding;

import app.common.SystemUtil;

import org.jetbrains.annotations.NotNull;

public class LiveJumpKnowledgeView extends FrameLayout {

    public LayoutLiveJumpKnowledgeBinding binding;

    public interface NormalListener {
        void onNormalClick();
    }

    public LiveJumpKnowledgeView(@NonNull @NotNull Context context,
                                 @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        // Inflates with the application context instead of the view's own context and attaches the
        // result to this frame.
        binding = LayoutLiveJumpKnowledgeBinding.inflate(LayoutInflater.from(SystemUtil.getAppContext()),
                this, true);
        showJumpButton();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        binding.lottiePickUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showJumpButton();
            }
        });

        binding.clNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap does nothing.
                if (normalListener != null) {
                    normalListener.onNormalClick();
                }
            }
        });

        binding.ivNormalClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKnowledgeEntry();
            }
        });
    }


    public void setJumpViewHidden(boolean isHidden) {
        if (isHidden) {
            binding.lottiePickUp.setVisibility(View.GONE);
            binding.lottieLeave.setVisibility(View.GONE);
            binding.clNormal.setVisibility(View.GONE);
        } else {
            showKnowledgeEntry();
        }
    }


    public void showJumpButton() {
        binding.lottiePickUp.setVisibility(View.GONE);
        binding.lottieLeave.setVisibility(View.GONE);
        binding.clNormal.setVisibility(View.VISIBLE);
    }


    /**
     * lottieLeave keeps its current visibility; only showJumpButton and setJumpViewHidden(true)
     * hide it.
     */
    public void showKnowledgeEntry() {
        binding.lottiePickUp.setVisibility(View.VISIBLE);
        binding.clNormal.setVisibility(View.GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.lottieLeave.clearAnimation();
        binding.lottiePickUp.clearAnimation();
        binding.lottieLeave.clearAnimation();
    }

    /**
     * Receives taps on the normal card; it may be null.
     */
    public NormalListener normalListener;

    public void setNormalListener(NormalListener normalListener) {
        this.normalListener = normalListener;
    }
}
