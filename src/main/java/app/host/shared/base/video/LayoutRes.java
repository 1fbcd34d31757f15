/*
 * Exposes one layout resource id from R for inflating with LayoutInflater.
 */
package app.host.shared.base.video;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int host_xlist_loading_anim_view_layout = R.layout.host_xlist_loading_anim_view_layout;
}
