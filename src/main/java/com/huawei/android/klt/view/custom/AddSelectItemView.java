/*
 * Builds a labelled selection row from an inflated layout: a required marker, a name label, a
 * value text and a divider, kept in public fields. The constructor reads the HostAddSelectItem XML
 * attributes and applies them through the public setters. setText shows either the chosen value or
 * a placeholder, each in its own color, so the row always shows some text.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ids.StringIds;
import app.ui.ids.HostStyleable;
import app.ui.ids.ColorRes2;
import app.ui.ids.ViewIds;
import app.ui.ids.LayoutRes;

/**
 * 选择格控件，key和选择值，是否必填
 */
public class AddSelectItemView extends RelativeLayout {

    public TextView valueText;
    public TextView nameLabel;
    public TextView requiredLabel;
    public View divider;

    public AddSelectItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddSelectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.host_add_select_item, this);

        requiredLabel = findViewById(ViewIds.tv_required);
        nameLabel = findViewById(ViewIds.tv_name);
        valueText = findViewById(ViewIds.tv_text);
        divider = findViewById(ViewIds.divider);

        // Both booleans fall back to false when the attribute is absent; the name falls back to
        // null, which setName shows as empty text.
        TypedArray styleArr = context.obtainStyledAttributes(attrs, HostStyleable.HostAddSelectItem);
        boolean required = styleArr.getBoolean(HostStyleable.HostAddSelectItem_host_asi_required, false);
        String name = styleArr.getString(HostStyleable.HostAddSelectItem_host_asi_name);
        boolean dividerVisible = styleArr.getBoolean(HostStyleable.HostAddSelectItem_host_asi_divider_visible, false);
        styleArr.recycle();

        setRequired(required);
        setName(name);
        setDividerVisible(dividerVisible);
    }

    public TextView getItemText() {
        return valueText;
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setName(String name) {
        nameLabel.setText(name);
    }

    public void setRequired(boolean required) {
        // GONE removes the marker's space, so the name label moves over when the field is not
        // required.
        requiredLabel.setVisibility(required ? VISIBLE : GONE);
    }

    public void setText(String text) {
        // A null or empty value shows the select-hint string in the hint color instead. After
        // setText("") a caller reading getItemText() gets that placeholder text, not an empty
        // string.
        if (!TextUtils.isEmpty(text)) {
            valueText.setText(text);
            // Real values get a separate text color so that they can be told apart from the
            // placeholder.
            valueText.setTextColor(getResources().getColor(ColorRes2.host_gray_66));
        } else {
            valueText.setText(StringIds.host_select_hint);
            valueText.setTextColor(getResources().getColor(ColorRes2.host_hint_color));
        }
    }
}
