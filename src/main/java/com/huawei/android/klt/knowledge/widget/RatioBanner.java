/*
 * Makes a Banner's height a fixed multiple of its measured width. The ratio comes from the same
 * attribute set the other ratio views use, or from setRatio. A ratio of 0 leaves the parent's
 * height spec unchanged.
 */
package com.huawei.android.klt.knowledge.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;

import com.huawei.android.klt.knowledge.KnowledgeStyleables;

public class RatioBanner extends Banner {
    /**
     * 0 means no ratio is applied, and it is both the starting value and the default when the
     * attribute is absent.
     */
    public float ratio = 0.0f;

    public RatioBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, KnowledgeStyleables.Knowledge_RatioImageView);
        this.ratio = typedArray.getFloat(KnowledgeStyleables.Knowledge_RatioImageView_knowledge_ratio, 0.0f);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // getSize ignores the spec mode, so an UNSPECIFIED width spec can report 0 and produce a
        // zero height.
        int width = View.MeasureSpec.getSize(widthSpec);
        float ratio = this.ratio;
        int i;
        if (ratio != 0.0f) {
            // E.g. width 1080 and ratio 0.5 give exactly 540 pixels of height.
            i = View.MeasureSpec.makeMeasureSpec((int) (width * ratio), View.MeasureSpec.EXACTLY);
        } else {
            i = heightSpec;
        }
        super.onMeasure(widthSpec, i);
    }

    /**
     * This does not request a new layout, so the new ratio only applies the next time the view is
     * measured.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
