/*
 * Reuses the list library's vertical item decoration unchanged under this package.
 */
package com.huawei.android.klt.home.index.widget;

import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

public class VerticalDecoration extends XVerticalDecoration {
}
