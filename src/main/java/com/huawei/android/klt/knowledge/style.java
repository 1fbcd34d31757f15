/*
 * Exposes the bottom dialog style id in this package as a constant copied from R.
 */
package com.huawei.android.klt.knowledge;

import com.huawei.android.klt.R;

/** Style resource ids, read from R. */
public final class style {
    public static final int HostDefaultBottomDialog = R.style.HostDefaultBottomDialog;
}
