/*
 * Re-exports one layout id from the generated R class as an int constant.
 */
package app.shared.android.base.resourceids;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int host_header_item = R.layout.host_header_item;
}
