/*
 * Exposes the widget library's ScrollEditText in this package, adding only the inflation
 * constructor.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.util.AttributeSet;

public class ScrollEditText extends com.huawei.android.klt.widget.experience.ScrollEditText {
    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
