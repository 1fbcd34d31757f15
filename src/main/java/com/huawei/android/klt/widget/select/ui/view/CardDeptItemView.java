/*
 * Renders one department row with a checkbox, an icon and a name, and reports taps through the
 * event bus. setData fills the row and sets the checkbox from updateSelected, which may also mark
 * the bean as selected. It then wires two listeners. A row tap posts a department-click event, but
 * only for beans flagged as departments. A checkbox tap flips the bean's selected flag and posts a
 * check-changed event carrying the bean. The constructors run initView, so every view field is set
 * before setData can be called.
 */
package com.huawei.android.klt.widget.select.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.huawei.android.klt.core.eventbus.EventBusData;
import d.g.a.b.j1.eventbus.EventBusHelper;
import com.huawei.android.klt.widget.R;
import com.huawei.android.klt.widget.select.constant.EventConstants;
import com.huawei.android.klt.widget.select.data.bean.SchoolDeptBean;

/**
 * 部门列表项
 */
public class CardDeptItemView extends LinearLayout {
    /**
     * Context passed to the constructor; initView uses it to inflate the row layout.
     */
    public Context context;

    public View rootView;
    public RelativeLayout selectView;
    public CheckBox checkBox;
    public ShapeableImageView iconView;
    public TextView nameText;
    public ImageView itemIcon;

    public CardDeptItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CardDeptItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        setOrientation(VERTICAL);

        // Inflated with a null parent and then added as this container's only child, so layout
        // params declared on the layout's root are not applied at inflation.
        rootView = LayoutInflater.from(context).inflate(R.layout.host_select_dept_item, null);
        selectView = rootView.findViewById(R.id.view_select_item);
        checkBox = rootView.findViewById(R.id.cb_selected);
        iconView = rootView.findViewById(R.id.iv_icon);
        nameText = rootView.findViewById(R.id.tvName);
        itemIcon = rootView.findViewById(R.id.iv_item);

        addView(rootView);
    }

    /**
     * 计算部门是否选中，满足条件时同时标记为选中
     */
    public final boolean updateSelected(SchoolDeptBean dept, String tag) {
        // 无部门id时不选中
        if (TextUtils.isEmpty(dept.id)) {
            // A null or empty id always yields unchecked, before the group or tag rules are tried.
            return false;
        } else if (dept.isGroup() && TextUtils.isEmpty(dept.parentGroupId)) {
            // 顶级部门沿用自身选中状态
            return dept.selected;
        } else if (TextUtils.equals(tag, dept.parentGroupId) || dept.selected) {
            // 父部门与标识一致或已选中时，视为选中
            dept.selected = true;
            // Example: tag "d1", parentGroupId "d1", selected false: the first two branches are
            // skipped and this one matches. The bean is marked selected and stays so on later
            // calls even if the tag changes.
            return true;
        } else {
            // Reached only when selected is already false, so the bean's flag is left unchanged.
            return false;
        }
    }

    /**
     * The Bundle always carries the bean under the given key; KEY_EXTRA is written only when extra
     * is non-empty.
     */
    public final void postEventBus(String action, String key, SchoolDeptBean data, String extra) {
        EventBusData eventBusData = new EventBusData(action);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(extra)) {
            bundle.putString(EventConstants.KEY_EXTRA, extra);
        }
        bundle.putSerializable(key, data);
        eventBusData.extra = bundle;
        EventBusHelper.postEvent(eventBusData);
    }

    /**
     * 设置数据
     *
     * @param dept 部门
     */
    public void setData(SchoolDeptBean dept, String tag, String extra) {
        // A null bean leaves the row showing whatever an earlier call bound.
        if (dept == null) {
            return;
        }

        //设置文本
        nameText.setText(dept.getName());
        itemIcon.setVisibility(VISIBLE);

        setIconBackground(iconView);
        // Check state comes from updateSelected, which may set dept.selected to true as a side
        // effect.
        checkBox.setChecked(updateSelected(dept, tag));

        // The new listeners capture this dept and extra and replace any set by an earlier setData
        // call.
        setListeners(dept, extra);
    }

    /**
     * 设置监听
     *
     * @param dept 部门
     */
    public final void setListeners(SchoolDeptBean dept, String extra) {
        // 点击某一项部门
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows whose bean is not a department ignore taps and post nothing.
                if (!dept.isDepartment) {
                    return;
                }
                postEventBus(EventConstants.ACTION_DEPT_CLICK, EventConstants.KEY_DEPT_BEAN, dept, extra);
            }
        });

        // 点击选中
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already toggled itself on click; setting it from the flipped
                // bean flag keeps the view and the bean in step even if they had diverged.
                dept.selected = !dept.selected;
                checkBox.setChecked(dept.selected);
                // The empty extra means postEventBus writes no KEY_EXTRA entry for check changes.
                postEventBus(EventConstants.ACTION_CHECK_CHANGED, EventConstants.KEY_BEAN, dept, "");
            }
        });
    }

    /**
     * The same department drawable is used for every bean.
     */
    public final void setIconBackground(ImageView iconView) {
        iconView.setBackgroundResource(R.drawable.host_common_department);
    }
}
