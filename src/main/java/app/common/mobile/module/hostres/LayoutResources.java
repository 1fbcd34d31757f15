/*
 * Holds the host_header_item layout id, copied from R at class load.
 */
package app.common.mobile.module.hostres;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutResources {
    public static final int host_header_item = R.layout.host_header_item;
}
