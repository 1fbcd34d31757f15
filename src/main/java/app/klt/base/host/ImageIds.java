/*
 * Republishes eight mipmap ids from R in two groups of four, host_school_masonry_ and
 * host_school_version_, which share the suffixes esteemed, experience, specialization and
 * standard. Each value is a drawable id for setImageResource or getDrawable.
 */
package app.klt.base.host;

import com.huawei.android.klt.R;

/** Mipmap resource ids, read from R. */
public final class ImageIds {
    public static final int host_school_masonry_esteemed = R.mipmap.host_school_masonry_esteemed;
    public static final int host_school_masonry_experience = R.mipmap.host_school_masonry_experience;
    public static final int host_school_masonry_specialization = R.mipmap.host_school_masonry_specialization;
    public static final int host_school_masonry_standard = R.mipmap.host_school_masonry_standard;
    public static final int host_school_version_esteemed = R.mipmap.host_school_version_esteemed;
    public static final int host_school_version_experience = R.mipmap.host_school_version_experience;
    public static final int host_school_version_specialization = R.mipmap.host_school_version_specialization;
    public static final int host_school_version_standard = R.mipmap.host_school_version_standard;
}
