/*
 * Builds a row with a name label, a value text and an optional divider, inflated from a layout
 * into this RelativeLayout. The constructor inflates the layout and caches the three child views
 * before readAttributes runs, because the setters it calls write to those views. The enabled state
 * only switches the value text between two color resources and does not block input. Callers fill
 * the value through setText or reach the TextView directly through getItemText.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.android.klt.core.log.LogTool;

import app.ui.ids.ColorRes2;
import app.ui.ids.HostStyleable;
import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

/**
 * 成员信息Item
 */
public class MemberInfoItemView extends RelativeLayout {

    public TextView nameView;
    public TextView itemText;
    public View dividerView;

    public MemberInfoItemView(Context context) {
        this(context, null);
    }

    public MemberInfoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutRes.host_member_info_item, this);
        nameView = findViewById(ViewIds.tv_name);
        itemText = findViewById(ViewIds.tv_text);
        dividerView = findViewById(ViewIds.divider);
        readAttributes(context, attrs);
    }

    /**
     * Defaults are enabled true and divider hidden. If reading or applying attributes throws, the
     * message is logged and the remaining setters are skipped. The finally block recycles the
     * TypedArray whenever one was obtained.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, HostStyleable.HostMemberInfoItem);
            String name = typedArray.getString(HostStyleable.HostMemberInfoItem_host_mii_name);
            boolean enable = typedArray.getBoolean(HostStyleable.HostMemberInfoItem_host_mii_enable, true);
            boolean dividerVisible = typedArray.getBoolean(HostStyleable.HostMemberInfoItem_host_mii_divider_visible, false);
            setName(name);
            setItemEnable(enable);
            setDividerVisible(dividerVisible);
        } catch (Exception e) {
            LogTool.i("MemberInfoItemView", e.getMessage());
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    public TextView getItemText() {
        return itemText;
    }

    public void setDividerVisible(boolean visible) {
        dividerView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setItemEnable(boolean enable) {
        // Only the text color changes here; the row's clickability and focus are left as they are.
        if (enable) {
            itemText.setTextColor(getResources().getColor(ColorRes2.host_gray_66));
        } else {
            itemText.setTextColor(getResources().getColor(ColorRes2.host_hint_color));
        }
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setText(String text) {
        itemText.setText(text);
    }
}
