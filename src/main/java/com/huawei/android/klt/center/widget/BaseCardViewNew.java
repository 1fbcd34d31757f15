/*
 * Base for the card views: its constructor inflates the layout named by the subclass's getLayoutId
 * straight into this FrameLayout, so child views can be found by id as soon as the super
 * constructor returns.
 */
package com.huawei.android.klt.center.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DensityUtils;

public abstract class BaseCardViewNew extends FrameLayout {

    public BaseCardViewNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCardViewNew(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before any subclass constructor body or field initializer, so getLayoutId must not
        // depend on subclass instance state.
        inflateLayout();
    }

    public int dpToPx(float value) {
        return DensityUtils.dpToPx(getContext(), value);
    }

    @SuppressLint("WrongConstant")
    public final void inflateLayout() {
        FrameLayout.inflate(getContext(), getLayoutId(), this);
    }

    /**
     * 获取当前itemView的布局Id
     */
    public abstract int getLayoutId();
}
