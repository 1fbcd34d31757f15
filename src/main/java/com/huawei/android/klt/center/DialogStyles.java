/*
 * Exposes the bottom dialog style resource id as a constant from the generated R class.
 */
package com.huawei.android.klt.center;

import com.huawei.android.klt.R;

/** Style resource ids, read from R. */
public final class DialogStyles {
    public static final int HostDefaultBottomDialog = R.style.HostDefaultBottomDialog;
}
