/*
 * Re-exports one color id from the generated R class as an int constant.
 */
package app.shared.base.core.res;

import com.huawei.android.klt.R;

/** Color resource ids, read from R. */
public final class ColorIds {
    public static final int video_80FFBF00 = R.color.video_80FFBF00;
}
