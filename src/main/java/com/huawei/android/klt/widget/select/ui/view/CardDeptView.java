/*
 * Shows a titled card of department rows taken from a SchoolCardBean. When the card is collapsed
 * and holds four or more items, only the first three are shown. setData sets the title, builds
 * rows through addDeptItems(trimDepts(...)), and shows the footer only when there are more than
 * three items. It also sets the arrow and tip from isExpand. A footer tap flips card.isExpand on
 * the bean itself, so the state survives later rebinds, and then rebuilds the rows and refreshes
 * the arrow and tip.
 */
package com.huawei.android.klt.widget.select.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.widget.R;
import com.huawei.android.klt.widget.select.data.bean.SchoolCardBean;
import com.huawei.android.klt.widget.select.data.bean.SchoolDeptBean;

import java.util.List;

/**
 * 部门列表卡片
 */
public class CardDeptView extends LinearLayout {
    /**
     * Context passed to the constructor; used for inflation and for each new row view.
     */
    public Context context;
    public View rootView;
    public TextView titleText;
    public LinearLayout deptContainer;
    public RelativeLayout footView;
    public ImageView arrowView;
    public TextView tipText;

    public CardDeptView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CardDeptView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        setOrientation(VERTICAL);
        rootView = LayoutInflater.from(context).inflate(R.layout.host_select_dept_view, null);
        titleText = rootView.findViewById(R.id.tv_dept_title);
        deptContainer = rootView.findViewById(R.id.view_dept_card);
        footView = rootView.findViewById(R.id.view_foot);
        arrowView = rootView.findViewById(R.id.iv_arrow);
        tipText = rootView.findViewById(R.id.tv_dept_tip);

        addView(rootView);
    }

    public final List<SchoolDeptBean> trimDepts(List<SchoolDeptBean> depts, boolean isExpand) {
        // Example: five items collapsed give items 0 to 2; exactly three items, or any count when
        // expanded, return the list unchanged. subList is a view that shares the backing list.
        if (depts != null && depts.size() >= 4 && !isExpand) {
            return depts.subList(0, 3);
        } else {
            return depts;
        }
    }

    /**
     * 设置数据
     *
     * @param card 卡片
     */
    public void setData(SchoolCardBean card, String tag) {
        if (card == null) {
            titleText.setVisibility(GONE);
            return;
        }
        // Fixed title text, not taken from the card.
        titleText.setText("\u4e0b\u5c5e\u90e8\u95e8");

        addDeptItems(trimDepts(card.getData(), card.isExpand), tag);

        // Uses the same threshold as trimDepts: only with more than three items can trimming hide
        // rows.
        footView.setVisibility(card.getData().size() > 3 ? View.VISIBLE : View.GONE);

        // 0 degrees when expanded, 180 when collapsed.
        arrowView.setRotation(card.isExpand ? 0 : 180);
        tipText.setText(card.isExpand ? "\u6536\u8d77" : "\u67e5\u770b\u66f4\u591a\u90e8\u95e8");

        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle is stored on the card bean, so calling setData again with the same
                // card keeps the expanded state.
                card.isExpand = !card.isExpand;
                addDeptItems(trimDepts(card.getData(), card.isExpand), tag);

                arrowView.setRotation(card.isExpand ? 0 : 180);
                tipText.setText(card.isExpand ? "\u6536\u8d77" : "\u67e5\u770b\u66f4\u591a\u90e8\u95e8");
            }
        });
    }

    /**
     * 添加部门项
     *
     * @param depts 部门列表
     * @param tag   事件附加信息
     */
    public final void addDeptItems(List<SchoolDeptBean> depts, String tag) {
        // An empty or null list returns before removeAllViews, so rows from an earlier call stay
        // visible.
        if (depts == null || depts.isEmpty() || deptContainer == null) {
            return;
        }
        // Clears the old rows so that each toggle replaces them instead of appending duplicates.
        deptContainer.removeAllViews();
        for (int i = 0; i < depts.size(); i++) {
            // A new row view is created for every item on every rebuild; none are reused.
            CardDeptItemView view = new CardDeptItemView(context);
            // Each row gets its own id as the tag, so updateSelected checks it when its
            // parentGroupId equals its own id. The tag passed into setData travels on as the row's
            // event extra.
            view.setData(depts.get(i), depts.get(i).id, tag);
            deptContainer.addView(view);
        }
    }
}
