/*
 * Adds nothing to EllipsizeTextView beyond its code and XML constructors.
 */
package com.huawei.android.klt.widget.siginview;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.android.klt.widget.custom.EllipsizeTextView;

/**
 * 签到页的多行省略文本，截断方式同 {@link EllipsizeTextView}。
 */
public class KltEllipsizeTextView extends EllipsizeTextView {
    public KltEllipsizeTextView(Context context) {
        super(context);
    }

    public KltEllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
