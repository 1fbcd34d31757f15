/*
 * Shows a fixed list of prebuilt calendar cell views in a grid that belongs to a CalendarView2.
 * Each cell gets an equal share of the parent's inner height, and the parent then fills in the
 * cell's content.
 */
package calendar.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.huawei.android.klt.compre.siginview.calendar.view.CalendarView2;

import java.util.List;

public class CalendarViewAdapter extends BaseAdapter {
    public List<View> views;

    public CalendarViewAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = views.get(i);
        int parentHeight = viewGroup.getMeasuredHeight() - viewGroup.getPaddingBottom() - viewGroup.getPaddingTop();
        // The list is treated as whole weeks of seven, so views.size() / 7 is the row count. For
        // example, 42 views in a parent with 600 px of inner height give 6 rows of 100 px each.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parentHeight / (views.size() / 7));
        view.setLayoutParams(params);
        ((CalendarView2) viewGroup).bindItemView(i, view);
        return view;
    }
}
