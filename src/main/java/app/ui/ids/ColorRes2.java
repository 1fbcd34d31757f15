/*
 * Colour ids from R, including two named as selectors for the tab titles, one of them the dark
 * form.
 */
package app.ui.ids;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorRes2 {
    public static final int host_gray_66 = R.color.host_gray_66;
    public static final int host_hint_color = R.color.host_hint_color;
    public static final int host_tab_dark_title_selector = R.color.host_tab_dark_title_selector;
    public static final int host_tab_title_selector = R.color.host_tab_title_selector;
    public static final int host_text_color = R.color.host_text_color;
}
