/*
 * Card that lists people as CardMembersItemView rows. It reuses the department-card layout, using
 * its title and its card container as the list. setData sets the title from a string resource and
 * rebuilds the rows from the bean's list.
 */
package com.huawei.android.klt.compre.select.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.compre.select.data.bean.SchoolCardBean;
import com.huawei.android.klt.compre.select.data.bean.SchoolDeptBean;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.StringResources;
import app.host.resourceids.ViewIds;

import java.util.List;

/**
 * 选择学校部门 人员展示视图
 */
public class CardMembersView extends LinearLayout {

    public TextView titleView;
    public LinearLayout listLayout;
    public View root;
    public Context context;

    /**
     * The only constructor, which takes an attribute set.
     */
    public CardMembersView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Inflates the same layout as CardDeptView, but only its title and card container are used.
     */
    public final void initView() {
        setOrientation(VERTICAL);
        root = LayoutInflater.from(context).inflate(LayoutIds2.host_select_dept_view, null);
        titleView = root.findViewById(ViewIds.tv_dept_title);
        listLayout = root.findViewById(ViewIds.view_dept_card);
        addView(root);
    }

    /**
     * A null card hides the title and keeps the existing rows. Otherwise the title is always set
     * to the host_no_department text.
     */
    public void setData(final SchoolCardBean deptCard) {
        if (deptCard == null) {
            titleView.setVisibility(GONE);
            return;
        }
        titleView.setText(getResources().getString(StringResources.host_no_department));
        setItems(deptCard.getData());
    }

    /**
     * A null or empty list leaves the old rows in place. Otherwise all rows are removed and one
     * new row is added per bean, in list order; for example, three beans give three rows.
     */
    private void setItems(List<SchoolDeptBean> itemList) {
        if (itemList == null || itemList.isEmpty()) {
            return;
        }
        if (listLayout != null) {
            listLayout.removeAllViews();
            for (int i = 0; i < itemList.size(); i++) {
                CardMembersItemView subView = new CardMembersItemView(context);
                SchoolDeptBean item = itemList.get(i);
                subView.setData(item);
                listLayout.addView(subView);
            }
        }
    }
}
