/*
 * A bottom-anchored comment input dialog that checks the text and passes it to a CommentListener.
 * onCreateDialog builds the dialog first and then inflates the content, sizes the window and binds
 * listeners in that order, since each step uses the dialog. The send action submits text of 1 to
 * 250 characters with line breaks removed and dismisses; other input shows a toast. One Handler
 * shows the keyboard 150 ms after resume and hides it 200 ms after dismiss, and onDestroyView
 * cancels its pending tasks. An instance restored from saved state dismisses itself.
 */
package com.huawei.android.klt.live.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.databinding.LiveActivityFloatingEditorBinding;

import d.g.a.b.j1.dialog.BaseDialog;
import app.util.StringUtils;
import app.animation.LayoutResources;
import app.animation.StringResources;
import app.animation.StyleResources;
import app.animation.ViewIds;
import app.span.SimpleTextWatcher;
import app.widget.util.ToastUtils;

public class LiveCommentDialog extends DialogFragment {

    public static final String TAG = LiveCommentDialog.class.getSimpleName();

    public View rootView;
    public LiveActivityFloatingEditorBinding binding;
    public Dialog dialog;

    /**
     * Shared by the show-keyboard and hide-keyboard delays. onDestroyView removes its callbacks
     * and sets it to null.
     */
    public Handler handler = new Handler();
    public CommentListener listener;

    /**
     * With the no-argument constructor the listener stays null, so a send action is consumed with
     * no submit and no toast.
     */
    public LiveCommentDialog() {
    }

    public LiveCommentDialog(CommentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // a restored instance dismisses itself
        if (null != savedInstanceState) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void showKeyboardDelayed() {
        showKeyboard(binding.inputBarWidget.getBinding().input);
    }

    /**
     * Focus is requested first because the input method is shown for the focused view; if the
     * manager is null, nothing happens.
     */
    public static void showKeyboard(View editText) {
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            editText.requestFocus();
            inputManager.showSoftInput(editText, 0);
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // 新建弹框，并通过对窗口参数进行配置
        dialog = new BaseDialog(getActivity(), StyleResources.LiveMsgInputDialogTheme);
        createDialogView();
        configureWindow();
        bindEditorListeners();
        return dialog;
    }

    public final void createDialogView() {
        // Inflated without a parent, so the root's own layout params are not applied; the window
        // settings below set width and gravity.
        rootView = LayoutInflater.from(getContext()).inflate(LayoutResources.live_activity_floating_editor, null);
        binding = LiveActivityFloatingEditorBinding.bind(rootView);
        dialog.setContentView(binding.getRoot());
    }

    public final void configureWindow() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full width and pinned to the bottom of the screen, like an input bar above the keyboard.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // 响应键盘
        binding.inputBarWidget.getBinding().input.setFocusable(true);
        binding.inputBarWidget.getBinding().input.setFocusableInTouchMode(true);
    }

    public final void bindEditorListeners() {
        // 发送动作的监听
        binding.inputBarWidget.getBinding().input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (listener != null) {
                        String message = ((EditText) binding.getRoot().findViewById(ViewIds.live_msg_floating_input)).
                                getText().toString();
                        if (!TextUtils.isEmpty(message)) {
                            // For example, 250 characters are submitted and close the dialog,
                            // while 251, the most the filter lets in, show the limit toast and
                            // keep it open.
                            if (message.length() <= 250) {
                                listener.onCommentSubmit(StringUtils.removeLineBreaks(message));
                                dismiss();
                            } else {
                                ToastUtils.makeToast(getActivity(), getString(StringResources.live_msg_input_max)).show();
                            }
                        } else {
                            ToastUtils.makeToast(getActivity(), getString(StringResources.live_no_input)).show();
                        }
                    }
                    // The send action is reported as handled whatever the outcome, and other
                    // editor actions are left to default handling.
                    return true;
                }
                return false;
            }
        });
        // 当前弹框取消的监听
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            private void dismissKeyboard() {
                hideKeyboard();
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hiding is delayed 200 ms after dismissal, not done at once.
                handler.postDelayed(() -> dismissKeyboard(), 200);
            }
        });
        // 弹出框输入字符的限制
        binding.inputBarWidget.getBinding().input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(251)});
        // 弹框监听
        binding.inputBarWidget.getBinding().input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                LogTool.debugWithTag(TAG, "afterTextChanged: " + s.toString());
                String message = s.toString();
                // 若长度超过限制，直接提示
                if (!TextUtils.isEmpty(message) && (message.length() > 250)) {
                    ToastUtils.makeToast(getActivity(), getString(StringResources.live_msg_input_max)).show();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogTool.debugWithTag(TAG, "beforeTextChanged: " + s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogTool.debugWithTag(TAG, "onTextChanged: " + s.toString() + " " + count);
            }
        });
    }

    public interface CommentListener {
        /**
         * 提交评论
         *
         * @param message 输入的消息
         */
        void onCommentSubmit(String message);
    }

    /**
     * 关闭软键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the activity's currently focused view to close the keyboard.
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is shown 150 ms after each resume, once the dialog window is on screen.
        handler.postDelayed(() -> showKeyboardDelayed(), 150);
    }

    @Override
    public void onDestroyView() {
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }

        if (null != listener) {
            listener = null;
        }

        if (null != handler) {
            // Removing all callbacks stops a pending keyboard show or hide from running after the
            // view is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroyView();
    }
}
