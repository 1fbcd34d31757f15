/*
 * Exposes the host's loading and server-error dialog layout ids from R.
 */
package host.res.ids;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int host_loading_dialog = R.layout.host_loading_dialog;
    public static final int host_server_error_dialog = R.layout.host_server_error_dialog;
}
