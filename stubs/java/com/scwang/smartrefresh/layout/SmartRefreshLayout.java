package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * STAND-IN for SmartRefreshLayout 1.x's view (com.scwang.smartrefresh.layout, not served): the
 * served 2.x view (com.scwang.smart.refresh.layout) under the 1.x name, with its 2.x members.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
