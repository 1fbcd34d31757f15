/*
 * Copies the host dialog text colour id from R into a constant that other code can reference.
 */
package app.klt.host.main;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorIds {
    public static final int host_widget_dialog_text_color = R.color.host_widget_dialog_text_color;
}
