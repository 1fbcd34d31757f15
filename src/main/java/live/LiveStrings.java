/*
 * The live prepare screen's two beauty tab string ids, each equal to its R field.
 */
package live;

import com.huawei.android.klt.R;

/** String resource ids, read from R. */
public final class LiveStrings {
    public static final int live_prepare_beauty_tab1 = R.string.live_prepare_beauty_tab1;
    public static final int live_prepare_beauty_tab2 = R.string.live_prepare_beauty_tab2;
}
