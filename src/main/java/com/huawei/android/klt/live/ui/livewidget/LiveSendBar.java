/*
 * Chat send bar: a rounded container, three icon buttons and a text field with length, emoji and
 * space input filters. Icon taps and the keyboard send action are passed to a SendBarCallback, and
 * the styling setters return this so calls can be chained. moreImage maps to onVoice, shareImage
 * to onEmoji and checkInImage to onAttach. Becoming visible moves focus to the text field.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.live.databinding.LiveSendBarBinding;
import com.huawei.android.klt.live.player.statistics.HookOnClickListener;

import app.util.DensityUtils;
import app.util.ScreenUtils;
import app.util.ViewUtils2;
import app.text.filter.EmojiInputFilter;
import app.text.filter.MaxLengthFilter;
import app.text.filter.SpaceInputFilter;

/**
 * 直播消息发送栏
 */
public class LiveSendBar extends ConstraintLayout {
    public LiveSendBarBinding binding;

    /**
     * May be null; each click handler checks it before calling.
     */
    public SendBarCallback callback;


    public LiveSendBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public interface SendBarCallback {
        /**
         * 语音消息点击
         */
        void onVoice();

        /**
         * 表情点击
         */
        void onEmoji();

        /**
         * 附件
         */
        void onAttach();

        /**
         * 发送文字
         *
         * @param content 输入内容
         */
        void onTextSend(String content);
    }

    private void onVoiceClick(View v) {
        if (callback != null) {
            callback.onVoice();
        }
    }

    private void onEmojiClick(View v) {
        if (callback != null) {
            callback.onEmoji();
        }
    }


    private void onAttachClick(View v) {
        if (callback != null) {
            callback.onAttach();
        }
    }

    /**
     * On send, the text is forwarded, then the field is cleared and the keyboard hidden, even with
     * no callback set. Returning false always leaves the action unconsumed, so default handling
     * still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (callback != null) {
                callback.onTextSend(binding.textInput.getText().toString());
            }
            binding.textInput.setText("");
            ScreenUtils.hideKeyboard(binding.textInput);
        }
        return false;
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated straight into this layout.
        binding = LiveSendBarBinding.inflate(inflater, this);

        // 底层view增加外圆角
        ViewUtils2.applyRoundOutline(binding.contentLayer, DensityUtils.dp2px(getContext(), 20.0F));
        // The statistics hook type is set to "openLive" before the button id is bound.
        HookOnClickListener.getInstance().setCurrentType("openLive").bindId(binding.moreImage, "072108");
        // The more button triggers onVoice, not a menu.
        binding.moreImage.setOnClickListener(this::onVoiceClick);
        binding.shareImage.setOnClickListener(this::onEmojiClick);
        // The check-in button triggers onAttach.
        binding.checkInImage.setOnClickListener(this::onAttachClick);

        // Input filters run in array order, each taking the previous one's output: length first,
        // then emoji, then space.
        binding.textInput.setFilters(new InputFilter[]{new MaxLengthFilter(250), new EmojiInputFilter(), new SpaceInputFilter()});
        HookOnClickListener.getInstance().setCurrentType("openLive").bindId(binding.textInput, "072107");
        binding.textInput.setOnEditorActionListener(this::onEditorAction);
    }

    public LiveSendBarBinding getBinding() {
        return binding;
    }

    /**
     * 设置输入栏背景色
     *
     * @param color 背景色
     * @return 当前对象
     */
    public LiveSendBar setBarBackgroundColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    /**
     * Shows or hides checkInImage, the button wired to onAttach.
     */
    public LiveSendBar setSendVisibility(int visibility) {
        binding.checkInImage.setVisibility(visibility);
        return this;
    }

    /**
     * Only hides the caret; the field stays editable.
     */
    public LiveSendBar setCursorEnabled(boolean enabled) {
        binding.textInput.setCursorVisible(enabled);
        return this;
    }

    public LiveSendBar setContainerColor(int color) {
        binding.contentLayer.setBackgroundColor(color);
        return this;
    }

    public LiveSendBar setHintColor(int color) {
        binding.textInput.setHintTextColor(color);
        return this;
    }

    public LiveSendBar setInputTextColor(int color) {
        binding.textInput.setTextColor(color);
        return this;
    }

    /**
     * Changes the moreImage icon, the button wired to onVoice.
     */
    public LiveSendBar setIconResource(@DrawableRes int id) {
        binding.moreImage.setImageResource(id);
        return this;
    }

    public void setCallBack(SendBarCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only VISIBLE requests focus; hiding leaves focus where it is.
        if (visibility == View.VISIBLE) {
            binding.textInput.requestFocus();
        }
    }
}
