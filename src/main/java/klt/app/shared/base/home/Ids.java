/*
 * Exposes four view ids from R, names unchanged; three of them also appear in
 * klt.app.base.common.home.IdRes.
 */
package klt.app.shared.base.home;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class Ids {
    public static final int container_view = R.id.container_view;
    public static final int iv_title_back = R.id.iv_title_back;
    public static final int iv_title_share = R.id.iv_title_share;
    public static final int tv_title_title = R.id.tv_title_title;
}
