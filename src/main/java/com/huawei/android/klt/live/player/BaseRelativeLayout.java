/*
 * Abstract RelativeLayout that fills itself from the layout returned by getLayout during
 * construction. It hands the inflated root to bindViews, then calls initView, and only afterwards
 * initAttributes with the constructor's attributes.
 */
package com.huawei.android.klt.live.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * RelativeLayout 基类
 *
 */
public abstract class BaseRelativeLayout extends RelativeLayout implements LifecycleEventObserver {

    public BaseRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Hooks run inside super(), so subclass fields with initializers are assigned only after
        // these calls return.
        inflateLayout(context);
        initAttributes(context, attrs);
    }

    public void inflateLayout(Context context) {
        // Inflating with this as parent attaches the content and returns this view, which
        // bindViews receives.
        View rootView = inflate(context, getLayout(), this);
        bindViews(rootView);
        initView();
    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initAttributes(Context context, AttributeSet attributeSet);

    public abstract void bindViews(View rootView);
}
