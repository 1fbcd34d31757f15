/*
 * Shows a card with a fixed title that lists every person of a SchoolCardBean as
 * CardMembersItemView rows, with no trimming or expand footer. It reuses the department card
 * layout but looks up only the title and the container.
 */
package com.huawei.android.klt.widget.select.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.widget.R;
import com.huawei.android.klt.widget.select.data.bean.SchoolCardBean;
import com.huawei.android.klt.widget.select.data.bean.SchoolDeptBean;

import java.util.List;

/**
 * 部门包含成员列表
 */
public class CardMembersView extends LinearLayout {
    public Context context;
    public View rootView;
    public TextView titleText;
    public LinearLayout memberContainer;

    public CardMembersView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CardMembersView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        setOrientation(VERTICAL);
        // Same layout as the department card; its footer views are never looked up or changed
        // here, so they keep their layout defaults.
        rootView = LayoutInflater.from(context).inflate(R.layout.host_select_dept_view, null);
        titleText = rootView.findViewById(R.id.tv_dept_title);
        memberContainer = rootView.findViewById(R.id.view_dept_card);

        addView(rootView);
    }


    /**
     * 设置数据
     *
     * @param card 卡片
     */
    public void setData(SchoolCardBean card) {
        if (card == null) {
            titleText.setVisibility(GONE);
            return;
        }
        // Fixed title text, not taken from the card.
        titleText.setText("\u65e0\u90e8\u95e8");
        setItems(card.getData());
    }

    private void setItems(List<SchoolDeptBean> members) {
        // An empty or null list returns before clearing, so rows from an earlier call stay
        // visible.
        if (members == null || members.isEmpty() || memberContainer == null) {
            return;
        }
        // Clears old rows so that a rebind replaces them rather than appending.
        memberContainer.removeAllViews();
        for (int i = 0; i < members.size(); i++) {
            // Each new row subscribes to the event bus once attached, through its own attach
            // callback.
            CardMembersItemView view = new CardMembersItemView(context);
            view.setData(members.get(i));
            memberContainer.addView(view);
        }
    }
}
