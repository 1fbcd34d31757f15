/*
 * Exposes one animation id from R under its own name.
 */
package host.res.ids;

import com.huawei.android.klt.R;

/** Animation resource ids, read from R. */
public final class AnimIds {
    public static final int host_widget_dialog_spiner_processing = R.anim.host_widget_dialog_spiner_processing;
}
