/*
 * Copies eleven drawable ids from R under their resource names, from the common_, home_ and
 * klt_portal_ families. Each field is only an id: load it with ContextCompat.getDrawable or
 * setImageResource. A renamed drawable breaks the build here rather than failing at runtime.
 */
package app.resources;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableRes {
    public static final int common_default_avatar = R.drawable.common_default_avatar;
    public static final int common_load_failed = R.drawable.common_load_failed;
    public static final int common_placeholder = R.drawable.common_placeholder;
    public static final int home_card_video_play = R.drawable.home_card_video_play;
    public static final int home_class_left_icon = R.drawable.home_class_left_icon;
    public static final int home_complex_card_cover = R.drawable.home_complex_card_cover;
    public static final int home_course_vip_svg = R.drawable.home_course_vip_svg;
    public static final int klt_portal_flag_fill = R.drawable.klt_portal_flag_fill;
    public static final int klt_portal_living = R.drawable.klt_portal_living;
    public static final int klt_portal_not_living = R.drawable.klt_portal_not_living;
    public static final int klt_portal_study_map_default_cover = R.drawable.klt_portal_study_map_default_cover;
}
