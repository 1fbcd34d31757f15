/*
 * Exposes two dialog style ids as plain constants so callers can use them without touching R.
 */
package com.huawei.android.klt.widget;

import com.huawei.android.klt.R;

/** Style resource ids, read from R. */
public final class WidgetStyles {
    public static final int HostBaseCleanDialog = R.style.HostBaseCleanDialog;
    public static final int HostDefaultBottomDialog = R.style.HostDefaultBottomDialog;
}
