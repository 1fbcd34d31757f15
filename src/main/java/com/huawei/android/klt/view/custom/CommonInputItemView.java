/*
 * Builds a labelled editable row that can switch between a read-only single-line display and
 * multi-line editing, and that cooperates with a scrolling parent during touches. The constructor
 * inflates the layout, applies the HostCommonInputItem attributes, saves the edit box's original
 * KeyListener and installs a touch handler. makeSingleLine removes the key listener so nothing can
 * be typed. The focus listener, which only setItemEnable(true) installs, puts the saved listener
 * back and allows multiple lines again once the box gains focus.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.ui.ids.StringIds;
import app.text.filter.MaxLengthFilter;
import app.text.filter.EmojiInputFilter;
import app.text.filter.SpaceInputFilter;
import app.ui.ids.HostStyleable;
import app.ui.ids.ViewIds;
import app.ui.ids.LayoutRes;

public class CommonInputItemView extends RelativeLayout {

    public EditText inputText;
    public TextView nameLabel;
    public TextView requiredLabel;
    public View divider;

    /**
     * Captured right after inflation so that onFocusChange can restore typing after makeSingleLine
     * has set the listener to null.
     */
    public KeyListener defaultKeyListener;

    public CommonInputItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonInputItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.host_common_input_item, this);

        requiredLabel = findViewById(ViewIds.tv_required);
        nameLabel = findViewById(ViewIds.tvName);
        inputText = findViewById(ViewIds.et_text);
        divider = findViewById(ViewIds.divider);

        TypedArray styleArr = context.obtainStyledAttributes(attrs, HostStyleable.HostCommonInputItem);
        boolean required = styleArr.getBoolean(HostStyleable.HostCommonInputItem_host_cii_required, false);
        String name = styleArr.getString(HostStyleable.HostCommonInputItem_host_cii_name);
        boolean dividerVisible = styleArr.getBoolean(HostStyleable.HostCommonInputItem_host_cii_divider_visible, false);
        styleArr.recycle();

        setRequired(required);
        setName(name);
        setDividerVisible(dividerVisible);

        defaultKeyListener = inputText.getKeyListener();
        inputText.setOnTouchListener((view, motionEvent) -> handleTouch(view, motionEvent));
    }

    private boolean handleTouch(View view, MotionEvent motionEvent) {
        // Stops ancestors such as a scrolling container from taking over the gesture while a
        // finger is on the edit box.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // ACTION_MASK removes the pointer-index bits, so multi-touch variants of an action compare
        // equal to the plain action.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_MOVE) {
            // Turning focusability off while the finger moves keeps a drag over the box from
            // focusing it and opening the keyboard. ACTION_UP turns it back on, so a plain tap
            // still focuses the box.
            inputText.setFocusable(false);
        } else if (action == MotionEvent.ACTION_UP) {
            inputText.setFocusable(true);
            inputText.setFocusableInTouchMode(true);
            // Ancestors may intercept touches again only after the finger lifts.
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false lets the EditText's own touch handling, such as cursor placement, still
        // run.
        return false;
    }

    private void onFocusChange(View view, boolean isFocus) {
        if (isFocus) {
            // Undoes makeSingleLine on focus: typing is restored, text may wrap, and the height is
            // capped at 56, which setMaxHeight takes as pixels.
            inputText.setKeyListener(defaultKeyListener);
            inputText.setSingleLine(false);
            inputText.setMaxHeight(56);
        }
    }

    /**
     * Set to a single line
     */
    public void makeSingleLine() {
        // With a null key listener no characters can be typed; a single line with END ellipsizing
        // cuts long values off with a trailing ellipsis.
        inputText.setKeyListener(null);
        inputText.setSingleLine();
        inputText.setEllipsize(TextUtils.TruncateAt.END);
    }

    public EditText getItemText() {
        return inputText;
    }

    /**
     * If divider line is visible
     *
     * @param visible if visible
     */
    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * @param isEnable input text can edited
     */
    public void setItemEnable(boolean isEnable) {
        inputText.setEnabled(isEnable);
        if (isEnable) {
            // Enabling shows the settings hint and attaches the focus listener, replacing any
            // earlier one; disabling clears the hint but leaves an attached listener in place.
            inputText.setHint(StringIds.host_setting_hint);
            inputText.setOnFocusChangeListener((view, isFocus) -> onFocusChange(view, isFocus));
        } else {
            inputText.setHint("");
        }
    }

    /**
     * Set maximum length that user can input
     *
     * @param maxLength maxLength
     */
    public void setMaxLength(int maxLength) {
        // This replaces every filter on the edit box, including any length limit set in the
        // layout.
        inputText.setFilters(new InputFilter[]{new EmojiInputFilter(),
            new SpaceInputFilter(), new MaxLengthFilter(maxLength)});
    }

    /**
     * @param name The key
     */
    public void setName(@Nullable String name) {
        nameLabel.setText(name);
    }

    public void setRequired(boolean required) {
        requiredLabel.setVisibility(required ? VISIBLE : INVISIBLE);
    }

    public void setText(@StringRes int textId) {
        // Looks up the string resource, then hands it to the String overload, so both overloads
        // end up in the same place.
        setText(getResources().getString(textId));
    }

    public void setText(String text) {
        inputText.setText(text);
    }
}
