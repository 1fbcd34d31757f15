/*
 * A LinearLayout that, when horizontal with a TextView first child and at least one sibling, caps
 * that label's width so the siblings keep their room. After the normal layout pass it adds up the
 * siblings' widths and horizontal margins. It subtracts that total plus 8dp from the layout's
 * width and uses the result as the label's maximum width.
 */
package com.huawei.android.klt.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import knowledge.helper.DimensionHelper;

public class KltLinearLayout extends LinearLayout {

    public KltLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KltLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
    }

    /**
     * Starts at index 1 to skip the label. A child that has not been measured yet is measured with
     * 0 specs, which mean UNSPECIFIED, so its natural width counts.
     */
    private int getMustWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // LinearLayout's child params extend MarginLayoutParams, which is what makes this cast
            // work.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            if (child.getMeasuredWidth() == 0) {
                child.measure(0, 0);
            }
            width += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        }
        return width;
    }

    public final boolean isLabelLayout() {
        if (getChildCount() < 2) {
            return false;
        }
        View child = getChildAt(0);
        if (!(child instanceof TextView)) {
            return false;
        }
        return true;
    }

    public final boolean isHorizontal() {
        int orientation = getOrientation();
        return orientation == LinearLayout.HORIZONTAL;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!isHorizontal()) {
            return;
        }
        if (!isLabelLayout()) {
            return;
        }
        TextView label = (TextView) getChildAt(0);
        int otherWidth = getMustWidth();
        // For example, a 300px layout with siblings totalling 80px plus 20px of margins, at 2x
        // density where 8dp is 16px, gives 300-100-16 = 184.
        int labelMaxWidth = r - l - otherWidth - DimensionHelper.dpToPx(8.0F);

        // setMaxWidth requests a new layout, so it is only called when the value has changed;
        // otherwise every layout pass would trigger another one.
        if (labelMaxWidth != label.getMaxWidth()) {
            label.setMaxWidth(labelMaxWidth);
        }
    }
}
