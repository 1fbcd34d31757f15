/*
 * Home-package subclass of the shared ShapePagerIndicator that adds only a context constructor.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;

public class ShapePagerIndicator extends com.huawei.android.klt.widget.custom.ShapePagerIndicator {
    public ShapePagerIndicator(Context context) {
        super(context);
    }
}
