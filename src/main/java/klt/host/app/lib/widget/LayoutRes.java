/*
 * Exposes one layout id from R, keeping its name.
 */
package klt.host.app.lib.widget;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int host_comment_reply_dialog = R.layout.host_comment_reply_dialog;
}
