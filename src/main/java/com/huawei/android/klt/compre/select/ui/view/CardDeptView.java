/*
 * Compound card for a department section. It inflates the department-card layout and exposes its
 * title, tip, card container, footer and arrow as public fields, which callers fill in and listen
 * on.
 */
package com.huawei.android.klt.compre.select.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

/**
 * 选择学校部门 部门展示视图
 */
public class CardDeptView extends LinearLayout {

    public TextView titleView;
    public TextView tipView;
    public LinearLayout cardLayout;
    public RelativeLayout footView;
    public ImageView arrowView;
    public View root;
    public Context context;

    /**
     * The only constructor; it requires an attribute set argument, even if null.
     */
    public CardDeptView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Inflated without a parent, so the root's layout_ attributes are ignored. The card container
     * is where callers add item rows.
     */
    public final void initView() {
        setOrientation(VERTICAL);
        root = LayoutInflater.from(context).inflate(LayoutIds2.host_select_dept_view, null);
        titleView = root.findViewById(ViewIds.tv_dept_title);
        cardLayout = root.findViewById(ViewIds.view_dept_card);
        footView = root.findViewById(ViewIds.view_foot);
        arrowView = root.findViewById(ViewIds.iv_arrow);
        tipView = root.findViewById(ViewIds.tv_dept_tip);
        addView(root);
    }
}
