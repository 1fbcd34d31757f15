/*
 * Passes the given offset unchanged to the shared widget library's horizontal decoration, adding
 * nothing.
 */
package com.huawei.android.klt.home.index.widget;

public class HorizontalDecoration extends com.huawei.android.klt.widget.suggestions.HorizontalDecoration {

    public HorizontalDecoration(int offset) {
        super(offset);
    }
}
