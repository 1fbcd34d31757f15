/*
 * Exposes the style id HostDefaultBottomDialog from R.
 */
package klt.host.app.lib.widget;

import com.huawei.android.klt.R;

/** Style resource ids, read from R. */
public final class StyleRes {
    public static final int HostDefaultBottomDialog = R.style.HostDefaultBottomDialog;
}
