/*
 * Copies five string ids from R under their resource names. Resolve each one with getString. A
 * renamed or removed resource stops this class compiling.
 */
package app.platform.client.learning.center;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class CenterStrings {
    public static final int center_tab_all = R.string.center_tab_all;
    public static final int center_tab_failed = R.string.center_tab_failed;
    public static final int center_tab_finish = R.string.center_tab_finish;
    public static final int center_tab_passed = R.string.center_tab_passed;
    public static final int center_tab_processing = R.string.center_tab_processing;
}
