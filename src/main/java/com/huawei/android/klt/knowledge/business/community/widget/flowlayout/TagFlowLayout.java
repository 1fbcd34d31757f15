/*
 * Fills the layout from its adapter. Setting an adapter rebuilds the children at once, and
 * clearLayout drops every child and adds one view per adapter item, in item order.
 */
package com.huawei.android.klt.knowledge.business.community.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.g.a.b.community.info.flow.FlowLayoutAdapter;

/**
 * A flow layout that shows its adapter's items as tags; clearLayout builds them again from the
 * adapter (after an item is removed, for example).
 */
public class TagFlowLayout extends MyFlowLayout {
    public FlowLayoutAdapter adapter;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replacing the adapter rebuilds at once; changes inside the same adapter show only when
     * clearLayout is called.
     */
    public void setAdapter(FlowLayoutAdapter adapter) {
        this.adapter = adapter;
        clearLayout();
    }

    public FlowLayoutAdapter getAdapter() {
        return adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void clearLayout() {
        removeAllViews();
        // With no adapter the layout is left empty.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Views are not recycled here: whatever getView returns is added, so it must not
            // already have a parent or addView throws.
            View view = adapter.getView(this, i, adapter.getItem(i));
            addView(view);
        }
    }
}
