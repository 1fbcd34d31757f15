/*
 * Floating icon column over the live room: a quiz icon with its time and shadow, a lianmai icon
 * with a guide bubble and a waiting hint, and a note icon with its own guide. Taps go through
 * private handlers to one OperateListener; a lianmai tap also passes the current lianmaiStatus.
 * The lianmai guide appears only when the icon goes from hidden to shown. It hides itself after 5
 * s through an AsyncTasks Disposable, which is cancelled when the guide is re-shown, dismissed or
 * the view detaches.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.live.databinding.LayoutLiveOperateViewBinding;

import app.async.AsyncTasks;
import app.live.ColorResources;
import app.animation.DrawableIds;
import app.animation.LayoutResources;
import d.g.a.b.live.ui.LiveUtils;

import io.reactivex.disposables.Disposable;

/**
 * 直播间悬浮icon控制区域：问卷icon、连麦icon、笔记icon
 */
public class LiveOperateView extends ConstraintLayout {
    public LayoutLiveOperateViewBinding binding;

    /**
     * May be null; every forwarding handler checks before calling it.
     */
    public OperateListener listener;

    public interface OperateListener {
        /**
         * 互动按钮点击监听
         *
         * @param view 点击的按钮View
         */
        void onButtonClick(View view);

        /**
         * 连麦按钮点击监听
         *
         * @param view  点击的按钮View
         * @param state 点击时的状态
         */
        void onLianmaiClick(View view, int state);
    }

    public void setOnOperateListener(OperateListener l) {
        listener = l;
    }

    public LiveOperateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Delegates with defStyleAttr 0 so inflation happens in one place.
        this(context, attrs, 0);
    }

    public LiveOperateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void onButtonClick(View view) {
        if (listener != null) {
            listener.onButtonClick(view);
        }
    }

    /**
     * Reports the status held at tap time, then dismisses the guide and its timer.
     */
    private void onLianmaiClick(View view) {
        if (listener != null) {
            listener.onLianmaiClick(view, lianmaiStatus);
        }
        setLianmaiGuideStatus(false);
    }

    private void onGuideClick(View view) {
        setLianmaiGuideStatus(false);
    }

    /**
     * Hides the note guide and tells LiveUtils not to show the note tips again.
     */
    private void onNoteClick(View view) {
        binding.noteGuide.setVisibility(GONE);
        LiveUtils.getInstance().setNeedShowNoteTips(false);
    }

    // 新手指导消失倒计时
    public Disposable disposable;

    /**
     * Runs on the main thread when the 5 s timer fires; hides only the guide, not the icon.
     */
    private void onGuideTimeout(Object o) throws Exception {
        binding.lianmaiGuide.setVisibility(GONE);
    }

    /**
     * 设置连麦引导信息显示，显示5s后自动隐藏
     *
     * @param withDelay 是否显示
     */
    private void setLianmaiGuideStatus(boolean withDelay) {
        // Keeps the guide and its timer off while the icon itself is hidden.
        if (binding.lianmaiIcon.getVisibility() != VISIBLE){
            // 如果连麦图标都没显示出来，引导不显示
            binding.lianmaiGuide.setVisibility(GONE);
            cancelGuideTimer();
            return;
        }

        // true shows the guide and starts the 5 s countdown; false hides it and cancels any
        // pending countdown.
        binding.lianmaiGuide.setVisibility(withDelay ? VISIBLE : GONE);
        if (withDelay) {
            startGuideTimer();
        } else {
            cancelGuideTimer();
        }
    }

    /**
     * 设置连麦等待提示显示
     */
    private void setLianmaiWaitingStatus(boolean withDelay) {
        binding.lianmaiWaiting.setVisibility(withDelay ? VISIBLE : GONE);
    }

    /**
     * 重置笔记图标状态
     */
    public void resetNoteView() {
        binding.noteIcon.reset();
    }

    public final void initViews() {
        // The layout is inflated into this view, and the binding is taken from the returned root.
        binding = LayoutLiveOperateViewBinding.bind(ViewGroup.inflate(getContext(), LayoutResources.layout_live_operate_view, this));

        setQuizStatus(false);

        // lianmaiStatus is already 0 here, because field initializers run before the constructor
        // body, so the icon starts hidden with the apply image.
        updateLianmai(false, lianmaiStatus);

        binding.examIcon.setOnClickListener(this::onButtonClick);
        binding.lianmaiIcon.setOnClickListener(this::onLianmaiClick);
        binding.lianmaiGuide.setOnClickListener(this::onGuideClick);
        binding.noteGuide.setOnClickListener(this::onNoteClick);
        setNoteGuideStatus(false);
    }

    /**
     * 设置连麦图标显示状态
     *
     * @param show 要显示与否
     * @param lianMainStatus 连麦图标状态
     */
    public void updateLianmai(boolean show, int lianMainStatus) {
        // Read before visibility changes. Example: two calls updateLianmai(true, 0) show the guide
        // on the first, while the second sees the icon already visible and hides the guide.
        boolean firstShow = binding.lianmaiIcon.getVisibility() != VISIBLE;
        binding.lianmaiIcon.setVisibility(show ? VISIBLE : GONE);
        binding.linkinShadow.setVisibility(show ? VISIBLE : GONE);
        if (!show) {
            setLianmaiWaitingStatus(false);
        }
        // Applied on every call, hidden or shown, so image, shadow colour and stored status stay
        // in step.
        setLianMainIconStatus(lianMainStatus);
        setLianmaiGuideStatus(show && firstShow);
    }

    /**
     * 更新笔记功能配置
     */
    public void updateNote(boolean canNote, String filePath, String fileName) {
        binding.noteIcon.setNoteInfo(canNote,filePath, fileName);
    }

    public final void startGuideTimer() {
        // Cancels first so at most one timeout is pending.
        cancelGuideTimer();
        disposable = AsyncTasks.getInstance().runOnMainDelayed(this::onGuideTimeout, 5 * 1000L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so it cannot touch views after the view leaves the window.
        cancelGuideTimer();
    }

    public final void cancelGuideTimer() {
        // Safe to call before any timer was started or after it already fired.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 更新问卷倒计时，倒计时结束自动隐藏图标
     */
    public void onQuizCountdown(long countdown) {
        // Only a count of 0 or below hides the quiz icons; positive counts change nothing here.
        if (countdown <= 0) {
            setQuizStatus(false);
        }
    }

    /**
     * 设置心得红点显示状态
     *
     * @param enable 是否显示
     */
    public void setMaskVisible(boolean enable) {
        if (enable) {
            binding.xindeRedPoint.setVisibility(VISIBLE);
        } else {
            binding.xindeRedPoint.setVisibility(GONE);
        }
    }

    /**
     * 0 shows the apply icon, 1 and 2 the hang-up icon, and 2 also shows the waiting hint.
     */
    public int lianmaiStatus = 0;

    /**
     * 设置连麦状态
     */
    public void setLianMainIconStatus(int status) {
        lianmaiStatus = status;
        // 0：申请图标；1、2：挂断图标，为2时显示等待提示
        switch (status) {
            case 0:
                binding.lianmaiIcon.setImageResource(DrawableIds.live_icon_lianmai_apply);
                binding.linkinShadow.setShadowColor(getResources().getColor(ColorResources.live_operator_shadow_linkin_apply));
                setLianmaiWaitingStatus(false);
                break;
            case 1:
            case 2:
                binding.lianmaiIcon.setImageResource(DrawableIds.live_icon_lianmai_hangup);
                binding.linkinShadow.setShadowColor(getResources().getColor(ColorResources.live_operator_shadow_linkin_hangup));
                setLianmaiWaitingStatus(status == 2);
                // Other values are still stored in lianmaiStatus but leave the image, shadow and
                // hint unchanged.
                break;
        }
    }

    /**
     * 设置微课填笔记引导显示隐藏状态
     *
     * @param withDelay 是否显示
     */
    public void setNoteGuideStatus(boolean withDelay) {
        // Unlike the lianmai guide, the note guide has no timer and stays until tapped or hidden.
        binding.noteGuide.setVisibility(withDelay ? VISIBLE : GONE);
    }

    /**
     * 设置笔记图标显示状态
     */
    public void setNoteStatus(boolean show) {
        binding.noteIcon.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 是否显示问卷图标
     */
    public void setQuizStatus(boolean show) {
        binding.examIcon.setVisibility(show ? VISIBLE : GONE);
        binding.examTime.setVisibility(show ? VISIBLE : GONE);
        binding.quizShadow.setVisibility(show ? VISIBLE : GONE);
    }

}
