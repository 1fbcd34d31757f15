/*
 * Re-exports one layout resource id from R, to be inflated with LayoutInflater.
 */
package lib.host.app.core.widget;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int host_select_item = R.layout.host_select_item;
}
