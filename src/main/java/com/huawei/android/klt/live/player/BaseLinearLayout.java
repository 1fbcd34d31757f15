/*
 * Abstract LinearLayout that, during construction, inflates a subclass-supplied layout into
 * itself, binds views, runs initView and then initAttributes. Unlike the constraint-layout base,
 * inflateLayout is not final, so subclasses may override it.
 */
package com.huawei.android.klt.live.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleEventObserver;

public abstract class BaseLinearLayout extends LinearLayout implements LifecycleEventObserver {
    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Runs inside the super constructor, before any subclass field initializer or constructor
        // body, so hooks must not rely on subclass state.
        inflateLayout(context);
        initAttributes(context, attrs);
    }

    public void inflateLayout(Context context) {
        View rootView = inflate(context, getLayout(), this);
        bindViews(rootView);
        initView();
    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initAttributes(Context context, AttributeSet attributeSet);

    public abstract void bindViews(View rootView);
}
