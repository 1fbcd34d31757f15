/*
 * Exposes one animation id from R, for any API that takes an R.anim id.
 */
package shared.host.app.base.core;

import com.huawei.android.klt.R;

/** Animation resource ids, read from R. */
public final class WidgetRes {
    public static final int host_widget_dialog_spiner_processing = R.anim.host_widget_dialog_spiner_processing;
}
