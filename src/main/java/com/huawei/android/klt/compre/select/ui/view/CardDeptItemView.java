/*
 * Compound row for a department choice. It inflates the department-item layout and exposes its
 * checkbox, icon, name, container and image as public fields, which callers fill in themselves.
 */
package com.huawei.android.klt.compre.select.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

/**
 * 选择学校部门的内容展示视图
 */
public class CardDeptItemView extends LinearLayout {

    public View root;
    public CheckBox checkBox;
    public ShapeableImageView iconView;
    public TextView nameView;
    public RelativeLayout itemLayout;
    public ImageView itemImage;
    public Context context;

    /**
     * The only constructor; it takes an attribute set, so code callers must pass one or null.
     */
    public CardDeptItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * The layout is inflated without a parent, so its root's layout_ attributes are dropped. It
     * becomes the only child of this vertical layout.
     */
    public final void initView() {
        setOrientation(VERTICAL);
        root = LayoutInflater.from(context).inflate(LayoutIds2.host_select_dept_item, null);
        itemLayout = root.findViewById(ViewIds.view_select_item);
        checkBox = root.findViewById(ViewIds.cb_selected);
        iconView = root.findViewById(ViewIds.iv_icon);
        nameView = root.findViewById(ViewIds.tvName);
        itemImage = root.findViewById(ViewIds.iv_item);
        addView(root);
    }
}
