/*
 * Mirrors the host_comment_reply layout id from the app's R class.
 */
package common.host.app.base.widget;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int host_comment_reply = R.layout.host_comment_reply;
}
