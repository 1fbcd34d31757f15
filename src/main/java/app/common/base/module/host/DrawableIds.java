/*
 * Gives host code mipmap ids (not R.drawable) for its integral screens: category icons, grade
 * badges and egg images. Each field copies the R.mipmap value of the same name. These are
 * build-assigned ints, so keep them in memory only and do not store them, because a later build
 * may number the resources differently.
 */
package app.common.base.module.host;

import com.huawei.android.klt.R;

/** Mipmap resource ids, read from R. */
public final class DrawableIds {
    /**
     * The nine host_icon_intearal_* fields are each a separate image, one per content kind named
     * in the field.
     */
    public static final int host_icon_intearal_article = R.mipmap.host_icon_intearal_article;
    public static final int host_icon_intearal_certificate = R.mipmap.host_icon_intearal_certificate;
    public static final int host_icon_intearal_class = R.mipmap.host_icon_intearal_class;
    public static final int host_icon_intearal_course = R.mipmap.host_icon_intearal_course;
    public static final int host_icon_intearal_documentation = R.mipmap.host_icon_intearal_documentation;
    public static final int host_icon_intearal_exam = R.mipmap.host_icon_intearal_exam;
    public static final int host_icon_intearal_jobs = R.mipmap.host_icon_intearal_jobs;
    public static final int host_icon_intearal_live_streaming = R.mipmap.host_icon_intearal_live_streaming;
    public static final int host_icon_intearal_short_video = R.mipmap.host_icon_intearal_short_video;
    /**
     * Fields are sorted by name, so lv10 sits between lv1 and lv2. Code that wants the badge for
     * level 10 must use host_intearal_grade_lv10 by name and never rely on field order.
     */
    public static final int host_intearal_grade_lv1 = R.mipmap.host_intearal_grade_lv1;
    public static final int host_intearal_grade_lv10 = R.mipmap.host_intearal_grade_lv10;
    public static final int host_intearal_grade_lv2 = R.mipmap.host_intearal_grade_lv2;
    public static final int host_intearal_grade_lv3 = R.mipmap.host_intearal_grade_lv3;
    public static final int host_intearal_grade_lv4 = R.mipmap.host_intearal_grade_lv4;
    public static final int host_intearal_grade_lv5 = R.mipmap.host_intearal_grade_lv5;
    public static final int host_intearal_grade_lv6 = R.mipmap.host_intearal_grade_lv6;
    public static final int host_intearal_grade_lv7 = R.mipmap.host_intearal_grade_lv7;
    public static final int host_intearal_grade_lv8 = R.mipmap.host_intearal_grade_lv8;
    public static final int host_intearal_grade_lv9 = R.mipmap.host_intearal_grade_lv9;
    /**
     * host_integral_egg with no suffix is its own image, separate from the nine v1 to v9 variants
     * that follow.
     */
    public static final int host_integral_egg = R.mipmap.host_integral_egg;
    public static final int host_integral_egg_v1 = R.mipmap.host_integral_egg_v1;
    public static final int host_integral_egg_v2 = R.mipmap.host_integral_egg_v2;
    public static final int host_integral_egg_v3 = R.mipmap.host_integral_egg_v3;
    public static final int host_integral_egg_v4 = R.mipmap.host_integral_egg_v4;
    public static final int host_integral_egg_v5 = R.mipmap.host_integral_egg_v5;
    public static final int host_integral_egg_v6 = R.mipmap.host_integral_egg_v6;
    public static final int host_integral_egg_v7 = R.mipmap.host_integral_egg_v7;
    public static final int host_integral_egg_v8 = R.mipmap.host_integral_egg_v8;
    public static final int host_integral_egg_v9 = R.mipmap.host_integral_egg_v9;
}
