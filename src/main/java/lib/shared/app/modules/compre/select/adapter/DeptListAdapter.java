/*
 * Binds SchoolCardBean cards to list views and turns row taps into event bus messages. getView
 * picks a view class through getItemViewType and reuses a convertView of that class. It then
 * either hands the card to CardMembersView, or rebuilds a department card's rows through
 * bindDeptCard and deptRow. Fold state and tick state live on the beans (isExpand, selected), so
 * they survive view recycling and every rebind. post wraps a department with the list's upper
 * title and sends it through EventBusHelper.
 */
package lib.shared.app.modules.compre.select.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.android.klt.compre.select.data.bean.SchoolCardBean;
import com.huawei.android.klt.compre.select.data.bean.SchoolDeptBean;
import com.huawei.android.klt.compre.select.ui.view.CardDeptItemView;
import com.huawei.android.klt.compre.select.ui.view.CardDeptView;
import com.huawei.android.klt.compre.select.ui.view.CardMembersView;
import com.huawei.android.klt.core.eventbus.EventBusData;

import app.host.resourceids.DrawableIds;
import app.host.resourceids.StringResources;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The department list's cards (DeptListFragment): a card of departments (CardDeptView with one
 * CardDeptItemView a department, folded to the first few until its foot is tapped) or a card of
 * members without a department (CardMembersView), by the card's cardType. A department row opens
 * the next level and its box selects it, with the events and keys the picker's other lists post.
 */
public class DeptListAdapter extends BaseAdapter {
    /** cardType of a card of departments. */
    public static final int CARD_DEPT = 0;
    /** cardType of a card of members. */
    public static final int CARD_MEMBERS = 1;
    /** Department rows a folded card shows. */
    public static final int FOLDED_ROWS = 3;

    public Context context;
    /**
     * The adapter's own copy of the cards, so later changes to the caller's list show only after
     * setData runs again.
     */
    public List<SchoolCardBean> cards = new ArrayList<>();
    /**
     * Title of the level above. When it is null or empty, post leaves it out of every bundle.
     */
    public String upperDept;

    public DeptListAdapter(Context context, List<SchoolCardBean> cards, String upperDept) {
        this.context = context;
        this.upperDept = upperDept;
        setData(cards);
    }

    /**
     * Clears first, so null data leaves an empty list. It does not notify the list; once the
     * adapter is attached, call notifyDataSetChanged after it.
     */
    public void setData(List<SchoolCardBean> data) {
        cards.clear();
        if (data != null) {
            cards.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift whenever setData changes the list.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, CARD_DEPT and CARD_MEMBERS. getItemViewType returns only these, which
        // keeps every type below this count as ListView requires.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any cardType other than CARD_MEMBERS, for example 5, is drawn as a department card.
        return cards.get(position).cardType == CARD_MEMBERS ? CARD_MEMBERS : CARD_DEPT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SchoolCardBean card = cards.get(position);
        if (getItemViewType(position) == CARD_MEMBERS) {
            // A recycled view of the other class is not used; a new view is built instead.
            CardMembersView view = convertView instanceof CardMembersView
                    ? (CardMembersView) convertView : new CardMembersView(context, null);
            view.setData(card);
            return view;
        }
        CardDeptView view = convertView instanceof CardDeptView ? (CardDeptView) convertView : new CardDeptView(context, null);
        bindDeptCard(view, card);
        return view;
    }

    public final void bindDeptCard(CardDeptView view, SchoolCardBean card) {
        view.titleView.setText(context.getString(StringResources.host_department));
        // Clears the rows a recycled card view still holds before adding this card's rows.
        view.cardLayout.removeAllViews();
        List<SchoolDeptBean> depts = card.getData();
        // With 5 departments, a folded card shows min(3, 5) = 3 rows and an expanded one shows 5.
        // With 2 departments it shows 2 either way.
        int shown = card.isExpand ? depts.size() : Math.min(FOLDED_ROWS, depts.size());
        for (int i = 0; i < shown; i++) {
            view.cardLayout.addView(deptRow(depts.get(i)));
        }
        // The foot shows only where rows are folded away or were unfolded.
        view.footView.setVisibility(depts.size() > FOLDED_ROWS ? View.VISIBLE : View.GONE);
        // Arrow and tip text follow isExpand on every bind, so they stay in step with the number
        // of rows shown.
        view.arrowView.setRotation(card.isExpand ? 180 : 0);
        view.tipView.setText(context.getString(card.isExpand
                ? StringResources.host_department_tucked : StringResources.host_department_more_departments));
        // Flips the bean's flag and redraws the whole list, which rebinds this card with the new
        // row count.
        view.footView.setOnClickListener(v -> {
            card.isExpand = !card.isExpand;
            notifyDataSetChanged();
        });
    }

    public final CardDeptItemView deptRow(SchoolDeptBean dept) {
        // Rows are built anew on each bind, not recycled, so their listeners always close over the
        // current bean.
        CardDeptItemView row = new CardDeptItemView(context, null);
        row.nameView.setText(dept.getName());
        row.iconView.setImageResource(DrawableIds.host_common_department);
        row.checkBox.setChecked(dept.selected);
        // Flips the bean and the box together, then posts, so the event carries the new selected
        // state.
        row.checkBox.setOnClickListener(v -> {
            dept.selected = !dept.selected;
            row.checkBox.setChecked(dept.selected);
            // These literals equal SelectConstants.ACTION_MEMBER_SELECT and KEY_MEMBER. Receivers
            // match on the text, so both must change together.
            post("ACTION_SELECT_CHANGE", "deptStatus", dept);
        });
        // Posts the value of ACTION_OPEN_DEPT with the bean under the value of KEY_DATA, so the
        // host can open the next level.
        row.itemLayout.setOnClickListener(v -> post("ACTION_JUMP_TO_NEXT", "deptData", dept));
        return row;
    }

    public final void post(String action, String key, SchoolDeptBean bean) {
        // Each call builds a new message and Bundle. The bean goes in as a Serializable, read back
        // by key with getSerializable.
        EventBusData data = new EventBusData(action);
        Bundle bundle = new Bundle();
        // Uses the same key text as SelectConstants.KEY_TITLE, and writes it only when non-empty.
        if (!TextUtils.isEmpty(upperDept)) {
            bundle.putString("upperDept", upperDept);
        }
        bundle.putSerializable(key, bean);
        data.extra = bundle;
        EventBusHelper.post(data);
    }
}
