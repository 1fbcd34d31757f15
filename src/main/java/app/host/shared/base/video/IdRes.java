/*
 * Exposes three view ids from R for findViewById; another IdRes exists in
 * app.host.shared.widget.res.
 */
package app.host.shared.base.video;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdRes {
    public static final int iv_blue = R.id.iv_blue;
    public static final int iv_red = R.id.iv_red;
    public static final int iv_yellow = R.id.iv_yellow;
}
