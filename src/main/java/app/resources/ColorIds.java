/*
 * Copies color ids from R under their resource names, mixing the host_, exam_, classes_ and
 * hot_search_ families in one class. Each field is an id, not a color value; resolve it with
 * ContextCompat.getColor.
 */
package app.resources;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorIds {
    public static final int classes_opening_bg = R.color.classes_opening_bg;
    public static final int exam_999999 = R.color.exam_999999;
    public static final int host_1A0d94ff = R.color.host_1A0d94ff;
    public static final int host_divider_color = R.color.host_divider_color;
    public static final int host_gray_99 = R.color.host_gray_99;
    public static final int host_light_color = R.color.host_light_color;
    public static final int host_main_color = R.color.host_main_color;
    public static final int host_main_gray_color = R.color.host_main_gray_color;
    public static final int host_text_color = R.color.host_text_color;
    public static final int host_text_color_responsive = R.color.host_text_color_responsive;
    public static final int host_transparent = R.color.host_transparent;
    public static final int host_white = R.color.host_white;
    /**
     * hot_search_num and its _1 to _3 variants are separate ids. Choose one explicitly, because
     * the id values are not consecutive numbers.
     */
    public static final int hot_search_num = R.color.hot_search_num;
    public static final int hot_search_num_1 = R.color.hot_search_num_1;
    public static final int hot_search_num_2 = R.color.hot_search_num_2;
    public static final int hot_search_num_3 = R.color.hot_search_num_3;
    public static final int white = R.color.white;
}
