/*
 * Abstract ConstraintLayout that builds its content from a subclass-supplied layout while it is
 * being constructed. Hooks run in a fixed order: getLayout, bindViews and initView, then
 * initAttributes. It also acts as a lifecycle observer for subclasses.
 */
package com.huawei.android.klt.live.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * ConstraintLayout 基类
 *
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements LifecycleEventObserver {

    public BaseConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // All hooks run inside this super constructor. Subclass field initializers and constructor
        // bodies have not run yet when bindViews, initView and initAttributes execute.
        inflateLayout(context);
        initAttributes(context, attributeSet);
    }

    public final void inflateLayout(Context context) {
        // Inflating with this as parent attaches the layout's views to this view and returns it,
        // so bindViews receives this layout itself.
        View rootView = inflate(context, getLayout(), this);
        bindViews(rootView);
        initView();
    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initAttributes(Context context, AttributeSet attributeSet);

    public abstract void bindViews(View rootView);
}
