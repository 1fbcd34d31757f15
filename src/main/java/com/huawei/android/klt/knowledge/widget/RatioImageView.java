/*
 * Makes an ImageView's height follow its width times a ratio, using the same attribute as the
 * other ratio views. If the ratio is nonzero the height spec becomes exact. If it is 0, the
 * parent's spec is passed through unchanged.
 */
package com.huawei.android.klt.knowledge.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.knowledge.KnowledgeStyleables;

@SuppressLint({"AppCompatCustomView"})
public class RatioImageView extends ImageView {
    // 0 is the "no ratio" value, and readAttributes also falls back to it when the attribute is
    // missing.
    public float ratio = 0.0f;

    public RatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, KnowledgeStyleables.Knowledge_RatioImageView);
        this.ratio = typedArray.getFloat(KnowledgeStyleables.Knowledge_RatioImageView_knowledge_ratio, 0.0f);
        typedArray.recycle();
    }

    @Override // android.widget.ImageView, android.view.View
    public void onMeasure(int widthSpec, int heightSpec) {
        // The width is read from the spec's size regardless of its mode, so under an UNSPECIFIED
        // spec it may be 0, giving a zero height.
        int width = View.MeasureSpec.getSize(widthSpec);
        float ratio = this.ratio;
        int i;
        if (ratio != 0.0f) {
            // E.g. width 400 and ratio 0.75 give exactly 300 pixels of height.
            i = View.MeasureSpec.makeMeasureSpec((int) (width * ratio), View.MeasureSpec.EXACTLY);
        } else {
            i = heightSpec;
        }
        super.onMeasure(widthSpec, i);
    }

    // This does not call requestLayout, so the change is seen only the next time the view is
    // measured.
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
