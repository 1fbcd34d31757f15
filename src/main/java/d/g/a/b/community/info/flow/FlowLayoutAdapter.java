/*
 * Base adapter for a flow layout. It holds the item list and a set of selected positions. getCount
 * reports 0 for a null list, but getItem indexes the list directly. Building each item's view is
 * left to subclasses, and isSelected returns false unless overridden.
 */
package d.g.a.b.community.info.flow;

import android.view.View;

import com.huawei.android.klt.knowledge.business.community.widget.flowlayout.MyFlowLayout;

import java.util.HashSet;
import java.util.List;

/**
 * 流式布局适配器
 */

public abstract class FlowLayoutAdapter<T> {
    public List<T> items;

    public HashSet<Integer> selectedPositions = new HashSet<>();

    public FlowLayoutAdapter(List<T> items) {
        this.items = items;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int pos) {
        return items.get(pos);
    }

    public abstract View getView(MyFlowLayout parent, int position, T t);

    public boolean isSelected(T t) {
        return false;
    }

    public HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

}
