/*
 * Exposes the host browser screen's layout id from R to this package.
 */
package app.klt.shared.base.res;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class ViewLayouts {
    public static final int host_browser_activity = R.layout.host_browser_activity;
}
