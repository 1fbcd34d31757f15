/*
 * Caps a RecyclerView's height at a maximum read from XML. It does this by replacing the height
 * spec it is measured with before RecyclerView measures itself.
 */
package com.huawei.android.klt.knowledge.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.knowledge.KnowledgeStyleables;

public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, KnowledgeStyleables.KnowledgeMaxHeightRecyclerView);
        // The current field value, 0, is the default, so leaving the attribute out means no cap.
        // getLayoutDimension also accepts match_parent and wrap_content, whose negative values
        // fail the check in onMeasure and so also mean no cap.
        this.maxHeight = typedArray.getLayoutDimension(KnowledgeStyleables.KnowledgeMaxHeightRecyclerView_knowledge_maxHeight, this.maxHeight);
        typedArray.recycle();
    }

    @Override // androidx.recyclerview.widget.RecyclerView, android.view.View
    public void onMeasure(int widthSpec, int heightSpec) {
        if (this.maxHeight > 0) {
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST. The parent's spec is replaced entirely, so
            // a parent offering exactly 400 with maxHeight 600 still yields AT_MOST 600.
            heightSpec = View.MeasureSpec.makeMeasureSpec(this.maxHeight, Integer.MIN_VALUE);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
