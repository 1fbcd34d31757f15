/*
 * Builds a labelled text-entry row by inflating a layout into this RelativeLayout and keeping its
 * required marker, name label, edit box and divider in public fields. The constructor reads the
 * HostAddInputItem XML attributes and passes each one through the same public setters that callers
 * use later, so XML and code configure the row the same way. Every setter works on a cached child
 * view, so none can be called before inflation has run.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.text.filter.MaxLengthFilter;
import app.text.filter.EmojiInputFilter;
import app.text.filter.SpaceInputFilter;
import app.ui.ids.HostStyleable;
import app.ui.ids.RouteUtils;
import app.ui.ids.ViewIds;
import app.ui.ids.LayoutRes;

/**
 * 输入格控件，key和输入框，是否必填
 */
public class AddInputItemView extends RelativeLayout {
    public EditText itemText;
    public TextView nameLabel;
    public TextView requiredLabel;
    public View divider;

    public AddInputItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddInputItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is what lets the findViewById lookups below find them.
        LayoutInflater.from(context).inflate(LayoutRes.host_add_input_item, this);

        requiredLabel = findViewById(ViewIds.tv_add_input_new_required);
        nameLabel = findViewById(ViewIds.tv_name);
        itemText = findViewById(ViewIds.et_text);
        divider = findViewById(ViewIds.divider);

        // All four values are read before the TypedArray is recycled, and the setters run only
        // after that; both booleans fall back to false when the attribute is absent.
        TypedArray styleArr = context.obtainStyledAttributes(attrs, HostStyleable.HostAddInputItem);
        boolean required = styleArr.getBoolean(HostStyleable.HostAddInputItem_host_aii_required, false);
        String name = styleArr.getString(HostStyleable.HostAddInputItem_host_aii_name);
        String hintName = styleArr.getString(HostStyleable.HostAddInputItem_host_hint_name);
        boolean dividerVisible = styleArr.getBoolean(HostStyleable.HostAddInputItem_host_aii_divider_visible, false);
        styleArr.recycle();

        setRequired(required);
        setName(name);
        setEtHintText(hintName);
        setDividerVisible(dividerVisible);
    }

    public EditText getItemText() {
        return itemText;
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEtHintText(String hintText) {
        // A null or empty hint leaves the edit box's existing hint unchanged rather than clearing
        // it.
        if (!TextUtils.isEmpty(hintText)) {
            RouteUtils.setHintText(getContext(), itemText, hintText);
        }
    }

    public void setMaxLength(int maxLength) {
        // Replaces every filter on the edit box, including any length limit set in the layout,
        // with emoji, space and length filters in that order.
        itemText.setFilters(new InputFilter[]{new EmojiInputFilter(),
            new SpaceInputFilter(), new MaxLengthFilter(maxLength)});
    }

    public void setName(String name) {
        nameLabel.setText(name);
    }

    public void setRequired(boolean required) {
        // INVISIBLE keeps the marker's space, so the name label stays in the same place whether or
        // not the field is required.
        requiredLabel.setVisibility(required ? VISIBLE : INVISIBLE);
    }

    public void setText(String text) {
        itemText.setText(text);
    }
}
