package app.host.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.android.klt.R;

import app.host.res.ViewIds;

/**
 * The app's plain confirm dialog: a title (with an optional close icon), a message, and up to three
 * buttons: negative and positive side by side, or one confirm button. A button shows once it is
 * given a text; its listener gets the dialog and then the dialog stays until the listener dismisses
 * it. The setters return the dialog so calls can be chained.
 */
public class ConfirmDialog extends Dialog {

    public TextView titleView;
    public View closeView;
    public View contentLayout;
    public TextView messageView;
    public TextView negativeButton;
    public TextView positiveButton;
    public TextView confirmButton;
    public View buttonLine;

    public ConfirmDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.host_confirm_dialog);
        initViews();
    }

    /**
     * Looks the views up; subclasses add theirs after calling this
     */
    public void initViews() {
        titleView = findViewById(ViewIds.dialog_title);
        closeView = findViewById(ViewIds.dialog_close);
        contentLayout = findViewById(ViewIds.dialog_content_layout);
        messageView = findViewById(ViewIds.dialog_content);
        negativeButton = findViewById(ViewIds.dialog_negative_button);
        positiveButton = findViewById(ViewIds.dialog_positive_button);
        confirmButton = findViewById(ViewIds.dialog_button);
        buttonLine = findViewById(ViewIds.dialog_bottom_separator_btn_line);
        closeView.setOnClickListener(v -> dismiss());
        titleView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(params);
        }
    }

    // ==================== title ====================

    public ConfirmDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public ConfirmDialog setTitleText(String title) {
        return setTitle(title);
    }

    public ConfirmDialog setTitleVisibility(int visibility) {
        titleView.setVisibility(visibility);
        return this;
    }

    /**
     * The title's visibility (View.GONE: a message-only dialog)
     */
    public ConfirmDialog setStyle(int titleVisibility) {
        return setTitleVisibility(titleVisibility);
    }

    public ConfirmDialog hideTitle() {
        return setTitleVisibility(View.GONE);
    }

    public ConfirmDialog setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ConfirmDialog setCloseVisibility(int visibility) {
        closeView.setVisibility(visibility);
        return this;
    }

    // ==================== message ====================

    public ConfirmDialog setMessage(String message) {
        messageView.setText(message);
        contentLayout.setVisibility(View.VISIBLE);
        return this;
    }

    public ConfirmDialog setMessageText(String message) {
        return setMessage(message);
    }

    public ConfirmDialog setContentText(String message) {
        return setMessage(message);
    }

    public ConfirmDialog setContent(String message) {
        return setMessage(message);
    }

    public ConfirmDialog setMessageColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    public ConfirmDialog setContentColor(int color) {
        return setMessageColor(color);
    }

    /**
     * A View.TEXT_ALIGNMENT_* value for the message text.
     */
    public ConfirmDialog setContentAlignment(int alignment) {
        messageView.setTextAlignment(alignment);
        return this;
    }

    public ConfirmDialog setMessageSize(float sp) {
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ConfirmDialog setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
        return this;
    }

    public ConfirmDialog setMessageVisibility(int visibility) {
        messageView.setVisibility(visibility);
        return this;
    }

    public TextView getMessageView() {
        return messageView;
    }

    /**
     * The part below the title (the message); GONE for a title-and-button dialog, until a message is given
     */
    public ConfirmDialog setBottomLayoutVisibility(int visibility) {
        contentLayout.setVisibility(visibility);
        return this;
    }

    /**
     * Space in pixels above the title
     */
    public ConfirmDialog setTopMargin(int px) {
        View titleLayout = findViewById(ViewIds.dialog_title_layout);
        titleLayout.setPadding(titleLayout.getPaddingLeft(), px, titleLayout.getPaddingRight(),
                titleLayout.getPaddingBottom());
        return this;
    }

    public ConfirmDialog setBackgroundRes(int resId) {
        findViewById(ViewIds.dialog_layout).setBackgroundResource(resId);
        return this;
    }

    // ==================== buttons ====================

    public ConfirmDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        bindButton(positiveButton, text, listener, DialogInterface.BUTTON_POSITIVE);
        updateButtonLine();
        return this;
    }

    public ConfirmDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        bindButton(negativeButton, text, listener, DialogInterface.BUTTON_NEGATIVE);
        updateButtonLine();
        return this;
    }

    /**
     * The single button of a dialog that only informs
     */
    public ConfirmDialog setConfirmButton(String text, DialogInterface.OnClickListener listener) {
        bindButton(confirmButton, text, listener, DialogInterface.BUTTON_NEUTRAL);
        return this;
    }

    public ConfirmDialog setPositiveTextColor(int color) {
        positiveButton.setTextColor(color);
        return this;
    }

    public ConfirmDialog setConfirmButtonColor(int color) {
        confirmButton.setTextColor(color);
        return this;
    }

    /**
     * The color of the positive and the confirm buttons
     */
    public ConfirmDialog setButtonColor(int color) {
        positiveButton.setTextColor(color);
        confirmButton.setTextColor(color);
        return this;
    }

    public TextView getPositiveButton() {
        return positiveButton;
    }

    public TextView getNegativeButton() {
        return negativeButton;
    }

    public TextView getCancelButton() {
        return negativeButton;
    }

    public TextView getConfirmButton() {
        return confirmButton;
    }

    public final void bindButton(TextView button, CharSequence text, DialogInterface.OnClickListener listener, int which) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            } else {
                dismiss();
            }
        });
    }

    public final void updateButtonLine() {
        boolean both = negativeButton.getVisibility() == View.VISIBLE && positiveButton.getVisibility() == View.VISIBLE;
        buttonLine.setVisibility(both ? View.VISIBLE : View.GONE);
    }
}
