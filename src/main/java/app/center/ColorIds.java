/*
 * Copies the main colour and the dialog text colour resource ids from R into named constants.
 */
package app.center;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorIds {
    public static final int host_main_color = R.color.host_main_color;
    public static final int host_widget_dialog_text_x333333 = R.color.host_widget_dialog_text_x333333;
}
