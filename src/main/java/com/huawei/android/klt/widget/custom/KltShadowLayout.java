/*
 * Shadow layout subclass that adds nothing and only exposes the two-argument constructor for
 * inflation.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.lihang.ShadowLayout;

public class KltShadowLayout extends ShadowLayout {
    public KltShadowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
