/*
 * Re-exports the framelayout view id from R, the same value as
 * lib.host.app.base.widget.IdRes.framelayout.
 */
package lib.klt.app.base.widget;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdRes {
    public static final int framelayout = R.id.framelayout;
}
