/*
 * Reuses the list package's vertical decoration under this package without adding any behaviour.
 */
package com.huawei.android.klt.knowledge.widget;

import com.huawei.android.klt.widget.xlistview.XVerticalDecoration;

public class VerticalDecoration extends XVerticalDecoration {
}
