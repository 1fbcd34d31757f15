/*
 * Copies the sign competition, sign-in and course PDF fragment layout ids from R, fixed when the
 * class loads.
 */
package app.common.res.shared.values;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutRes {
    public static final int activity_sign_competition = R.layout.activity_sign_competition;
    public static final int activity_sign_in = R.layout.activity_sign_in;
    public static final int course_pdf_fragment = R.layout.course_pdf_fragment;
}
