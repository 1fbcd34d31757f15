/*
 * Abstract base for the shape-backed home cards: the constructor inflates the layout named by
 * getLayoutId into the card itself, so child views exist once super returns. getLayoutId runs
 * during that construction, so it must not read subclass fields.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

public abstract class BaseCardView extends ShapeConstraintLayout {
    public BaseCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public final void inflateLayout() {
        inflate(getContext(), getLayoutId(), this);
    }

    /**
     * 子类实现返回布局id
     */
    abstract public int getLayoutId();
}
