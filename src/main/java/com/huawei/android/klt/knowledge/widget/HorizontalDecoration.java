/*
 * Makes the suggestions package's horizontal item decoration available here, passing the spacing
 * straight to it.
 */
package com.huawei.android.klt.knowledge.widget;

public class HorizontalDecoration extends com.huawei.android.klt.widget.suggestions.HorizontalDecoration {
    public HorizontalDecoration(int spacing) {
        super(spacing);
    }
}
