/*
 * Exposes one color resource id from R; resolve it to a color before use.
 */
package app.host.shared.base.widget;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorIds {
    public static final int host_image_picker_placeholder_bg = R.color.host_image_picker_placeholder_bg;
}
