/*
 * Same last-line ellipsizing as the parent; only the two-argument constructor, the one layout
 * inflation uses, also turns off the paint's fake bold.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 不加粗的多行省略文本，截断方式同 {@link EllipsizeTextView}。
 */
public class EllipsizeNormalTextView extends EllipsizeTextView {
    public EllipsizeNormalTextView(Context context) {
        super(context);
    }

    public EllipsizeNormalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(false);
    }
}
