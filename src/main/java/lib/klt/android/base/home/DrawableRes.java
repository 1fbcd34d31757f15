/*
 * Re-exports drawable resource ids from R for the home package's views, each under its R field's
 * name. A renamed or removed resource therefore breaks compilation here rather than failing at run
 * time.
 */
package lib.klt.android.base.home;

import com.huawei.android.klt.R;

/** Drawable resource ids, read from R. */
public final class DrawableRes {
    public static final int common_arrow_down_line = R.drawable.common_arrow_down_line;
    public static final int common_arrow_up_line = R.drawable.common_arrow_up_line;
    /**
     * Reads the same R field as lib.platform.app.base.home.DrawableRes.common_default_avatar, so
     * the two constants always hold one id.
     */
    public static final int common_default_avatar = R.drawable.common_default_avatar;
    public static final int common_document_video = R.drawable.common_document_video;
    public static final int course_common_document_pdf = R.drawable.course_common_document_pdf;
    public static final int course_common_document_photo = R.drawable.course_common_document_photo;
    public static final int course_common_exam = R.drawable.course_common_exam;
    public static final int course_common_h5 = R.drawable.course_common_h5;
    public static final int course_common_quiz = R.drawable.course_common_quiz;
    public static final int course_common_test = R.drawable.course_common_test;
    public static final int course_menu_lock = R.drawable.course_menu_lock;
    public static final int course_progress_complete = R.drawable.course_progress_complete;
    public static final int course_progress_not_complete = R.drawable.course_progress_not_complete;
    public static final int course_progress_not_start = R.drawable.course_progress_not_start;
    public static final int home_user_icon_more = R.drawable.home_user_icon_more;
}
