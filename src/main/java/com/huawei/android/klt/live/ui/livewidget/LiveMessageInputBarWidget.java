/*
 * Bottom message entry bar. The constructor inflates the binding, wires the keyboard send action,
 * focuses the field and asks for the soft keyboard, then sets the field width from an orientation
 * attribute. Pressing send on the keyboard passes the field's current text to the SendCallback
 * given to setInSendCallback. The text is not cleared here.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.live.databinding.LiveInputMsgBarBinding;
import com.huawei.android.klt.live.player.statistics.HookOnClickListener;

import app.live.shortcut.OrientationThemeUtils;

/**
 * 主要实现最底部消息输入框
 */
public class LiveMessageInputBarWidget extends ConstraintLayout {
    public static final String TAG = LiveMessageInputBarWidget.class.getSimpleName();

    public LiveInputMsgBarBinding binding;

    public SendCallback sendCallback;

    public LiveMessageInputBarWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    /**
     * 初始化监听器
     */
    public final void initListeners() {
        // Returning true consumes the send action; any other action returns false and gets the
        // default handling.
        binding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // With no callback set, the send action is still consumed but the text goes
                    // nowhere.
                    if (sendCallback != null) {
                        sendCallback.onSend(binding.input.getText().toString());
                    }

                    return true;
                }
                return false;
            }
        });
    }

    public void initAttrs(Context context, AttributeSet attrs) {
        // Orientation is read from the layout attributes through OrientationThemeUtils and only
        // affects the width.
        boolean isPortrait = OrientationThemeUtils.isPortrait(context, attrs);

        setInputWidth(isPortrait);
    }

    /**
     * 初始化布局
     */
    public final void initView(Context context) {
        binding = LiveInputMsgBarBinding.inflate(LayoutInflater.from(context), this);
        // Registers the field with the statistics click hook under the two given ids.
        HookOnClickListener.getInstance().bindIdByType(binding.input, "072208", "072308");

        initListeners();
        // showKeyboard below switches the field to plain text after asking for the keyboard, so
        // text input is in effect once construction ends.
        binding.input.setInputType(InputType.TYPE_CLASS_DATETIME);
        showKeyboard();
    }

    /**
     * 弹出键盘
     */
    public final void showKeyboard() {
        // Focus comes first because showSoftInput acts on the focused view; SHOW_IMPLICIT is only
        // a request the system may decline.
        binding.input.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT);
        binding.input.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    /***
     * 当前横竖屏设置
     */
    public void setInputWidth(boolean isPortrait) {
        if (isPortrait) {
            // setWidth takes pixels: 250 in portrait, 596 in landscape, not scaled by density.
            binding.input.setWidth(250);
        } else {
            binding.input.setWidth(596);
        }
    }

    public LiveInputMsgBarBinding getBinding() {
        return this.binding;
    }

    public interface SendCallback {
        void onSend(String msg);
    }

    public void setInSendCallback(SendCallback callback) {
        this.sendCallback = callback;
    }

}
