/*
 * Exposes three string ids from R; the two course_tab ids hold the same values as in
 * klt.app.base.common.home.StringRes.
 */
package klt.app.shared.base.home;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int course_tab_catalog = R.string.course_tab_catalog;
    public static final int course_tab_comment = R.string.course_tab_comment;
    public static final int home_card_empty_hint = R.string.home_card_empty_hint;
}
