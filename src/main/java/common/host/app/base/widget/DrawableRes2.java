/*
 * Mirrors one drawable resource id from the app's R class under its R name.
 */
package common.host.app.base.widget;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableRes2 {
    public static final int common_checkbox_selected_line = R.drawable.common_checkbox_selected_line;
}
