/*
 * Bottom dialog, 152 dp tall, holding a text field with a live counter capped at 200 characters.
 * When its view is created it makes the window resize for the soft keyboard, posts a request to
 * focus the field and open the keyboard, and dismisses itself when the editor reports an IME_NULL
 * action, such as Enter from a hardware keyboard.
 */
package com.huawei.android.klt.video.home.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.video.databinding.VideoDialogReplayBinding;
import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

import app.core.route.LayoutIds;

public class ReplayDialog extends BaseBottomDialog {

    public VideoDialogReplayBinding mBinding;

    @Override
    public int getDialogHeight() {
        return dpToPx(152F);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.video_dialog_replay, container);
        mBinding = VideoDialogReplayBinding.bind(root);
        setupListeners();
        return root;
    }

    public final void setupListeners() {
        // getDialog() already exists when onCreateView runs, which is the only caller of this
        // method.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Posting delays focus and the keyboard request until after onCreateView has returned the
        // view.
        new Handler().post(this::focusInput);
        mBinding.etText.setOnEditorActionListener(this::onEditorAction);
        mBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The limit is tested on the trimmed text but cut on the raw text: 205 characters
                // with 3 leading spaces trim to 202, above 200, so the first 200 raw characters
                // are kept and the cursor moves to the end. setText runs this callback again with
                // the shorter text.
                if (s.toString().trim().length() > 200) {
                    mBinding.etText.setText(s.toString().substring(0, 200));
                    mBinding.etText.setSelection(200);
                }
                // Shows the trimmed length, at most 200; for example "  abc " shows 3/200.
                mBinding.tvNumber.setText(Math.min(s.toString().trim().length(), 200) + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void focusInput() {
        mBinding.etText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mBinding.etText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            mBinding.etText.requestFocus();
            imm.showSoftInput(mBinding.etText, 0);
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_NULL closes the dialog; both paths return false, so the editor still does its
        // default handling.
        if (actionId == EditorInfo.IME_NULL) {
            dismissAllowingStateLoss();
            return false;
        }
        return false;
    }

}
