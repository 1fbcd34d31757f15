/*
 * String ids from R for home cards. The network error and the service error are separate strings,
 * so a caller can tell a failed connection from a failed answer.
 */
package app.shared.module.base.home;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class StringRes {
    public static final int home_card_empty_hint = R.string.home_card_empty_hint;
    public static final int home_card_enrolled_count = R.string.home_card_enrolled_count;
    public static final int home_class_start_time = R.string.home_class_start_time;
    public static final int home_label_class = R.string.home_label_class;
    public static final int home_label_living = R.string.home_label_living;
    public static final int home_net_error = R.string.home_net_error;
    public static final int home_service_error = R.string.home_service_error;
}
