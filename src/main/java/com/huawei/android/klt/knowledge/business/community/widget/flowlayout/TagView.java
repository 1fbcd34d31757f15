/*
 * Checkable FrameLayout that wraps one tag child and adds android's state_checked to its drawable
 * state while checked, so state-list backgrounds on it follow the selection.
 */
package com.huawei.android.klt.knowledge.business.community.widget.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 可选中的 Tag 容器
 */
public class TagView extends FrameLayout implements Checkable {
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };


    public TagView(Context context) {
        super(context);
    }

    /**
     * Returns the first child, or null when the container is empty.
     */
    public View getTagView() {
        return getChildAt(0);
    }

    public boolean checked;

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot, which mergeDrawableStates then fills with state_checked when
        // checked.
        final int[] drawableStates = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableStates, CHECKED_STATE_SET);
        }
        return drawableStates;
    }

    @Override
    public void setChecked(boolean checked) {
        // Refreshes the drawable state only when the value actually changes.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }

    }


    @Override
    public void toggle() {
        setChecked(!checked);
    }


}
