/*
 * Builds a labelled selection row with a required marker, a value text, a "more" icon and a
 * divider from an inflated layout. The constructor applies the HostCommonSelectItem attributes
 * through the public setters. setText and setItemEnable both put a settings-hint placeholder in
 * the value text and take it out again, so an empty value never leaves the row blank while it is
 * enabled.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.ui.ids.StringIds;
import app.ui.ids.HostStyleable;
import app.ui.ids.ColorRes2;
import app.ui.ids.ViewIds;
import app.ui.ids.LayoutRes;

public class CommonSelectItemView extends RelativeLayout {

    public TextView valueText;
    public TextView nameLabel;
    public TextView requiredLabel;
    public ImageView moreIcon;
    public View divider;

    public CommonSelectItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSelectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.host_common_select_item, this);

        requiredLabel = findViewById(ViewIds.tv_required);
        nameLabel = findViewById(ViewIds.tvName);
        valueText = findViewById(ViewIds.tv_text);
        moreIcon = findViewById(ViewIds.iv_more);
        divider = findViewById(ViewIds.divider);

        TypedArray styleArr = context.obtainStyledAttributes(attrs, HostStyleable.HostCommonSelectItem);
        boolean required = styleArr.getBoolean(HostStyleable.HostCommonSelectItem_host_csi_required, false);
        String name = styleArr.getString(HostStyleable.HostCommonSelectItem_host_csi_name);
        boolean moreVisible = styleArr.getBoolean(HostStyleable.HostCommonSelectItem_host_csi_more_visible, false);
        boolean dividerVisible = styleArr.getBoolean(HostStyleable.HostCommonSelectItem_host_csi_divider_visible, false);
        styleArr.recycle();

        setRequired(required);
        setName(name);
        setMoreVisible(moreVisible);
        setDividerVisible(dividerVisible);
    }

    public TextView getItemText() {
        return valueText;
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setItemEnable(boolean isEnable) {
        // Enables or disables this container itself; the value text's enabled state is not
        // changed.
        setEnabled(isEnable);
        String text = valueText.getText().toString();
        // Enabling an empty row writes the hint text. Disabling clears the text only when it
        // exactly matches the hint, so a real value survives. For example, "" becomes the hint on
        // enable and "" again on disable, while "ABC" stays "ABC" either way. Text color is not
        // changed here.
        if (isEnable && TextUtils.isEmpty(text)) {
            valueText.setText(StringIds.host_setting_hint);
        } else if (!isEnable && getResources().getString(StringIds.host_setting_hint).equals(text)) {
            valueText.setText("");
        }
        // The more icon follows the enabled state and overrides the XML more_visible value.
        setMoreVisible(isEnable);
    }

    public void setMoreVisible(boolean visible) {
        moreIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setName(@Nullable String name) {
        nameLabel.setText(name);
    }

    public void setRequired(boolean required) {
        requiredLabel.setVisibility(required ? VISIBLE : INVISIBLE);
    }

    public void setText(@StringRes int textId) {
        setText(getResources().getString(textId));
    }

    public void setText(@Nullable String text) {
        // A null or empty value shows the settings hint in the hint color. setItemEnable(false)
        // compares against that same string, so it clears this placeholder.
        if (!TextUtils.isEmpty(text)) {
            valueText.setText(text);
            // Real values get the normal text color so that they can be told apart from the hint.
            valueText.setTextColor(getResources().getColor(ColorRes2.host_text_color));
        } else {
            valueText.setText(StringIds.host_setting_hint);
            valueText.setTextColor(getResources().getColor(ColorRes2.host_hint_color));
        }
    }
}
