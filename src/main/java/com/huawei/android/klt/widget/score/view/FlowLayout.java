/*
 * Lays children out left to right and wraps them onto a new row when the next child's width plus
 * its margins would pass the content width. onMeasure runs this wrapping to add up a size.
 * onLayout runs it again, fills the shared row lists and then calls layoutRows to place each
 * child. The gravity attribute picks left, centre or right alignment for each row.
 */
package com.huawei.android.klt.widget.score.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.host.res.core.values.Styleables;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Rows of visible children, refilled on every onLayout; rowHeights and rowWidths hold one
     * entry per row at the same index.
     */
    public List<List<View>> rows = new ArrayList<>();

    public List<Integer> rowHeights = new ArrayList<>();

    public List<Integer> rowWidths = new ArrayList<>();

    /**
     * The row being filled during onLayout; layoutRows reassigns it to each row in turn.
     */
    public List<View> currentRow = new ArrayList<>();

    public int gravity;

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.host_TagFlowLayout);
        // Defaults to -1, which layoutRows treats as left alignment.
        gravity = typedArray.getInt(Styleables.host_TagFlowLayout_host_gravity, -1);

        typedArray.recycle();
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Children must carry MarginLayoutParams, because both passes cast their layout params to
        // that type.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Clears the lists so rows from an earlier layout pass are not placed again.
        rows.clear();
        rowHeights.clear();
        rowWidths.clear();
        currentRow.clear();

        int width = getWidth();

        int childCount = getChildCount();

        int lineHeight = 0;
        int lineWidth = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // If the very first visible child is wider than the content width, an empty row of
            // height 0 is recorded before it.
            if (lineWidth + childWidth + lp.leftMargin + lp.rightMargin > (width - getPaddingLeft() - getPaddingRight())) {
                rowHeights.add(lineHeight);
                rows.add(currentRow);
                rowWidths.add(lineWidth);

                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;

                // Resets to 0 because the child's width is added just below, after this branch.
                lineWidth = 0;
                currentRow = new ArrayList<>();
            }

            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);

            currentRow.add(child);
        }

        // The last row is only recorded here, after the loop, so it is kept even when no child was
        // visible.
        rowHeights.add(lineHeight);
        rowWidths.add(lineWidth);
        rows.add(currentRow);

        layoutRows(width, getPaddingLeft(), getPaddingTop(), rows.size());
    }

    /**
     * Positions the children of the collected rows; for an unknown gravity value a row
     * starts where the previous one ended.
     */
    public final void layoutRows(int width, int lc, int top, int rowsCount) {
        for (int j = 0; j < rowsCount; j++) {
            currentRow = rows.get(j);
            int lineHeight = rowHeights.get(j);
            int lineWidth = rowWidths.get(j);

            // Example for centre (0): a width of 300, a row width of 200 and a left padding of 10
            // give (300-200)/2+10 = 60 as the row's starting x.
            switch (gravity) {
                case 0:
                    lc = (width - lineWidth) / 2 + getPaddingLeft();
                    break;
                case -1:
                    lc = getPaddingLeft();
                    break;
                case 1:
                    // For right (1), the row ends at the right padding edge, because it starts at
                    // width minus the row width minus that padding.
                    lc = width - lineWidth - getPaddingRight();
                    break;
                default:
                    break;
            }

            for (int k = 0; k < currentRow.size(); k++) {
                View view = currentRow.get(k);
                if (view.getVisibility() == GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();

                int l = lc + lp.leftMargin;
                int t = top + lp.topMargin;
                int r = l + view.getMeasuredWidth();
                int b = t + view.getMeasuredHeight();

                view.layout(l, t, r, b);

                // Moves past this child, margins included, so the next child starts right after
                // it.
                lc += view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }

            // Rows stack vertically, and each row's height is the tallest child plus its vertical
            // margins.
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY is compared with both the width and the height modes below.
        int widthModel = MeasureSpec.EXACTLY;

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec);


        int childCount = getChildCount();

        int lineWidth = 0;
        int lineHeight = 0;

        int totalWidth = 0;
        int totalHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // A GONE last child still has to add the open row to the totals, because the
                // visible-child branch does that only for the last index.
                if (i == childCount - 1) {
                    totalWidth = Math.max(lineWidth, totalWidth);
                    totalHeight += lineHeight;
                }
            } else {
                // measureChild takes this view's padding into account but not the child's margins;
                // the margins are added by hand just below.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

                // Same wrap rule as onLayout, but here the new row starts with the child's width
                // already counted.
                if (lineWidth + childWidth > (widthSize - getPaddingLeft() - getPaddingRight())) {
                    totalWidth = Math.max(totalWidth, lineWidth);
                    totalHeight += lineHeight;

                    lineHeight = childHeight;
                    lineWidth = childWidth;
                } else {
                    lineWidth += childWidth;
                    lineHeight = Math.max(lineHeight, childHeight);
                }

                if (i == childCount - 1) {
                    totalWidth = Math.max(lineWidth, totalWidth);
                    totalHeight += lineHeight;
                }
            }
        }

        // For AT_MOST or UNSPECIFIED the size wraps the content. For example, rows of height 40
        // and 30 with top and bottom padding of 8 each give a height of 86.
        if (width != widthModel) {
            widthSize = totalWidth + getPaddingLeft() + getPaddingRight();
        }


        if (height != widthModel) {
            heightSize = totalHeight + getPaddingTop() + getPaddingBottom();
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        // Converts params from another type so the margin cast in the layout passes holds.
        return new MarginLayoutParams(p);
    }
}
